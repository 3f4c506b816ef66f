/*
 * Parameter object holding a DB name, ledger kind and group ID, all null until set.
 * InventoryFactory.init copies all three, and BridgeInventoryManager also reads the ledger kind to
 * choose the manager class.
 */
package jp.co.prideza.manager.ledger.base.inventory;

import jp.co.prideza.event.BaseVO;

/**
 * InventoryFactoryInitMVO
 */
public class InventoryFactoryInitMVO extends BaseVO {

    /** シリアルバージョンID */
    private static final long serialVersionUID = -8117432950260473319L;
    /** DB名 */
    private String DBName_;
    /** 台帳名 */
    private String ledgerKind_;
    /** グループID */
    private String groupID_;

    /**
     * コンストラクタ
     */
    public InventoryFactoryInitMVO() {
        setThisVO(this);
    }

    public String getDBName() {
        return DBName_;
    }

    public void setDBName(String DBName) {
        this.DBName_ = DBName;
    }

    public String getLedgerKind() {
        return ledgerKind_;
    }

    public void setLedgerKind(String ledgerKind) {
        this.ledgerKind_ = ledgerKind;
    }

    public String getGroupID() {
        return groupID_;
    }

    public void setGroupID(String groupID) {
        this.groupID_ = groupID;
    }
}

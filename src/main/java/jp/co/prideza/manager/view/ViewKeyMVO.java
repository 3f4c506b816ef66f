/*
 * Key for ViewManager's header lookup: DBName selects whose mst_entry_info is read, and
 * ledgerKindName selects the ledger. groupId is carried alongside. All three start null until set.
 */
package jp.co.prideza.manager.view;

import jp.co.prideza.event.BaseVO;

/**
 * 表示項目取得のキーMVO
 */
public class ViewKeyMVO extends BaseVO {

    /** シリアルバージョンID */
    private static final long serialVersionUID = -6692104517832290413L;
    /** DB名 */
    private String DBName_;
    /** グループID */
    private String groupId_;
    /** 台帳名 */
    private String ledgerKindName_;

    /**
     * コンストラクタ
     */
    public ViewKeyMVO() {
        setThisVO(this);
    }

    public String getDBName() {
        return DBName_;
    }

    public void setDBName(String DBName) {
        this.DBName_ = DBName;
    }

    public String getGroupId() {
        return groupId_;
    }

    public void setGroupId(String groupId) {
        this.groupId_ = groupId;
    }

    public String getLedgerKindName() {
        return ledgerKindName_;
    }

    public void setLedgerKindName(String ledgerKindName) {
        this.ledgerKindName_ = ledgerKindName;
    }
}

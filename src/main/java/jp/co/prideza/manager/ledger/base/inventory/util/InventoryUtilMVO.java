/*
 * Carries the three inputs that InventoryUtilManager.getAppNameValue reads: an entry ID that is
 * also used as a column name, the node matched against node_absolute, and the database name that
 * prefixes every table in its queries.
 */
package jp.co.prideza.manager.ledger.base.inventory.util;

import jp.co.prideza.event.BaseVO;

/**
 * 項目値取得のパラメータMVO
 */
public class InventoryUtilMVO extends BaseVO {

    /** シリアルバージョンID */
    private static final long serialVersionUID = 3397215708126645042L;
    /** 台帳項目ID */
    private String ledgerID_;
    /** ノード */
    private String node_;
    /** サーバー名（DB名） */
    private String serverName_;

    /**
     * コンストラクタ
     * @param ledgerID 台帳項目ID
     * @param node ノード
     * @param serverName サーバー名（DB名）
     */
    public InventoryUtilMVO(String ledgerID, String node, String serverName) {
        setThisVO(this);
        // The ledger ID is placed unquoted into the second query as a column name, so it must name
        // a column that exists in the table it resolves to.
        this.ledgerID_ = ledgerID;
        this.node_ = node;
        this.serverName_ = serverName;
    }

    public String getLedgerID() {
        return ledgerID_;
    }

    public void setLedgerID(String ledgerID) {
        this.ledgerID_ = ledgerID;
    }

    public String getNode() {
        return node_;
    }

    public void setNode(String node) {
        this.node_ = node;
    }

    public String getServerName() {
        return serverName_;
    }

    public void setServerName(String serverName) {
        this.serverName_ = serverName;
    }
}

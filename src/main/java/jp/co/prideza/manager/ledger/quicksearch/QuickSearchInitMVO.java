package jp.co.prideza.manager.ledger.quicksearch;

import jp.co.prideza.event.BaseVO;

/**
 * QuickSearchInitMVO
 */
public class QuickSearchInitMVO extends BaseVO {

    /** シリアルバージョンID */
    private static final long serialVersionUID = 3258413941129426484L;
    /** 台帳名 */
    private String ledgerKind;
    /** グループID */
    private String groupID;

    /**
     * コンストラクタ
     */
    public QuickSearchInitMVO() {
        // Registers this object with BaseVO. Both fields stay null until set, and init copies them
        // over the factory defaults.
        setThisVO(this);
    }

    /**
     * 台帳名を設定します
     * @param ledgerKind 台帳名
     */
    public void setLedgerKind(String ledgerKind) {
        this.ledgerKind = ledgerKind;
    }

    /**
     * グループIDを設定します
     * @param groupID グループID
     */
    public void setGroupID(String groupID) {
        this.groupID = groupID;
    }

    /**
     * 台帳名を返します
     * @return 台帳名
     */
    public String getLedgerKind() {
        return ledgerKind;
    }

    /**
     * グループIDを返します
     * @return グループID
     */
    public String getGroupID() {
        return groupID;
    }

}

/*
 * Describes one index entry: its position, the ledger ID it refers to, the table and field where
 * that entry is stored, and a value slot. Every field starts null and changes only through its
 * setter.
 */
package jp.co.prideza.manager.ledger.quicksearch;

import jp.co.prideza.event.BaseVO;

/**
 * ユーザ管理項目情報MVO
 */
public class UserJudgeInfoMVO extends BaseVO {

    /** シリアルバージョンID */
    private static final long serialVersionUID = 5163087724419028836L;
    /** 独自索引の順番 */
    private String index_;
    /** 台帳項目ID */
    private String ledgerID_;
    /** テーブル名 */
    private String tableName_;
    /** 項目名 */
    private String fieldName_;
    /** 値 */
    private String value_;

    /**
     * コンストラクタ
     */
    public UserJudgeInfoMVO() {
        setThisVO(this);
    }

    public String getIndex() {
        return index_;
    }

    public void setIndex(String index) {
        this.index_ = index;
    }

    public String getLedgerID() {
        return ledgerID_;
    }

    public void setLedgerID(String ledgerID) {
        this.ledgerID_ = ledgerID;
    }

    public String getTableName() {
        return tableName_;
    }

    public void setTableName(String tableName) {
        // For MVOs built from mst_entry_info, the table name is ledger_kind_name and the field
        // name equals the entry ID.
        this.tableName_ = tableName;
    }

    public String getFieldName() {
        return fieldName_;
    }

    public void setFieldName(String fieldName) {
        this.fieldName_ = fieldName;
    }

    public String getValue() {
        return value_;
    }

    public void setValue(String value) {
        this.value_ = value;
    }
}

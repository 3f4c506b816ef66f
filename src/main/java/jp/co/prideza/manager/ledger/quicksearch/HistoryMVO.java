/*
 * Holds history display data as a list of header names plus one value list per database, in raw
 * List form.
 */
package jp.co.prideza.manager.ledger.quicksearch;

import java.util.ArrayList;
import java.util.List;

import jp.co.prideza.event.BaseVO;

/**
 * 履歴表示情報MVO
 */
public class HistoryMVO extends BaseVO {

    /** シリアルバージョンID */
    private static final long serialVersionUID = 7714250983306125597L;
    /** 表示項目名のリスト */
    private List<String> lstHeaderNames_;
    /** DBごとの項目値のリスト */
    private List<List> listEntryValue_;

    /**
     * コンストラクタ
     */
    public HistoryMVO() {
        setThisVO(this);
        // Both lists are created empty, so a caller filling this MVO can append through the
        // getters without a null check; the setters replace the lists outright.
        lstHeaderNames_ = new ArrayList<String>();
        listEntryValue_ = new ArrayList<List>();
    }

    public List<String> getLstHeaderNames() {
        return lstHeaderNames_;
    }

    public void setLstHeaderNames(List<String> lstHeaderNames) {
        this.lstHeaderNames_ = lstHeaderNames;
    }

    public List<List> getListEntryValue() {
        return listEntryValue_;
    }

    public void setListEntryValue(List<List> listEntryValue) {
        this.listEntryValue_ = listEntryValue;
    }
}

/*
 * Parameter object naming the node and the databases whose history is to be shown.
 */
package jp.co.prideza.manager.ledger.quicksearch;

import java.util.ArrayList;
import java.util.List;

import jp.co.prideza.event.BaseVO;

/**
 * 履歴表示のパラメータMVO
 */
public class HistoryParameterMVO extends BaseVO {

    /** シリアルバージョンID */
    private static final long serialVersionUID = -3940617282254019576L;
    /** 表示するDB名のリスト */
    private List<String> listDBName_;
    /** ノード */
    private String node_;

    /**
     * コンストラクタ
     */
    public HistoryParameterMVO() {
        setThisVO(this);
        // Only the database list is initialized, so getNode returns null until setNode is called.
        listDBName_ = new ArrayList<String>();
    }

    public List<String> getListDBName() {
        return listDBName_;
    }

    public void setListDBName(List<String> listDBName) {
        this.listDBName_ = listDBName;
    }

    public String getNode() {
        return node_;
    }

    public void setNode(String node) {
        this.node_ = node;
    }
}

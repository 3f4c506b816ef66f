/*
 * Input to AlertIntervalManager.getAlertFlgByGroupID: the group ID selects the alert interval, and
 * the node selects the trn_node_info row checked against it.
 */
package jp.co.prideza.manager.system.alertinterval;

import jp.co.prideza.event.BaseVO;

/**
 * 警告間隔判定のパラメータMVO
 */
public class AlertIntervalMVO extends BaseVO {

    /** シリアルバージョンID */
    private static final long serialVersionUID = 1428873065190346721L;
    /** グループID */
    private String groupID_;
    /** ノード */
    private String node_;

    /**
     * コンストラクタ
     */
    public AlertIntervalMVO() {
        setThisVO(this);
    }

    public String getGroupID() {
        return groupID_;
    }

    public void setGroupID(String groupID) {
        this.groupID_ = groupID;
    }

    public String getNode() {
        return node_;
    }

    public void setNode(String node) {
        this.node_ = node;
    }
}

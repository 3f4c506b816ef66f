/*
 * Holds two path strings for a connection-source server, a join path and a server path, each read
 * and set through its own accessor pair. Both start null.
 */
package jp.co.prideza.manager.system.servertiming;

import jp.co.prideza.event.BaseVO;

/**
 * インベントリサーバー情報MVO
 */
public class InventoryServerMVO extends BaseVO {

    /** シリアルバージョンID */
    private static final long serialVersionUID = -1573308264930871195L;
    /** 接続先サーバーの結合パス */
    private String fromServerJoinPath_;
    /** 接続先サーバーのパス */
    private String fromServerPath_;

    /**
     * コンストラクタ
     */
    public InventoryServerMVO() {
        setThisVO(this);
    }

    public String getFromServerJoinPath() {
        return fromServerJoinPath_;
    }

    public void setFromServerJoinPath(String fromServerJoinPath) {
        this.fromServerJoinPath_ = fromServerJoinPath;
    }

    public String getFromServerPath() {
        return fromServerPath_;
    }

    public void setFromServerPath(String fromServerPath) {
        this.fromServerPath_ = fromServerPath;
    }
}

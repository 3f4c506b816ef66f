/*
 * Parameter object for MainCatalogLoadManager.init, carrying a title and a server path. init reads
 * only the title; the server path is not read there.
 */
package jp.co.prideza.manager.catalogload;

import jp.co.prideza.event.BaseVO;

/**
 * MainCatalogLoadInitMVO
 */
public class MainCatalogLoadInitMVO extends BaseVO {

    /** シリアルバージョンID */
    private static final long serialVersionUID = -2058836174409523970L;
    /** サーバーパス */
    private String serverPath_;
    /** タイトル */
    private String title_;

    /**
     * コンストラクタ
     */
    public MainCatalogLoadInitMVO() {
        setThisVO(this);
    }

    public String getServerPath() {
        return serverPath_;
    }

    public void setServerPath(String serverPath) {
        this.serverPath_ = serverPath;
    }

    public String getTitle() {
        return title_;
    }

    public void setTitle(String title) {
        this.title_ = title;
    }
}

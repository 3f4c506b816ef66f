/*
 * Result of the first-step CSV load: the number of rows registered, the elapsed whole seconds, and
 * error messages grouped by inventory server.
 */
package jp.co.prideza.manager.catalogload;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import jp.co.prideza.event.BaseVO;
import jp.co.prideza.manager.system.servertiming.InventoryServerMVO;

/**
 * １次取得処理の結果MVO
 */
public class FirstStepResultMVO extends BaseVO {

    /** シリアルバージョンID */
    private static final long serialVersionUID = 6632094185517203648L;
    /** 取得件数 */
    private int count_;
    /** 取得時間（秒） */
    private int firstStepTime_;
    /** サーバーごとのエラーメッセージ */
    private Map<InventoryServerMVO, List<String>> mapErrMsg_;

    /**
     * コンストラクタ
     */
    public FirstStepResultMVO() {
        setThisVO(this);
        // The map starts empty rather than null, so getMapErrMsg can be iterated even when the
        // setter is never called. The setter replaces the whole map.
        mapErrMsg_ = new LinkedHashMap<InventoryServerMVO, List<String>>();
    }

    public int getCount() {
        return count_;
    }

    public void setCount(int count) {
        this.count_ = count;
    }

    public int getFirstStepTime() {
        return firstStepTime_;
    }

    public void setFirstStepTime(int firstStepTime) {
        this.firstStepTime_ = firstStepTime;
    }

    public Map<InventoryServerMVO, List<String>> getMapErrMsg() {
        return mapErrMsg_;
    }

    public void setMapErrMsg(Map<InventoryServerMVO, List<String>> mapErrMsg) {
        this.mapErrMsg_ = mapErrMsg;
    }
}

/*
 * Declares no fields; construction only registers the instance through setThisVO.
 */
package jp.co.prideza.manager.system.systemdefine;

import jp.co.prideza.event.BaseVO;

/**
 * システム定義値MVO
 */
public class SystemDefineValueMVO extends BaseVO {

    /** シリアルバージョンID */
    private static final long serialVersionUID = -7762031458190236604L;

    /**
     * コンストラクタ
     */
    public SystemDefineValueMVO() {
        setThisVO(this);
    }
}

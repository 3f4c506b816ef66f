/*
 * Has no fields of its own; the constructor only calls setThisVO with itself.
 */
package jp.co.prideza.manager.system.managerkeyinfo;

import jp.co.prideza.event.BaseVO;

/**
 * マネージャーキー情報MVO
 */
public class ManagerKeyInfoMVO extends BaseVO {

    /** シリアルバージョンID */
    private static final long serialVersionUID = 4481927360055218113L;

    /**
     * コンストラクタ
     */
    public ManagerKeyInfoMVO() {
        setThisVO(this);
    }
}

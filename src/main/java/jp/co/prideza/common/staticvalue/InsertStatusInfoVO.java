/*
 * Value object for insert status with no fields of its own; the constructor registers the object
 * as its own concrete VO through setThisVO.
 */
package jp.co.prideza.common.staticvalue;

import jp.co.prideza.event.BaseVO;

/**
 * 登録状況情報VO
 */
public class InsertStatusInfoVO extends BaseVO {

    /** シリアルバージョンID */
    private static final long serialVersionUID = 2290846613370581957L;

    /**
     * コンストラクタ
     */
    public InsertStatusInfoVO() {
        setThisVO(this);
    }
}

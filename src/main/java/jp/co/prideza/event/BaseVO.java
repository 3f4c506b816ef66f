package jp.co.prideza.event;

import java.io.Serializable;

/**
 * 全VOの基底クラス<br>
 * 具象VOを保持する。
 */
public class BaseVO implements Serializable {

	/** serialVersionUID */
	private static final long serialVersionUID = 2171954306281432105L;

	/** 具象VO */
	private Object m_thisVO;

	/**
	 * 具象VOを設定する
	 *
	 * @param p_thisVO 具象VO
	 */
	public void setThisVO(Object p_thisVO) {
		m_thisVO = p_thisVO;
	}

	/**
	 * 具象VOを返す
	 *
	 * @return 具象VO
	 */
	public Object getThisVO() {
		return m_thisVO;
	}
}

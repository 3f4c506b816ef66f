/*
 * General value carrier with four independent slots: a string, a string list, a boolean and a
 * string map, each set and read through its own setter and getter. The constructor registers the
 * object as its own concrete VO.
 */
package jp.co.prideza.event;

import java.util.ArrayList;
import java.util.Map;

/**
 * 単純な値の受け渡し用VO<br>
 * 文字列、リスト、真偽値、マップの4つの入れ物を持つ。
 */
public class SimpleVO extends BaseVO {

	/** serialVersionUID */
	private static final long serialVersionUID = -4392038710281364416L;

	/** 文字列 */
	private String m_string;

	/** リスト */
	private ArrayList<String> m_list;

	/** 真偽値 */
	private boolean m_boolean;

	/** マップ */
	private Map<String, String> m_map;

	/**
	 * コンストラクタ
	 */
	public SimpleVO() {
		super.setThisVO(this);
	}

	public void setString(String p_string) {
		m_string = p_string;
	}

	public String getString() {
		return m_string;
	}

	public void setList(ArrayList<String> p_list) {
		// The list and the map are stored by reference, not copied, so later changes by the caller
		// show through.
		m_list = p_list;
	}

	public ArrayList<String> getList() {
		return m_list;
	}

	public void setBoolean(boolean p_boolean) {
		m_boolean = p_boolean;
	}

	public boolean getBoolean() {
		return m_boolean;
	}

	public void setMap(Map<String, String> p_map) {
		m_map = p_map;
	}

	public Map<String, String> getMap() {
		return m_map;
	}
}

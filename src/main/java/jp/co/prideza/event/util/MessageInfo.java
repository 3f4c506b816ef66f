/*
 * Serializable carrier for a screen transition: one target URL key plus message keys kept in the
 * order they were added.
 */
package jp.co.prideza.event.util;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 画面遷移情報<br>
 * 遷移先URLキーと表示するメッセージキーを順に保持する。
 */
public class MessageInfo implements Serializable {

	/** serialVersionUID */
	private static final long serialVersionUID = -1305817441964925530L;

	/** 遷移先URLキー */
	private String m_strURL;

	/** メッセージキー */
	private ArrayList<String> m_lstMessage = new ArrayList<String>();

	public void setURL(String p_strURL) {
		m_strURL = p_strURL;
	}

	public String getURL() {
		return m_strURL;
	}

	/**
	 * メッセージキーを追加する
	 *
	 * @param p_strKey メッセージキー
	 */
	public void addMessage(String p_strKey) {
		m_lstMessage.add(p_strKey);
	}

	/**
	 * Returns the list held in the field itself, so a caller that changes the returned list
	 * changes this object's messages.
	 */
	public ArrayList<String> getMessageList() {
		return m_lstMessage;
	}
}

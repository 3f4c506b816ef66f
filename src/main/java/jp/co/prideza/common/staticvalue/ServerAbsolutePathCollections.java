/*
 * Holds the servlet's absolute path, set once in the constructor with no setter; startup stores
 * one instance, built from the context's real path of the root, in StaticObject.
 */
package jp.co.prideza.common.staticvalue;

/**
 * サーバの絶対パス情報
 */
public class ServerAbsolutePathCollections {

	/** サーブレットの絶対パス */
	private String m_strServletPath;

	/**
	 * コンストラクタ
	 *
	 * @param p_strServletPath サーブレットの絶対パス
	 */
	public ServerAbsolutePathCollections(String p_strServletPath) {
		m_strServletPath = p_strServletPath;
	}

	public String getServletPath() {
		return m_strServletPath;
	}
}

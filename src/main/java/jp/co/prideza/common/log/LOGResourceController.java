package jp.co.prideza.common.log;

import java.text.MessageFormat;
import java.util.Properties;

import jp.co.prideza.common.io.IOUtil;

/**
 * ログメッセージリソース(logmessage.properties)の管理
 */
public class LOGResourceController {

	/** ログメッセージ */
	private static final Properties m_props = IOUtil.loadProperties("logmessage.properties");

	/**
	 * キーに対応するメッセージを引数で埋めて返す
	 *
	 * @param p_strKey メッセージキー
	 * @param p_args 埋め込む値
	 * @return メッセージ
	 */
	public static String getString(String p_strKey, String... p_args) {
		return MessageFormat.format(m_props.getProperty(p_strKey, p_strKey), (Object[]) p_args);
	}
}

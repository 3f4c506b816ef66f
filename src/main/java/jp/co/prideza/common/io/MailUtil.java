/*
 * Returns the mail sender address, sender name and recipient address from prideza.properties. Each
 * call goes through getSetting, which reloads the file and returns the trimmed value, or an empty
 * string when the key is missing.
 */
package jp.co.prideza.common.io;

/**
 * メール設定値のユーティリティ<br>
 * prideza.propertiesのmail.*を返す（未設定は空文字）。
 */
public class MailUtil {

	/**
	 * 送信元アドレスを返す
	 *
	 * @return 送信元アドレス
	 */
	public static String getFromMailAddress() {
		return getSetting("mail.from");
	}

	/**
	 * 送信者名を返す
	 *
	 * @return 送信者名
	 */
	public static String getSendFromName() {
		return getSetting("mail.fromName");
	}

	/**
	 * 送信先アドレスを返す
	 *
	 * @return 送信先アドレス
	 */
	public static String getToMailAddress() {
		return getSetting("mail.to");
	}

	/**
	 * 設定値を取得する
	 */
	private static String getSetting(String p_strKey) {
		return IOUtil.loadProperties("prideza.properties").getProperty(p_strKey, "").trim();
	}
}

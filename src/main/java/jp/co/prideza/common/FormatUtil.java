package jp.co.prideza.common;

/**
 * 表示形式のユーティリティ
 */
public class FormatUtil {

	/** インスタンス */
	private static final FormatUtil m_instance = new FormatUtil();

	/**
	 * インスタンスを返す
	 *
	 * @return インスタンス
	 */
	public static FormatUtil getInstance() {
		return m_instance;
	}

	/**
	 * 経過ミリ秒を「HH:mm:ss」形式で返す
	 *
	 * @param p_lngMili 経過ミリ秒
	 * @return 時間文字列
	 */
	public String getTimeStrByMili(long p_lngMili) {
		long lngSec = p_lngMili / 1000;
		return String.format("%02d:%02d:%02d", lngSec / 3600, (lngSec / 60) % 60, lngSec % 60);
	}
}

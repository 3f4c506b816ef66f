package jp.co.prideza.common.text;

/**
 * 文字列関連のユーティリティ
 */
public class StringUtil {

	/**
	 * フラグ文字列を真偽値に変換する（"1"のみtrue）
	 *
	 * @param p_strFlg フラグ文字列
	 * @return 真偽値
	 */
	public static boolean convertFlgToBool(String p_strFlg) {
		return "1".equals(p_strFlg);
	}

	/**
	 * 大文字に変換する
	 *
	 * @param p_str 文字列
	 * @return 大文字の文字列
	 */
	public static String replaceUpperCase(String p_str) {
		return p_str.toUpperCase();
	}

	/**
	 * 半角数字（先頭の「-」可）のみであればtrue
	 *
	 * @param p_str 文字列
	 * @return 判定結果
	 */
	public static boolean isNumberString(String p_str) {
		return p_str != null && p_str.matches("-?[0-9]+");
	}

	/**
	 * 半角数字（先頭の「-」可、「.」は1つまで）のみであればtrue
	 *
	 * @param p_str 文字列
	 * @return 判定結果
	 */
	public static boolean isNumberStringWithDecimalPoint(String p_str) {
		return p_str != null && p_str.matches("-?[0-9]*\\.?[0-9]*") && p_str.matches(".*[0-9].*");
	}
}

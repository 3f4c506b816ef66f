/*
 * Turns a stored raw value into display text, using the decode settings that startup loads into
 * StaticObject. Items counted in bytes are scaled to KB, MB or GB, and numeric items are formatted
 * with their stored DecimalFormat pattern.
 */
package jp.co.prideza.common.text;

import java.math.BigDecimal;
import java.text.DecimalFormat;

import jp.co.prideza.common.staticvalue.StaticObject;

/**
 * 値の表示形式への復元を行う
 */
public class DecodeUtil {

	/**
	 * キーに応じて値を復元する<br>
	 * BYTE型の対象は保持された単位(KB,MB,GB)で、NUMERIC型の対象は保持された書式で表示する。<br>
	 * 対象外または数値でない値はそのまま返す。
	 *
	 * @param p_strKey 項目キー
	 * @param p_strValue 値
	 * @return 復元した値
	 */
	public static String autoDecodeValueByKey(String p_strKey, String p_strValue) {
		if (p_strValue == null) {
			return p_strValue;
		}
		try {
			if (StaticObject.mapBYTEDecodeItem != null && StaticObject.mapBYTEDecodeItem.containsKey(p_strKey)) {
				String strUnit = StaticObject.mapBYTEDecodeItem.get(p_strKey);
				// 単位ごとの除数
				int intPower = "GB".equals(strUnit) ? 3 : "MB".equals(strUnit) ? 2 : 1;
				// Divides by 1024 raised to the power for the unit. For example, 1536 with unit KB
				// becomes 1.5 and is shown as "1.5 KB". Any unit other than GB or MB divides once.
				// Because the divisor is a power of two, the exact division always terminates.
				BigDecimal value = new BigDecimal(p_strValue).divide(BigDecimal.valueOf(1024).pow(intPower));
				return new DecimalFormat("#,##0.##").format(value) + " " + strUnit;
			}
			if (StaticObject.mapNUMERICDecodeItem != null && StaticObject.mapNUMERICDecodeItem.containsKey(p_strKey)) {
				return new DecimalFormat(StaticObject.mapNUMERICDecodeItem.get(p_strKey)).format(new BigDecimal(p_strValue));
			}
		} catch (NumberFormatException ex) {
			// 数値でない値はそのまま
		}
		// Null values, keys found in neither map, and values that do not parse as numbers come
		// back unchanged.
		return p_strValue;
	}
}

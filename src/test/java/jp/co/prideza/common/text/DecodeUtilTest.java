/*
 * Checks value decoding by key: a key in the byte item map becomes a size with a unit, a key in
 * the numeric item map is reformatted with its pattern, and anything else is returned unchanged.
 * It also checks the elapsed-time text built from milliseconds.
 */
package jp.co.prideza.common.text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import jp.co.prideza.common.FormatUtil;
import jp.co.prideza.common.SequencedHashMap;
import jp.co.prideza.common.staticvalue.StaticObject;

import org.junit.Test;

/**
 * 値の復元（BYTE・NUMERIC・対象外）と経過時間の表示
 */
public class DecodeUtilTest {

	@Test
	public void decodesByTypeAndLeavesOthers() {
		// The test replaces shared static maps, so the current ones are kept here and put back in
		// the finally block whether or not an assertion fails.
		SequencedHashMap<String, String> byteItem = StaticObject.mapBYTEDecodeItem;
		SequencedHashMap<String, String> numericItem = StaticObject.mapNUMERICDecodeItem;
		try {
			StaticObject.mapBYTEDecodeItem = new SequencedHashMap<String, String>();
			StaticObject.mapBYTEDecodeItem.put("memory", "MB");
			StaticObject.mapNUMERICDecodeItem = new SequencedHashMap<String, String>();
			StaticObject.mapNUMERICDecodeItem.put("staff", "#,##0");
			// 2097152 is 2 × 1024 × 1024, so the "MB" unit gives "2 MB".
			assertEquals("2 MB", DecodeUtil.autoDecodeValueByKey("memory", "2097152"));
			// The "#,##0" pattern drops the leading zeros of "0001234" and groups thousands,
			// giving "1,234".
			assertEquals("1,234", DecodeUtil.autoDecodeValueByKey("staff", "0001234"));
			// A value that is not a number under a numeric key is returned as given.
			assertEquals("abc", DecodeUtil.autoDecodeValueByKey("staff", "abc"));
			assertEquals("000123", DecodeUtil.autoDecodeValueByKey("other", "000123"));
			assertNull(DecodeUtil.autoDecodeValueByKey("staff", null));
		} finally {
			StaticObject.mapBYTEDecodeItem = byteItem;
			StaticObject.mapNUMERICDecodeItem = numericItem;
		}
	}

	@Test
	public void elapsedTimeIsHoursMinutesSeconds() {
		// 3665999 ms is 3665.999 s; the milliseconds are dropped, and 3665 s gives 1 h, 1 min and
		// 5 s.
		assertEquals("01:01:05", FormatUtil.getInstance().getTimeStrByMili(3665999));
	}
}

package jp.co.prideza.common;

import java.util.Calendar;

/**
 * 日付関連のユーティリティ
 */
public class DateUtil {

	/**
	 * 現在時刻のカレンダーを返す
	 *
	 * @return カレンダー
	 */
	public static Calendar getNowCalendar() {
		return Calendar.getInstance();
	}

	/**
	 * 現在時刻をミリ秒で返す
	 *
	 * @return ミリ秒
	 */
	public static long getNowCalendarInMili() {
		return getNowCalendar().getTimeInMillis();
	}
}

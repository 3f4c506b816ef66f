/*
 * Maps a java.sql.Types code to the Java class used for that column's values. For example, VARCHAR
 * and CHAR map to String, BIT and BOOLEAN to Boolean, and any code not listed to Object.
 */
package jp.co.prideza.db;

import java.math.BigDecimal;
import java.sql.Date;
import java.sql.Timestamp;
import java.sql.Types;

/**
 * カラム型の変換
 */
public class TypeControl {

	/**
	 * java.sql.Typesの値から、ドライバが返す値のクラスを返す
	 *
	 * @param p_intType java.sql.Typesの値
	 * @return クラス
	 */
	public static Class getClassColumnType(Integer p_intType) {
		// A null argument throws NullPointerException when it is unboxed here.
		switch (p_intType.intValue()) {
			case Types.VARCHAR:
			case Types.CHAR:
				return String.class;
			case Types.INTEGER:
				return Integer.class;
			case Types.BIGINT:
				return Long.class;
			case Types.BIT:
			case Types.BOOLEAN:
				return Boolean.class;
			case Types.TIMESTAMP:
				return Timestamp.class;
			case Types.DATE:
				return Date.class;
			case Types.DECIMAL:
				return BigDecimal.class;
			default:
				return Object.class;
		}
	}
}

package jp.co.prideza.common.text;

import java.util.Calendar;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import jp.co.prideza.common.DateUtil;
import jp.co.prideza.common.io.IOUtil;

/**
 * 各種チェックを行う
 * 
 * 
 * <br>
 * ※各静的メソッドはすべてチェック用のみであり、判定するだけの機能しか持たない<br>
 * <br>
 * 各種チェックだけを行う<br>
 * IPアドレスやMACアドレスなど<br>
 * 
 * 
 */
public class CheckUtil {

	/**
	 * チェックされた文字列がメールアドレスの文字列であればtrueを返す<br>
	 * （「@」の左右が空でないことのみチェックする）
	 * 
	 * @param p_strMail
	 * @return 判定結果
	 */
	public static boolean isMailddress( final String p_strMail ) {

		if ( p_strMail == null ) {
			return false;
		}

		// バイト数と文字数が異なる時
		if( p_strMail.length() != p_strMail.getBytes().length ) {
			// Reached when a character takes more than one byte in the platform default charset,
			// so only single-byte text passes.
			return false;
		}

		// 「@」区切りで分割
		String[] straryMail = p_strMail.split("@", -1);

		// 「@」が1つでないケース
		if( straryMail.length != 2 ) {
			// The limit -1 keeps trailing empty strings, so "a@@b" and "a@b@" give three elements
			// and fail here; "a@" gives "a" and "" and fails below.
			return false;
		}
		// 「@」の左が空、又は、「@」を含む
		if( (straryMail[0].length() == 0) || (straryMail[0].contains("@")) ) {
			// A leading "@" leaves an empty first element: "@b" gives "" and "b".
			return false;
		}
		// 「@」の右が空、又は、「@」を含む
		if( (straryMail[1].length() == 0) || (straryMail[1].contains("@")) ) {
			return false;
		}

		return true;
	}

	/**
	 * チェックされた文字列がIPアドレスであればtrueを返す
	 * 
	 * @param p_strIP
	 * @return 判定結果
	 */
	public static boolean isIPAddress( String p_strIP ) {

		if ( p_strIP == null ) {
			return false;
		}

		// バイト数と文字数が異なる時
		if( p_strIP.length() != p_strIP.getBytes().length ) {
			return false;
		}

		// 末尾の空要素が分割で落ちないよう、ダミー要素を付加する
		p_strIP = p_strIP + ". ";
		// ".区切りで分割"
		String[] straryIP = p_strIP.split("\\.");

		// ".区切りで分割した時の数が不正
		if( straryIP.length != 5 ) {
			return false;
		}

		int intIP_1;
		int intIP_2;
		int intIP_3;
		int intIP_4;

		try {
			// 各要素が4桁以上であればfalse
			for( int i=0; i<straryIP.length; i++) {
				// The appended " " element has length 1 and passes. The limit rejects padded parts
				// such as "0001", which parseInt would accept.
				if( straryIP[i].length() > 3 ) {
					return false;
				}
			}

			// 各1byte毎に分割
			intIP_1 = Integer.parseInt(straryIP[0]);
			intIP_2 = Integer.parseInt(straryIP[1]);
			intIP_3 = Integer.parseInt(straryIP[2]);
			intIP_4 = Integer.parseInt(straryIP[3]);

			// 1が255より大きい、または0未満
			if( (intIP_1 < 0) || (255 < intIP_1 ) ) {
				// parseInt accepts a sign, so "-1" parses and is rejected only by this range test.
				return false;
			}
			// 2が255より大きい、または0未満
			if( (intIP_2 < 0) || (255 < intIP_2 ) ) {
				return false;
			}
			// 3が255より大きい、または0未満
			if( (intIP_3 < 0) || (255 < intIP_3 ) ) {
				return false;
			}
			// 4が255より大きい、または0未満
			if( (intIP_4 < 0) || (255 < intIP_4 ) ) {
				return false;
			}
		}
		catch (NumberFormatException ex) {
			// Empty parts end here, for example the one from "1..3.4".
			return false;
		}

		return true;
	}

	/**
	 * チェックされた文字列がMACアドレスであればtrueを返す
	 * 
	 * @param p_strMAC
	 * @return 判定結果
	 */
	public static boolean isMACAddress( final String p_strMAC ) {

		if ( p_strMAC == null ) {
			return false;
		}

		// バイト数と文字数が異なる時
		if( p_strMAC.length() != p_strMAC.getBytes().length ) {
			return false;
		}

		// 全体の文字数が12でない
		if( p_strMAC.length() != 12 ) {
			// Exactly 12 hex digits with no separators, e.g. "00AABBCCDDEE". A dashed or colon
			// form fails.
			return false;
		}

		// 大文字にして、char配列へ変換
		char[] charary = StringUtil.replaceUpperCase(p_strMAC).toCharArray();

		// Only uppercase A-F are listed, so lowercase input passes only through the conversion
		// above.
		for (int i=0; i<charary.length; i++) {

			switch( charary[i] ) {
				case '0':
				case '1':
				case '2':
				case '3':
				case '4':
				case '5':
				case '6':
				case '7':
				case '8':
				case '9':
				case 'A':
				case 'B':
				case 'C':
				case 'D':
				case 'E':
				case 'F':
					break;

				default:
					return false;
			}
		}

		return true;
	}

	/**
	 * 与えられた4つのIPの文字列を結合した後、IPアドレス(1.2.3.4)として正しい値か判別する<br>
	 * 正しければtrue、そうでなければfalseを返す。
	 *
	 * @param p_strIP1 IP値1(左側)
	 * @param p_strIP2 IP値2
	 * @param p_strIP3 IP値3
	 * @param p_strIP4 IP値4(右側)
	 * @return 判別結果
	 */
	public static boolean isIPAddress( final String p_strIP1, final String p_strIP2, final String p_strIP3, final String p_strIP4 ) {
		String strIpAdd = IOUtil.combineIP( p_strIP1, p_strIP2, p_strIP3, p_strIP4 );
		return isIPAddress( strIpAdd );
	}

	/**
	 * 指定された値が「年、月、日」の日付として正しい値かを検証します。<br>
	 * 正しい値ならばtrue、そうでなければfalseを返す。<br>
	 * <br>
	 * int型に変換された際に数値でないものを指定した場合はfalseが返される。
	 *
	 * @param p_strY 指定する年
	 * @param p_strM 指定する月
	 * @param p_strD 指定する日
	 * @return 判定結果
	 */
	public static boolean isReallyDate( String p_strY, String p_strM, String p_strD ) {

		try {
			// Integer.parseInt throws NumberFormatException for null or empty text, so those
			// inputs return false.
			int y = Integer.parseInt( p_strY );
			int m = Integer.parseInt( p_strM );
			int d = Integer.parseInt( p_strD );

			return isReallyDate( y, m, d );
		} catch( NumberFormatException ex ) {
			return false;
		}
	}

	/**
	 * 指定された値が「年、月、日」の日付として正しい値かを検証します。<br>
	 * 正しい値ならばtrue、そうでなければfalseを返す。<br>
	 * （日付として正しい値とは、「2010/02/29は存在しない」などを検証します。）
	 *
	 * @param p_intY 指定する年
	 * @param p_intM 指定する月（１～１２）
	 * @param p_intD 指定する日
	 * @return 判定結果（正しい値であればtrueを返す）
	 */
	public static boolean isReallyDate( final int p_intY, int p_intM, final int p_intD ) {

		// 月が、0-11であることが前提
		p_intM--;

		// Calendar fields are recomputed only on the first get, so the three set calls cannot roll
		// each other over. The check relies on lenient rollover: 2010/02/29 resolves to March 1,
		// and the read-back comparison fails.
		Calendar cal = DateUtil.getNowCalendar(); // 現在時刻のカレンダークラスを生成
		cal.set( Calendar.YEAR, p_intY );
		cal.set( Calendar.MONTH, p_intM );
		cal.set( Calendar.DATE, p_intD );
		if ( ( cal.get( Calendar.YEAR ) == p_intY ) && ( cal.get( Calendar.MONTH ) == p_intM ) &&
				( cal.get( Calendar.DATE ) == p_intD ) ) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * 電話番号形式のチェック。<br>
	 * 指定された文字列が、以下文字の組み合わせであればtrueを返す<br>
	 * 　⇒　"0"-"9" ! "-" ! "#" ! "*" ! " "<br>
	 * <br>
	 * nullであっても要素数0であってもfalse
	 * 
	 * @param p_strTelNo 電話番号文字列
	 * @return 判定結果（true...電話番号に有効な文字列)
	 */
	public static boolean isTelephoneNo(final String p_strTelNo) {
		if ( p_strTelNo == null || p_strTelNo.length() == 0 ) {
			return false;
		}
		char[] charyCheck1 = p_strTelNo.toCharArray();
		// Only the characters are checked, not their order or count, so "---" or " " alone passes.
		char[] charyCheck2 = { '0','1','2','3','4','5','6','7','8','9','-','#','*',' ' };

		for( int i=0; i<charyCheck1.length; i++ ) {

			boolean blnCk = false;

			for( int j=0; j<charyCheck2.length; j++ ) {
				if( charyCheck1[i] == charyCheck2[j] ) {
					blnCk = true;
					break;
				}
			}

			if( ! blnCk ) {
				return false;
			}

		}

		return true;

	}

	/**
	 * バイト単位の長さチェック
	 *
	 * @param p_strCheck チェックする文字列
	 * @param p_intLength バイト数
	 * @return 判定結果
	 */
	public static boolean isByteLength( String p_strCheck, int p_intLength ) {

		if( p_strCheck == null ) {
			return false;
		}

		// getBytes uses the platform default charset, so the byte count of non-ASCII text depends
		// on the server's encoding.
		byte[] btary = p_strCheck.getBytes();

		if( btary.length <= p_intLength ) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * チェックされた文字列が整数値形式(long)の文字列であればtrueを返す<br>
	 * nullであったらfalse<br>
	 * 空文字であったらtrue<br>
	 * longにパースする際にエラーが発生したらfalse<br>
	 * StringUtil.isNumberStringが失敗したらfalse<br>
	 * それ以外ならtrue
	 * 
	 * @param p_strCheck チェックする文字列
	 * @return 判定結果(long値(整数値形式)であればtrue)
	 */
	public static boolean isHalfLong( final String p_strCheck ) {

		if( p_strCheck == null ) return false;
		// An empty string counts as valid here, even though parseLong would reject it.
		if( p_strCheck.length() == 0 ) return true;
		try {
			// The parsed value is discarded. The call only rejects text outside the long range,
			// such as "9223372036854775808".
			Long.parseLong( p_strCheck );
			if ( StringUtil.isNumberString( p_strCheck ) ) {
				return true;
			} else {
				return false;
			}
		} catch( NumberFormatException ex ) {
			return false;
		}

	}

	/**
	 * チェックされた文字列が小数値形式(double)の文字列であればtrueを返す<br>
	 * nullであったらfalse<br>
	 * 空文字であったらtrue<br>
	 * doubleにパースする際にエラーが発生したらfalse<br>
	 * StringUtil.isNumberStringWithDecimalPointが失敗したらfalse<br>
	 * それ以外ならtrue
	 * 
	 * @param p_strCheck チェックする文字列
	 * @return 判定結果(double値(小数値形式)であればtrue)
	 */
	public static boolean isHalfDouble(final String p_strCheck) {

		if( p_strCheck                  == null ) return false;
		if( p_strCheck.length()         == 0 )    return true;
		try {
			// parseDouble alone accepts text such as "NaN" or "1e5"; the second check must also
			// pass.
			Double.parseDouble( p_strCheck );
			if ( StringUtil.isNumberStringWithDecimalPoint( p_strCheck ) ) {
				return true;
			} else {
				return false;
			}
		} catch( NumberFormatException ex ) {
			return false;
		}
	}

	/**
	 * サーバ名に使える規則のチェック<br>
	 * 以下の条件を満たせば、trueを返す<br>
	 * 満たさなければfalseを返す
	 * <br>
	 * 条件：
	 * 先頭：\\で始まり、後に1文字以上続く<br>
	 * ・\\\で始まらない<br>
	 * ・3文字目以降に\を含まない<br>
	 * ・"、|、/、:、*、?、<、> のいずれも含まない
	 * 
	 * @param p_strServer サーバ名
	 * @return 判定結果(trueであれば、適するサーバ名) 
	 */
	public static boolean checkServerName( final String p_strServer ) {
		// Each literal backslash is four characters here, halved once by Java and again by the
		// regex. regex1 therefore means two backslashes followed by at least one character.
		final String regex1 = "^\\\\\\\\.+";
		final String regex2 = "\\\\\\\\\\\\.*";
		final String regex3 = "...+\\\\+.*";
		// Inside the brackets "|" is literal, so the pipe is among the rejected characters along
		// with " / : * ? < >.
		final String regex4 = ".*[\"|/|:|\\*|\\?|<|>].*";
		
		// 先頭が\\で始まっているかどうか
		Pattern pattern = Pattern.compile(regex1, Pattern.CASE_INSENSITIVE);
		// A null name reaches the matcher, which throws NullPointerException, so callers must pass
		// a non-null value.
		Matcher matcher = pattern.matcher(p_strServer);
		if (!matcher.matches()) return false;
		
		// 先頭が\\\で始まっているかどうか
		pattern = Pattern.compile(regex2, Pattern.CASE_INSENSITIVE);
		matcher = pattern.matcher(p_strServer);
		if (matcher.matches()) return false;
		
		// 3文字目以降に\が含まれているかどうか
		pattern = Pattern.compile(regex3, Pattern.CASE_INSENSITIVE);
		matcher = pattern.matcher(p_strServer);
		if (matcher.matches()) return false;
		
		// 使用できない文字が含まれているかどうか
		pattern = Pattern.compile(regex4, Pattern.CASE_INSENSITIVE);
		matcher = pattern.matcher(p_strServer);
		if (matcher.matches()) return false;
		
		return true;
	}

	/**
	 * ドメイン名に使える規則のチェック<br>
	 * 以下の条件を満たせば、trueを返す<br>
	 * 満たさなければfalseを返す
	 * <br>
	 * 条件：
	 * 先頭：\で始まり、後に1文字以上続く<br>
	 * ・\\で始まらない<br>
	 * ・3文字目以降に\を含まない<br>
	 * ・"、|、/、:、*、?、<、> のいずれも含まない
	 * 
	 * @param p_strJoin ドメイン名
	 * @return 判定結果(trueであれば、適するドメイン名) 
	 */
	public static boolean checkJoinName( final String p_strJoin ) {
		final String regex1 = "^\\\\.+";
		final String regex2 = "\\\\\\\\.*";
		final String regex3 = "..+\\\\+.*";
		final String regex4 = ".*[\"|/|:|\\*|\\?|<|>].*";
		
		// 先頭が\で始まっているかどうか
		Pattern pattern = Pattern.compile(regex1, Pattern.CASE_INSENSITIVE);
		// The same rejected-character set as for server names applies below.
		Matcher matcher = pattern.matcher(p_strJoin);
		if (!matcher.matches()) return false;
		
		// 先頭が\\で始まっているかどうか
		pattern = Pattern.compile(regex2, Pattern.CASE_INSENSITIVE);
		matcher = pattern.matcher(p_strJoin);
		if (matcher.matches()) return false;
		
		// 3文字目以降に\が含まれているかどうか
		pattern = Pattern.compile(regex3, Pattern.CASE_INSENSITIVE);
		matcher = pattern.matcher(p_strJoin);
		if (matcher.matches()) return false;
		
		// 使用できない文字が含まれているかどうか
		pattern = Pattern.compile(regex4, Pattern.CASE_INSENSITIVE);
		matcher = pattern.matcher(p_strJoin);
		if (matcher.matches()) return false;
		
		return true;
	}

	/**
	 * フォルダ名に使える規則のチェック<br>
	 * 以下の条件を満たせば、trueを返す<br>
	 * 満たさなければfalseを返す
	 * <br>
	 * 条件：
	 * 先頭：\で始まり、後に1文字以上続く<br>
	 * ・\\を含まない<br>
	 * ・"、|、/、:、*、?、<、> のいずれも含まない<br>
	 * ・\で終わらない
	 * 
	 * @param p_strFolder フォルダ名
	 * @return 判定結果(trueであれば、適するフォルダ名) 
	 */
	public static boolean checkFolderName( final String p_strFolder ) {
		final String regex1 = "^\\\\.+";
		// Rejects a doubled backslash anywhere. Single backslashes in the middle are allowed, so
		// "\a\b" passes.
		final String regex2 = ".*\\\\\\\\.*";
		final String regex3 = ".*[\"|/|:|\\*|\\?|<|>].*";
		// Rejects a trailing backslash such as "\a\". A lone "\" has already failed the first
		// pattern, which needs a character after it.
		final String regex4 = ".*\\\\$";

		// 先頭が\で始まっているかどうか
		Pattern pattern = Pattern.compile(regex1, Pattern.CASE_INSENSITIVE);
		Matcher matcher = pattern.matcher(p_strFolder);
		if (!matcher.matches()) return false;
		
		// \\が含まれているかどうか
		pattern = Pattern.compile(regex2, Pattern.CASE_INSENSITIVE);
		matcher = pattern.matcher(p_strFolder);
		if (matcher.matches()) return false;
		
		// 使用できない文字が含まれているかどうか
		pattern = Pattern.compile(regex3, Pattern.CASE_INSENSITIVE);
		matcher = pattern.matcher(p_strFolder);
		if (matcher.matches()) return false;
		
		// \で終わっているかどうか
		pattern = Pattern.compile(regex4, Pattern.CASE_INSENSITIVE);
		matcher = pattern.matcher(p_strFolder);
		if (matcher.matches()) return false;
		
		return true;
	}
}

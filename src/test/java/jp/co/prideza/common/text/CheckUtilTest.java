/*
 * Pins CheckUtil's validation rules with accepted and rejected samples, one family of checks per
 * test.
 */
package jp.co.prideza.common.text;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * CheckUtilの各規則
 */
public class CheckUtilTest {

	@Test
	public void mailNeedsOneAtWithTextOnBothSides() {
		// A mail value needs exactly one @ with text on each side; non-ASCII local parts and null
		// fail.
		assertTrue(CheckUtil.isMailddress("tanaka@example.com"));
		assertFalse(CheckUtil.isMailddress("tanaka"));
		assertFalse(CheckUtil.isMailddress("@example.com"));
		assertFalse(CheckUtil.isMailddress("tanaka@"));
		assertFalse(CheckUtil.isMailddress("a@@b"));
		assertFalse(CheckUtil.isMailddress("田中@example.com"));
		assertFalse(CheckUtil.isMailddress(null));
	}

	@Test
	public void ipAddressInOneStringOrFourParts() {
		// Four dot-separated parts from 0 to 255 are needed. Parts that are out of range, missing,
		// empty, over-long or signed fail, and the four-argument form checks each part separately.
		assertTrue(CheckUtil.isIPAddress("192.168.0.255"));
		assertFalse(CheckUtil.isIPAddress("192.168.0.256"));
		assertFalse(CheckUtil.isIPAddress("1.2.3"));
		assertFalse(CheckUtil.isIPAddress("1.2.3.4."));
		assertFalse(CheckUtil.isIPAddress("1..3.4"));
		assertFalse(CheckUtil.isIPAddress("1.2.3.0001"));
		assertFalse(CheckUtil.isIPAddress("-1.2.3.4"));
		assertTrue(CheckUtil.isIPAddress("10", "0", "0", "1"));
		assertFalse(CheckUtil.isIPAddress("10", "0", "x", "1"));
	}

	@Test
	public void macAddressIsTwelveHexDigits() {
		// Exactly twelve hex digits in either case, with no separators.
		assertTrue(CheckUtil.isMACAddress("00aabbCCDDEE"));
		assertFalse(CheckUtil.isMACAddress("00-AA-BB-CC-DD-EE"));
		assertFalse(CheckUtil.isMACAddress("00AABBCCDDEG"));
		assertFalse(CheckUtil.isMACAddress("00AABBCCDD"));
	}

	@Test
	public void dateMustExist() {
		// The date must exist: a leap day passes only in a leap year, and month 13 or an empty
		// month fails.
		assertTrue(CheckUtil.isReallyDate("2012", "2", "29"));
		assertFalse(CheckUtil.isReallyDate("2010", "2", "29"));
		assertFalse(CheckUtil.isReallyDate(2010, 13, 1));
		assertFalse(CheckUtil.isReallyDate("2010", "", "1"));
	}

	@Test
	public void telephoneAndByteLength() {
		// Digits, hyphens, spaces and # pass, while parentheses or empty text fail. Byte length
		// passes up to the limit and fails for null.
		assertTrue(CheckUtil.isTelephoneNo("03-1234-5678 #12"));
		assertFalse(CheckUtil.isTelephoneNo("03(1234)5678"));
		assertFalse(CheckUtil.isTelephoneNo(""));
		assertTrue(CheckUtil.isByteLength("abcd", 4));
		assertFalse(CheckUtil.isByteLength("abcde", 4));
		assertFalse(CheckUtil.isByteLength(null, 4));
	}

	@Test
	public void halfLongAndDouble() {
		// A plain long allows only an optional minus and accepts empty text. One past
		// Long.MAX_VALUE and full-width digits fail. Decimals allow one point but no exponent or
		// NaN.
		assertTrue(CheckUtil.isHalfLong("-123"));
		assertTrue(CheckUtil.isHalfLong(""));
		assertFalse(CheckUtil.isHalfLong("+123"));
		assertFalse(CheckUtil.isHalfLong("9223372036854775808"));
		assertFalse(CheckUtil.isHalfLong("１２"));
		assertTrue(CheckUtil.isHalfDouble("-1.5"));
		assertFalse(CheckUtil.isHalfDouble("1e5"));
		assertFalse(CheckUtil.isHalfDouble("NaN"));
		assertFalse(CheckUtil.isHalfDouble("1.2.3"));
	}

	@Test
	public void serverJoinAndFolderNames() {
		// Java doubles each backslash. A server name needs exactly two leading backslashes and no
		// further backslash or colon. A join name needs exactly one leading backslash and no pipe.
		// A folder path starts with a backslash and has no empty segment, trailing backslash or
		// question mark.
		assertTrue(CheckUtil.checkServerName("\\\\server1"));
		assertFalse(CheckUtil.checkServerName("\\server1"));
		assertFalse(CheckUtil.checkServerName("\\\\\\server1"));
		assertFalse(CheckUtil.checkServerName("\\\\server\\share"));
		assertFalse(CheckUtil.checkServerName("\\\\ser:ver"));
		assertTrue(CheckUtil.checkJoinName("\\domain"));
		assertFalse(CheckUtil.checkJoinName("\\\\domain"));
		assertFalse(CheckUtil.checkJoinName("domain"));
		assertFalse(CheckUtil.checkJoinName("\\dom|ain"));
		assertTrue(CheckUtil.checkFolderName("\\a\\b"));
		assertFalse(CheckUtil.checkFolderName("\\a\\\\b"));
		assertFalse(CheckUtil.checkFolderName("\\a\\"));
		assertFalse(CheckUtil.checkFolderName("\\a?b"));
		assertFalse(CheckUtil.checkFolderName("a"));
	}
}

/*
 * Checks that OSNameUtil.isVista needs os.name to match the Vista value exactly, case included,
 * and is false when the property is absent.
 */
package jp.co.prideza.common.staticvalue;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * OSNameUtil.isVistaはos.nameの完全一致で判定する
 */
public class OSNameUtilTest {

	@Test
	public void isVistaMatchesOsNameExactly() {
		String strOsName = System.getProperty("os.name");
		try {
			System.setProperty("os.name", "Windows Vista");
			assertTrue(OSNameUtil.isVista());
			System.setProperty("os.name", "windows vista");
			assertFalse(OSNameUtil.isVista());
			System.clearProperty("os.name");
			assertFalse(OSNameUtil.isVista());
		} finally {
			// os.name is shared across the whole JVM, so the original value is put back even when
			// an assertion fails.
			System.setProperty("os.name", strOsName);
		}
	}
}

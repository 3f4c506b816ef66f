/*
 * Checks that the bulk mail input drops users without a mail address from BCC and shows an error
 * when none of the chosen users has one. The BCC list is read from the single session left after
 * sessions are cleared.
 */
package jp.co.prideza.event.common.togethermail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import javax.servlet.http.HttpSession;

import jp.co.prideza.WebTestServer;
import jp.co.prideza.controller.StartUpListener;

import org.junit.Before;
import org.junit.Test;

/** 一斉メール入力のテスト */
public class TogetherMailTest {

	@Before
	public void setUp() throws Exception {
		WebTestServer.resetDatabase();
		WebTestServer.invalidateSessions();
	}

	/** アドレスのない利用者はBCCから外れ、全員ないときはエラー */
	@Test
	public void bccAddresses() throws Exception {
		WebTestServer.Client client = new WebTestServer.Client();
		// The list must be loaded first so that the selectIndex values point at its rows.
		client.event("PC_USER_VIEW_INIT_EVENT");
		String page = client.event("TOGETHER_MAIL_INIT_EVENT", "selectIndex", "0", "selectIndex", "1", "selectIndex", "2");
		// Three rows are chosen but there are two BCC entries, so the user in row 2 has no
		// address.
		assertTrue(page, page.contains("BCC: 2件"));
		// Only this client's session is left after setUp, so element 0 is that session.
		HttpSession session = StartUpListener.getSessionList().get(0);
		TogetherMailInfoEVO evo = (TogetherMailInfoEVO) session.getAttribute("TogetherMailInfoEVO");
		assertEquals(Arrays.asList("tanaka@example.com", "suzuki@example.com"),
				evo.getMailMessageInfoEVO().getMailAddressInfoEVO().getBCCAddressList());

		// Choosing row 2 alone leaves no address at all, which produces the error.
		page = client.event("TOGETHER_MAIL_INIT_EVENT", "selectIndex", "2");
		assertTrue(page, page.contains("選択されたユーザは全員メールアドレスが登録されていません。")
				&& page.contains("メールアドレスを登録してから再度お試しください。"));
	}
}

/*
 * Checks over HTTP that the top page opens with no one logged in and that a known account logs in.
 * It then scans the server's session list and finds exactly one logged-in user, with that
 * account's manager key and group. A login with an unknown account shows an error and logs no one
 * in.
 */
package jp.co.prideza.event.common.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;

import javax.servlet.http.HttpSession;

import jp.co.prideza.WebTestServer;
import jp.co.prideza.controller.StartUpListener;
import jp.co.prideza.event.base.UserInfoEVO;

import org.junit.Before;
import org.junit.Test;

/**
 * トップページとログイン(USER_LOGIN_EVENT)をHTTPで確認する
 */
public class UserLoginEventTest {

	@Before
	public void setUp() throws Exception {
		WebTestServer.resetDatabase();
	}

	/** トップが開き、既知のアカウントはログインしてセッションに管理キーとグループを持ち、未知のアカウントはエラーになる */
	@Test
	public void signIn() throws Exception {
		// Earlier sessions are cleared so that the scan below sees only this test's login.
		WebTestServer.invalidateSessions();
		WebTestServer.Client client = new WebTestServer.Client();
		String top = client.get("");
		assertTrue(top.contains("PCユーザ一覧"));
		assertFalse(top.contains("ログイン中"));
		assertTrue(client.event("USER_LOGIN_EVENT", "account", "tanaka").contains("ログイン中: n0001"));
		ArrayList<UserInfoEVO> lstUser = new ArrayList<UserInfoEVO>();
		// The shared session list is locked while it is scanned.
		synchronized (StartUpListener.getSessionList()) {
			for (HttpSession session : StartUpListener.getSessionList()) {
				if (session.getAttribute("LoginUserInfoEVO") != null) {
					lstUser.add((UserInfoEVO) session.getAttribute("LoginUserInfoEVO"));
				}
			}
		}
		assertEquals(1, lstUser.size());
		assertEquals("n0001", lstUser.get(0).getAbsoluteKey());
		assertEquals("g0000000001", lstUser.get(0).getGroupID());
		// A new client starts without a session, so its failed login cannot reuse the earlier one.
		String err = new WebTestServer.Client().event("USER_LOGIN_EVENT", "account", "nobody");
		assertTrue(err.contains("アカウントが入力されていないか、登録されていません。"));
		assertFalse(err.contains("ログイン中"));
	}
}

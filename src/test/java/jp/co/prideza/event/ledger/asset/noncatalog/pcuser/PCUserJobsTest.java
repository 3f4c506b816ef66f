/*
 * Tests the PC user list, single-row delete, partial delete and clear-all over HTTP against a
 * reset database. Each action runs in a client session that has loaded the list first, because the
 * events pick rows by their index in that list. After each action the remaining node keys are read
 * straight from the table.
 */
package jp.co.prideza.event.ledger.asset.noncatalog.pcuser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import jp.co.prideza.WebTestServer;
import jp.co.prideza.WebTestServer.Client;

import org.junit.Before;
import org.junit.Test;

/**
 * PCユーザ一覧・削除・部分削除・全クリアをHTTPで確認する
 */
public class PCUserJobsTest {

	private static final String TABLE = WebTestServer.SETTINGS.getProperty("db.current") + ".trn_pc_user_detail";

	@Before
	public void setUp() throws Exception {
		WebTestServer.resetDatabase();
	}

	/**
	 * Returns the node keys joined with commas in key order, or null once the table is empty.
	 */
	private static String keys() throws Exception {
		return WebTestServer.queryOne("SELECT GROUP_CONCAT(node_absolute ORDER BY node_absolute) FROM " + TABLE);
	}

	/**
	 * A new session with the list loaded, ready for index-based events.
	 */
	private static Client list() throws Exception {
		Client client = new Client();
		client.event("PC_USER_VIEW_INIT_EVENT");
		return client;
	}

	/** 一覧は表示順の見出しとグループのノードを並べ、sato でログインすると n0003 だけになる */
	@Test
	public void listShowsGroupUsers() throws Exception {
		Client client = new Client();
		String html = client.event("PC_USER_VIEW_INIT_EVENT");
		// Collects each header text and each node-key cell in page order.
		Matcher m = Pattern.compile("<th>(.*?)</th>|<td>(n\\d+)</td>").matcher(html);
		StringBuilder sb = new StringBuilder();
		while (m.find()) {
			sb.append(m.group(1) != null ? m.group(1) : m.group(2)).append(',');
		}
		assertEquals("選択,管理キー,ユーザ名,職能ID1,社員コード,電話番号,内線番号,メールアドレス,アカウント,操作,n0001,n0002,n0003,",
				sb.toString());
		client.event("USER_LOGIN_EVENT", "account", "sato");
		html = client.event("PC_USER_VIEW_INIT_EVENT");
		// One checkbox in the page means exactly one user row is listed for this login.
		assertEquals(1, html.split("type=\"checkbox\"").length - 1);
		assertTrue(html.contains("<td>n0003</td>"));
	}

	/** 1行削除はそのノードの行だけを消し、古い一覧から同じ行をもう一度削除すると失敗とメッセージを示す */
	@Test
	public void deleteOneRow() throws Exception {
		Client client = list();
		// Index 1 of the list is n0002.
		assertTrue(client.event("PC_USER_DELETE_CONFIRM_EVENT", "selectIndex", "1").contains("管理キー: n0002"));
		assertTrue(client.event("PC_USER_DELETE_SUBMIT_EVENT").contains("処理が完了しました。"));
		assertEquals("n0001,n0003", keys());
		// This client's list is still the one from before the delete, so index 1 again points at
		// n0002, which is now gone.
		client.event("PC_USER_DELETE_CONFIRM_EVENT", "selectIndex", "1");
		String html = client.event("PC_USER_DELETE_SUBMIT_EVENT");
		assertTrue(html.contains("処理に失敗しました。"));
		assertTrue(html.contains("削除対象のPCユーザが見つかりません。"));
		assertEquals("n0001,n0003", keys());
	}

	/** 未選択の部分削除は MSG_266、2行選択ではその2行だけを消す */
	@Test
	public void partialDelete() throws Exception {
		Client client = list();
		assertTrue(client.event("PC_USER_PARTIAL_CONFIRM_EVENT", "selectIndex", "")
				.contains("削除する行が選択されていません。"));
		// The confirm event takes one comma-separated index string, while the submit below takes
		// repeated parameters.
		String html = client.event("PC_USER_PARTIAL_CONFIRM_EVENT", "selectIndex", "0,2");
		assertTrue(html.contains("n0001") && html.contains("n0003"));
		assertTrue(client.event("PC_USER_PARTIAL_SUBMIT_EVENT", "selectIndex", "0", "selectIndex", "2")
				.contains("処理が完了しました。"));
		assertEquals("n0002", keys());
	}

	/** 全削除はログイン中の利用者がいれば MSG_285、全項目クリアは行を残して項目を空にし、誰もいなければ全削除で行を消す */
	@Test
	public void allClear() throws Exception {
		// Builds COALESCE(NULL, e0000000510, …, e0000000525) over 16 columns. Once closed with IS
		// NOT NULL, it counts rows where any of these items still holds a value.
		StringBuilder sb = new StringBuilder("SELECT COUNT(*) FROM " + TABLE + " WHERE COALESCE(NULL");
		for (int i = 510; i <= 525; i++) {
			sb.append(",e0000000").append(i);
		}
		WebTestServer.invalidateSessions();
		// The login comes from a separate client, so its session stays active while other clients
		// try the clear.
		new Client().event("USER_LOGIN_EVENT", "account", "sato");
		assertTrue(list().event("PC_USER_ALL_CLEAR_SUBMIT_EVENT", "isAllClear", "1")
				.contains("ログイン中のユーザがいるため、全クリアは実行できません。"));
		assertEquals("n0001,n0002,n0003", keys());
		// An isAllClear of "0" empties the items but keeps the rows.
		assertTrue(list().event("PC_USER_ALL_CLEAR_SUBMIT_EVENT", "isAllClear", "0").contains("処理が完了しました。"));
		assertEquals("n0001,n0002,n0003", keys());
		// A count of 0 means all 16 item columns are null in every row.
		assertEquals("0", WebTestServer.queryOne(sb.append(") IS NOT NULL").toString()));
		WebTestServer.invalidateSessions();
		// With no session logged in, an isAllClear of "1" deletes all rows, so keys() returns
		// null.
		assertTrue(list().event("PC_USER_ALL_CLEAR_SUBMIT_EVENT", "isAllClear", "1").contains("処理が完了しました。"));
		assertNull(keys());
	}
}

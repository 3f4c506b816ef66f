/*
 * Checks the quick reference history page. After a reference is opened for one node, the reload
 * event sets the schemas to compare and the history event shows one row per display item and one
 * column per schema. A schema with no data for the node shows empty cells.
 */
package jp.co.prideza.event.ledger.asset.quicksearch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import jp.co.prideza.WebTestServer;

import org.junit.Before;
import org.junit.Test;

/** クイックリファレンスの履歴表示のテスト */
public class QuickHistoryEventTest {

	@Before
	public void setUp() throws Exception {
		WebTestServer.resetDatabase();
	}

	/** 表示項目ごとの行と履歴ごとの列、ノードのない履歴は空欄 */
	@Test
	public void history() throws Exception {
		WebTestServer.Client client = new WebTestServer.Client();
		// The list must be loaded so that selectNodeIndex 0 refers to its first node.
		client.event("PC_USER_VIEW_INIT_EVENT");
		client.event("QUICK_REFERENCE_EVENT", "selectNodeIndex", "0", "tableName", "trn_pc_user_detail");
		// The schemas are given in order, and the history columns appear in that order.
		client.event("QUICK_REFERENCE_RELOAD_EVENT", "viewHistory", "prideza_current,prideza_gn1,prideza_master",
				"tableName", "trn_pc_user_detail");
		String page = client.event("QUICK_HISTORY_EVENT");
		StringBuilder rows = new StringBuilder();
		// Takes the header text of each item row.
		for (Matcher m = Pattern.compile("<tr><th>([^<]*)</th><td>").matcher(page); m.find();) {
			rows.append(m.group(1)).append(',');
		}
		assertEquals(page, "ユーザ名,職能ID1,社員コード,電話番号,内線番号,メールアドレス,アカウント,", rows.toString());
		assertTrue(page, page.contains("<th>ユーザ名</th><td>田中 一郎</td><td>田中 一郎</td><td>田中 一郎(旧)</td>")
				&& page.contains("<th>電話番号</th><td>03-1234-0001</td><td>03-2222-0001</td><td>03-1111-0001</td>"));

		// Here the second schema holds no row for this node, so its column is empty.
		client.event("QUICK_REFERENCE_RELOAD_EVENT", "viewHistory", "prideza_current,prideza_gn2", "tableName", "trn_pc_user_detail");
		page = client.event("QUICK_HISTORY_EVENT");
		assertTrue(page, page.contains("<th>ユーザ名</th><td>田中 一郎</td><td></td></tr>")
				&& page.contains("<th>アカウント</th><td>tanaka</td><td></td></tr>"));
	}
}

/*
 * Checks the quick reference page, including the warning, filter, user judge and mail values and
 * the order of its history choices, and the reload that changes schemas and ledger. Each test uses
 * a new session that has loaded the PC user list, so nodes can be picked by index. A node can also
 * be picked by manager key, including one with no PC user row.
 */
package jp.co.prideza.event.ledger.asset.quicksearch;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import jp.co.prideza.WebTestServer;

import org.junit.Before;
import org.junit.Test;

/** クイックリファレンスとその再表示のテスト */
public class QuickReferenceTest {

	/**
	 * JUnit makes a new instance for each test, so each test gets a new client and session.
	 */
	private WebTestServer.Client client = new WebTestServer.Client();

	@Before
	public void setUp() throws Exception {
		WebTestServer.resetDatabase();
		client.event("PC_USER_VIEW_INIT_EVENT");
	}

	/** 警告・ユーザ判定・メール・フィルターと、表示履歴の並び */
	@Test
	public void quickReference() throws Exception {
		// Index 1 of the list is n0002.
		String page = client.event("QUICK_REFERENCE_EVENT", "selectNodeIndex", "1", "tableName", "trn_asset_lease_detail",
				"targetHistory", "prideza_gn2", "targetHistoryAnother", "prideza_master");
		assertTrue(page, page.contains("管理キー: n0002") && page.contains("警告: あり") && page.contains("フィルター: あり"));
		assertTrue(page, page.contains("ユーザ判定1 (e0000000520)</th><td>鈴木 花子<")
				&& page.contains("ユーザ判定2 (e0000000521)</th><td>456<")
				&& page.contains("ユーザ判定3 (e0000000527)</th><td>ベータリース<"));
		assertTrue(page, page.contains("<th>メールアドレス</th><td>suzuki@example.com</td>"));
		// The history value lists the master schema, then current, then the target schema, while
		// the other selector holds the target schema.
		assertTrue(page, page.contains("name=\"viewHistory\" value=\"prideza_master,prideza_current,prideza_gn2\"")
				&& page.contains("name=\"anotherSelect_1\" value=\"prideza_gn2\""));

		page = client.event("QUICK_REFERENCE_EVENT", "selectNodeIndex", "0", "tableName", "trn_asset_lease_detail",
				"targetHistory", "prideza_gn2", "targetHistoryAnother", "prideza_gn1");
		assertTrue(page, page.contains("管理キー: n0001") && page.contains("警告: なし") && page.contains("フィルター: なし"));
		// With gn1 as the second choice, the order becomes current, gn1, gn2.
		assertTrue(page, page.contains("name=\"viewHistory\" value=\"prideza_current,prideza_gn1,prideza_gn2\"")
				&& page.contains("name=\"anotherSelect_1\" value=\"prideza_gn2\""));
	}

	/** 再表示は空の区切りを除いた履歴と指定の台帳を表示し、PCユーザ行のないノードはメールなしでエラーにならない */
	@Test
	public void reloadAndNodeWithoutPCUser() throws Exception {
		client.event("QUICK_REFERENCE_EVENT", "selectNodeIndex", "0", "tableName", "trn_pc_user_detail");
		// Empty entries between the commas are dropped from the history list.
		String page = client.event("QUICK_REFERENCE_RELOAD_EVENT", "viewHistory", ",prideza_gn1,,prideza_master",
				"tableName", "trn_asset_lease_detail");
		assertTrue(page, page.contains("name=\"viewHistory\" value=\"prideza_gn1,prideza_master\"")
				&& page.contains("表示中の台帳: リース<"));

		// The node is picked by manager key; n0004 has no PC user row, so the mail cell is empty
		// and no error is shown.
		page = client.event("QUICK_REFERENCE_EVENT", "tableName", "soft_other_info", "selectManagerKey", "n0004");
		assertTrue(page, page.contains("管理キー: n0004") && page.contains("<th>メールアドレス</th><td></td>"));
		assertFalse(page, page.contains("エラー"));
	}
}

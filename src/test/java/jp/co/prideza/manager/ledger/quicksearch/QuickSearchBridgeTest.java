/*
 * Calls quick search manager methods through a Bridge on a reset database, each with a group ID
 * and a fixed ledger kind. Each call opens its own connection, runs one method, finishes the
 * bridge, asserts that no exception came back and closes the connection. The tests cover moving a
 * user judge slot to another entry, and group-limited user lists and manager values.
 */
package jp.co.prideza.manager.ledger.quicksearch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.util.ArrayList;

import jp.co.prideza.WebTestServer;
import jp.co.prideza.bridge.Bridge;
import jp.co.prideza.db.DBConnector;
import jp.co.prideza.db.Entity;
import jp.co.prideza.event.SimpleVO;
import jp.co.prideza.event.VOList;

import org.junit.Before;
import org.junit.Test;

/**
 * 画面から呼ばれないQuickSearchManagerの処理を、起動中のプログラム内でBridge経由で呼ぶ
 */
public class QuickSearchBridgeTest {

	@Before
	public void setUp() throws Exception {
		// The running server is needed before the reset and the bridge calls.
		WebTestServer.start();
		WebTestServer.resetDatabase();
	}

	@Test
	public void userJudgeSlotMovesToAnotherEntry() throws Exception {
		VOList entries = call("g0000000000", "getUserJudgeInfoLedgerIDList", null);
		ArrayList<String> lstLedgerID = new ArrayList<String>();
		for (int i = 0; i < entries.size(); i++) {
			lstLedgerID.add(((UserJudgeInfoMVO) entries.getObject(i)).getLedgerID());
		}
		// node_absolute is not offered as a user judge entry, while e0000000522 is.
		assertFalse(lstLedgerID.contains("node_absolute"));
		assertTrue(lstLedgerID.contains("e0000000522"));

		UserJudgeInfoMVO mvo = new UserJudgeInfoMVO();
		// The slot index is passed as text.
		mvo.setIndex("2");
		mvo.setLedgerID("e0000000522");
		call("g0000000000", "setUserCustom", mvo);

		// Element 1 of the result is slot "2", read for node n0001.
		UserJudgeInfoMVO slot2 = (UserJudgeInfoMVO) call("g0000000000", "getUserJudge", node("n0001")).getObject(1);
		assertEquals("2", slot2.getIndex());
		assertEquals("e0000000522", slot2.getLedgerID());
		assertEquals("03-1234-0001", slot2.getValue());
	}

	@Test
	public void userInfoAndManagerValueFollowTheGroup() throws Exception {
		// Group g0000000002 sees only n0003, while g0000000000 sees three users.
		VOList group2 = call("g0000000002", "getQuickSearchUserInfo", null);
		assertEquals(1, group2.size());
		assertEquals("n0003", ((Entity) group2.getObject(0)).get("node_absolute"));
		assertEquals(3, call("g0000000000", "getQuickSearchUserInfo", null).size());

		VOList row = call("g0000000001", "getManagerValue", node("n0002"));
		assertEquals("g0000000001", ((Entity) row.getObject(0)).get("group_id"));
		// A group that does not own n0002 gets an empty result.
		assertTrue(call("g0000000002", "getManagerValue", node("n0002")).isEmpty());
	}

	/**
	 * Each call builds a new init object for trn_pc_user_detail with the given group and runs on
	 * its own connection, which is closed in the finally block even when an assertion fails.
	 * finish() runs after the method and before the result is checked.
	 */
	private VOList call(String p_strGroup, String p_strMethod, Object p_vo) throws Exception {
		QuickSearchInitMVO initMVO = new QuickSearchInitMVO();
		initMVO.setLedgerKind("trn_pc_user_detail");
		initMVO.setGroupID(p_strGroup);
		Connection connection = DBConnector.getInstance().getConnection();
		try {
			Bridge bridge = new Bridge(connection, BridgeQuickSearchManager.class, initMVO);
			VOList voList = bridge.execMethod(p_strMethod, p_vo);
			bridge.finish();
			assertNull(voList.getException());
			return voList;
		} finally {
			connection.close();
		}
	}

	/**
	 * Wraps a node key as the single-string argument the manager methods take.
	 */
	private SimpleVO node(String p_strNode) {
		SimpleVO simpleVO = new SimpleVO();
		simpleVO.setString(p_strNode);
		return simpleVO;
	}
}

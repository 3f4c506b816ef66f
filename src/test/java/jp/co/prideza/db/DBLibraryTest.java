/*
 * Runs database helpers against a reset database. Each test gets its own connection with
 * auto-commit off, and it is rolled back after the test, so inserts and updates never reach later
 * tests. It covers batched inserts, typed entity rows, the tab-separated text a result handler
 * builds, skipping rows from a start index, and mapped-object select and update, where only the
 * changed column is written.
 */
package jp.co.prideza.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.util.ArrayList;

import jp.co.prideza.WebTestServer;
import jp.co.prideza.db.ormapping.mappingvo.TrnSystemInfoORMappingVO;
import jp.co.prideza.db.queryrunner.QueryRunner;
import jp.co.prideza.db.resultset.DisplayDataControl;
import jp.co.prideza.db.resultset.ResultSet;
import jp.co.prideza.manager.BaseDAO;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * ExecBatchControl、ResultSet、ORマッピングをDB上で確認する（各テストはロールバック）
 */
public class DBLibraryTest {

	/**
	 * Schema names for the current data and the main settings tables are read from the test
	 * settings and placed in front of table names in the SQL.
	 */
	private static final String CURRENT = WebTestServer.SETTINGS.getProperty("db.current");

	private static final String MAIN = WebTestServer.SETTINGS.getProperty("db.main");

	private Connection m_connection;

	private BaseDAO m_dao;

	@BeforeClass
	public static void resetDatabase() throws Exception {
		WebTestServer.resetDatabase();
	}

	@Before
	public void open() throws Exception {
		m_connection = DBConnector.getInstance().getConnection();
		// Auto-commit is off so the rollback in close() can undo whatever the test wrote.
		m_connection.setAutoCommit(false);
		m_dao = new BaseDAO();
		// The DAO's update runner shares this connection, so its writes belong to the transaction
		// that is rolled back.
		m_dao.updateQueryRunner = new QueryRunner(m_connection);
	}

	@After
	public void close() throws Exception {
		// The display-text flag is static, so it is cleared after every test to keep it from
		// leaking into later tests.
		DisplayDataControl.isExecuteMakeTableFlg = false;
		m_connection.rollback();
		m_connection.close();
	}

	@Test
	public void batchRowsLandAndStatementWorksAgain() throws Exception {
		ExecBatchControl batch = ExecBatchControl.getNewInstance(m_dao,
				"INSERT INTO " + CURRENT + ".trn_node_info (node_absolute, group_id) VALUES (?, ?)");
		batch.addParam("b0001");
		batch.addParam("g9");
		batch.addBatch();
		batch.addParam("b0002");
		batch.addParam("g9");
		batch.addBatch();
		// Two addBatch calls before executeBatch give two update counts.
		assertEquals(2, batch.executeBatch().length);
		// The same batch object is used again after executeBatch, to check it still accepts new
		// parameters and rows.
		batch.addParam("b0003");
		batch.addParam("g9");
		batch.addBatch();
		batch.executeBatch();
		// Three rows means both runs were written, and assumes the seed data has no rows in group
		// "g9".
		assertEquals(3, count("SELECT node_absolute FROM " + CURRENT + ".trn_node_info WHERE group_id = ?", "g9"));
	}

	@Test
	public void rowsBecomeTypedEntities() throws Exception {
		EntityList list = m_dao.query("SELECT entry_id, disp_flg, disp_order FROM " + CURRENT
				+ ".mst_entry_info WHERE ledger_kind_name = ? ORDER BY disp_order", "soft_other_info");
		assertEquals(2, list.size());
		// Index 1 is the second row in disp_order order.
		Entity entity = (Entity) list.getObject(1);
		assertEquals("e0000000533", entity.get("entry_id"));
		// Column values come back as typed objects (Boolean, Integer), not as strings.
		assertEquals(Boolean.TRUE, entity.get("disp_flg"));
		assertEquals(Integer.valueOf(2), entity.get("disp_order"));
	}

	@Test
	public void displayTextWhenFlagIsOn() throws Exception {
		DisplayDataControl.isExecuteMakeTableFlg = true;
		ResultSet handler = new ResultSet();
		new QueryRunner(m_connection).query("SELECT entry_id, disp_order FROM " + CURRENT
				+ ".mst_entry_info WHERE ledger_kind_name = ? ORDER BY disp_order", handler, "soft_other_info");
		// With the flag on, the handler builds a header line and then one line per row. Cells are
		// separated by tabs, lines by newlines, and there is no trailing newline.
		assertEquals("entry_id\tdisp_order\ne0000000532\t1\ne0000000533\t2", handler.getResultDataString());
	}

	@Test
	public void startIndexSkipsRows() throws Exception {
		EntityList list = (EntityList) new QueryRunner(m_connection).query("SELECT node_absolute FROM " + CURRENT
				+ ".trn_node_info ORDER BY node_absolute", new ResultSet(2));
		assertEquals(2, list.size());
		assertEquals("n0003", ((Entity) list.getObject(0)).get("node_absolute"));
	}

	@Test
	public void mappingReadsRowsAndUpdatesOnlyTheMarkedColumn() throws Exception {
		// An empty condition string reads every row of the table.
		ArrayList<TrnSystemInfoORMappingVO> list = m_dao.selectORMappingVO(TrnSystemInfoORMappingVO.class, MAIN, "");
		assertEquals(1, list.size());
		TrnSystemInfoORMappingVO read = list.get(0);
		// A freshly read object has no columns marked for update.
		assertTrue(read.getUpdateColumnList().isEmpty());

		TrnSystemInfoORMappingVO vo = new TrnSystemInfoORMappingVO();
		// The setter marks this column for update on a new object whose other fields were never
		// set.
		vo.setAdminTimeout(99);
		// The update returns the number of rows it changed, here the single row with the key that
		// was read.
		assertEquals(1, m_dao.updateORMappingVO(vo, MAIN, "WHERE manager_key = ?", read.getManagerKey()));

		TrnSystemInfoORMappingVO after = m_dao.selectORMappingVO(TrnSystemInfoORMappingVO.class, MAIN, "").get(0);
		assertEquals(99, after.getAdminTimeout());
		// The unchanged values of the other columns show that the update wrote only the marked
		// column, not the unset fields of the new object.
		assertEquals(read.getUserTimeout(), after.getUserTimeout());
		assertEquals(read.getAdminIPAddress(), after.getAdminIPAddress());
		assertEquals(read.getDifferentDataSearchExecFlg(), after.getDifferentDataSearchExecFlg());
	}

	/**
	 * Counts the rows a query returns by building the whole entity list.
	 */
	private int count(String p_strSql, Object... p_params) throws Exception {
		return m_dao.query(p_strSql, p_params).size();
	}
}

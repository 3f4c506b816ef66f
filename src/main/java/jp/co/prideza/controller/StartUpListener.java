/*
 * Sets up shared application state when the web application starts and keeps track of live HTTP
 * sessions. contextInitialized fills StaticObject with the DB name control, the servlet's real
 * path and the context path. It reads the display-result flag from prideza.properties, then loads
 * the decode item table from the main database into the BYTE and NUMERIC maps used by DecodeUtil.
 * Session creation and destruction add to and remove from one static list, always while holding
 * the lock on that list.
 */
package jp.co.prideza.controller;

import java.sql.Connection;
import java.util.ArrayList;

import javax.servlet.ServletContext;
import javax.servlet.ServletContextEvent;
import javax.servlet.ServletContextListener;
import javax.servlet.http.HttpSession;
import javax.servlet.http.HttpSessionEvent;
import javax.servlet.http.HttpSessionListener;

import jp.co.prideza.common.SequencedHashMap;
import jp.co.prideza.common.io.IOUtil;
import jp.co.prideza.common.staticvalue.ServerAbsolutePathCollections;
import jp.co.prideza.common.staticvalue.StaticObject;
import jp.co.prideza.db.DBConnector;
import jp.co.prideza.db.Entity;
import jp.co.prideza.db.EntityList;
import jp.co.prideza.db.queryrunner.QueryRunner;
import jp.co.prideza.db.resultset.DisplayDataControl;
import jp.co.prideza.dbcontrol.DBControl;
import jp.co.prideza.manager.BaseDAO;

import org.apache.commons.dbutils.DbUtils;

/**
 * 起動時の初期化とセッション一覧の管理<br>
 * 起動時にStaticObjectを設定し、生成されたセッションを一覧に保持する。
 */
public class StartUpListener implements ServletContextListener, HttpSessionListener {

	/** 生成されたセッションの一覧 */
	private static final ArrayList<HttpSession> m_lstSession = new ArrayList<HttpSession>();

	/**
	 * セッションの一覧を返す（参照時は一覧で同期すること）
	 *
	 * @return セッションの一覧
	 */
	public static ArrayList<HttpSession> getSessionList() {
		// Returns the live list, not a copy, so callers iterating it must hold its lock, as the
		// session callbacks do.
		return m_lstSession;
	}

	@Override
	public void contextInitialized(ServletContextEvent p_event) {
		ServletContext context = p_event.getServletContext();
		// dbControl must be set first, because the query below builds its table name from the main
		// DB name.
		StaticObject.dbControl = new DBControl();
		StaticObject.serverAbsolutePathCollections = new ServerAbsolutePathCollections(context.getRealPath("/"));
		StaticObject.contextPath = context.getContextPath();
		// Any value other than true, ignoring case, leaves the flag false, and so does a missing
		// key.
		DisplayDataControl.isExecuteMakeTableFlg = Boolean.parseBoolean(
				IOUtil.loadProperties("prideza.properties").getProperty("db.displayResult", "false").trim());

		// 変換対象項目の読み込み
		SequencedHashMap<String, String> mapBYTE = new SequencedHashMap<String, String>();
		SequencedHashMap<String, String> mapNUMERIC = new SequencedHashMap<String, String>();
		Connection connection = null;
		try {
			connection = DBConnector.getInstance().getConnection();
			BaseDAO dao = new BaseDAO();
			// A plain BaseDAO is given a query runner on this connection so that its query method
			// can be used during startup.
			dao.updateQueryRunner = new QueryRunner(connection);
			EntityList lstItem = dao.query("SELECT item_name, decode_type, decode_param FROM "
					+ StaticObject.dbControl.getMainDBName() + ".mst_decode_item");
			for (int i = 0; i < lstItem.size(); i++) {
				Entity entity = (Entity) lstItem.getObject(i);
				// Only rows whose decode_type is exactly BYTE go to the byte map; any other type,
				// including null, is treated as NUMERIC. For example, a row (disk_size, BYTE, GB)
				// maps disk_size to the unit GB.
				SequencedHashMap<String, String> map = "BYTE".equals(entity.get("decode_type")) ? mapBYTE : mapNUMERIC;
				// A repeated item_name replaces the earlier parameter but keeps its first position
				// in the map.
				map.put((String) entity.get("item_name"), (String) entity.get("decode_param"));
			}
		} catch (Exception ex) {
			// A failed load throws IllegalStateException out of the listener instead of continuing
			// with empty maps.
			throw new IllegalStateException(ex);
		} finally {
			DbUtils.closeQuietly(connection);
		}
		// The maps are assigned only after a successful load, so DecodeUtil sees either null or
		// fully loaded maps.
		StaticObject.mapBYTEDecodeItem = mapBYTE;
		StaticObject.mapNUMERICDecodeItem = mapNUMERIC;
	}

	@Override
	public void contextDestroyed(ServletContextEvent p_event) {
	}

	@Override
	public void sessionCreated(HttpSessionEvent p_event) {
		synchronized (m_lstSession) {
			m_lstSession.add(p_event.getSession());
		}
	}

	@Override
	public void sessionDestroyed(HttpSessionEvent p_event) {
		synchronized (m_lstSession) {
			m_lstSession.remove(p_event.getSession());
		}
	}
}

/*
 * Runs the direct-take update end to end. The start event is sent from the top page and the wait
 * event is polled until the result page appears. The tests then check the loaded rows, the fix log
 * and how a missing server folder is reported. The database is reset before each test because each
 * take rewrites rows. One test runs the start and wait events on the test thread through proxy
 * request and context objects, to check the wait view shown right after start.
 */
package jp.co.prideza.event.acquisition.directtake;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import jp.co.prideza.WebTestServer;
import jp.co.prideza.event.util.MessageInfo;

import org.junit.Before;
import org.junit.Test;

/**
 * 最新版へ更新（ダイレクトテイク）をトップページから結果まで実行する
 */
public class DirectTakePADCSubmitEventTest {

	private static final String CURRENT = WebTestServer.SETTINGS.getProperty("db.current");

	/**
	 * The path is relative to the working directory, so the tests must run from the project root.
	 */
	private static final File FIX_LOG = new File("src/main/webapp/log/fixLog.log");

	@Before
	public void setUp() throws Exception {
		WebTestServer.resetDatabase();
	}

	@Test
	public void takeLoadsTheSampleFilesAndLogs() throws Exception {
		// The log size before the run is kept so that only the text this run appends is checked
		// later.
		long lngLogSize = FIX_LOG.length();
		String page = take();
		assertTrue(page, page.contains("取得件数: 3件"));
		assertEquals("03-9999-0001", WebTestServer.queryOne("SELECT e0000000522 FROM " + CURRENT
				+ ".trn_pc_user_detail WHERE node_absolute = 'n0001'"));
		assertEquals("g0000000000", WebTestServer.queryOne("SELECT group_id FROM " + CURRENT
				+ ".trn_node_info WHERE node_absolute = 'n0005' AND last_update > NOW() - INTERVAL 1 MINUTE"));
		assertEquals("g0000000001", WebTestServer.queryOne("SELECT group_id FROM " + CURRENT
				+ ".trn_node_info WHERE node_absolute = 'n0001' AND last_update > NOW() - INTERVAL 1 MINUTE"));
		byte[] log = Files.readAllBytes(FIX_LOG.toPath());
		// Decodes only the bytes appended since the size was recorded.
		String strRun = new String(log, (int) lngLogSize, log.length - (int) lngLogSize, "UTF-8");
		assertTrue(strRun, strRun.contains("trn_pc_user_detail.csv"));
	}

	@Test
	public void missingFolderIsListedAndGoodServerStillLoads() throws Exception {
		// Adds a second inventory server whose folder does not exist under the stub root.
		WebTestServer.execute("INSERT INTO " + WebTestServer.SETTINGS.getProperty("db.main")
				+ ".mst_inventory_server VALUES ('stubs/inventory-server/', 'missing')");
		String page = take();
		// The missing folder's path is shown, followed by a list. The rows from the existing
		// server are still loaded.
		assertTrue(page, page.contains("stubs/inventory-server/missing</p>\n<ul><li>"));
		assertEquals("yamada", WebTestServer.queryOne("SELECT e0000000525 FROM " + CURRENT
				+ ".trn_pc_user_detail WHERE node_absolute = 'n0005'"));
	}

	/** 開始直後の問い合わせはスレッドの起動前でも実行中の表示になり、結果は後の問い合わせに残る */
	@Test
	public void pollRightAfterStartShowsRunning() throws Exception {
		WebTestServer.start();
		HashMap<String, Object> attributes = new HashMap<String, Object>();
		// The start event is run on this thread, and the wait event is sent right after it,
		// possibly before the worker thread has begun.
		run("DIRECT_TAKE_PADC_START_EVENT", attributes);
		MessageInfo msg = run("DIRECT_TAKE_PADC_WAIT_EVENT", attributes);
		// The returned URL staying on the wait event means the running view is shown rather than
		// the result.
		assertEquals(attributes.toString(), "DIRECT_TAKE_PADC_WAIT_EVENT", msg.getURL());
		assertTrue(attributes.toString(), attributes.containsKey("execTime"));
		// The result is read through a separate HTTP client, so it must still be held after the
		// direct calls.
		String page = waitResult(new WebTestServer.Client());
		assertTrue(page, page.contains("取得件数: 3件"));
	}

	/** コントローラと同じ手順でイベントを同じスレッドから実行する（リクエスト属性はp_attributesへ） */
	private MessageInfo run(String p_strEventName, HashMap<String, Object> p_attributes) {
		// The request proxy answers getParameter only for "eventName" and records each
		// setAttribute call into p_attributes. Every other call returns null.
		HttpServletRequest request = (HttpServletRequest) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class[] { HttpServletRequest.class }, (proxy, method, args) -> {
					if (method.getName().equals("getParameter")) {
						return "eventName".equals(args[0]) ? p_strEventName : null;
					}
					if (method.getName().equals("setAttribute")) {
						p_attributes.put((String) args[0], args[1]);
					}
					return null;
				});
		ServletContext context = (ServletContext) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class[] { ServletContext.class }, (proxy, method, args) -> new File("src/main/webapp/log").getAbsolutePath());
		MessageInfo msg = new MessageInfo();
		msg.setURL(p_strEventName);
		DirectTakePADCSubmitEvent event = new DirectTakePADCSubmitEvent();
		// init must come before execute, mirroring the controller.
		event.init(request, context, msg);
		return event.execute();
	}

	private String take() throws Exception {
		WebTestServer.Client client = new WebTestServer.Client();
		// The top page must offer the start event before it is sent.
		assertTrue(client.get("").contains("DIRECT_TAKE_PADC_START_EVENT"));
		client.event("DIRECT_TAKE_PADC_START_EVENT");
		return waitResult(client);
	}

	/** 結果ページが出るまで進捗を問い合わせる */
	private String waitResult(WebTestServer.Client p_client) throws Exception {
		String page = "";
		// Polls at most 50 times, 200 ms apart (about 10 s), and stops once the page holds the
		// link back to the top. If it never finishes, the last page is returned so the caller's
		// assertion shows it.
		for (int i = 0; i < 50 && !page.contains("トップへ"); i++) {
			Thread.sleep(200);
			page = p_client.event("DIRECT_TAKE_PADC_WAIT_EVENT");
		}
		return page;
	}
}

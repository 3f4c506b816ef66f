/*
 * Test helper for web tests. start runs src/main/webapp in embedded Jetty once per JVM and caches
 * the base URL. resetDatabase reloads the sample SQL, and the JDBC helpers run ad hoc SQL with
 * settings from prideza.properties. Client sends GETs to that URL, starting the server on first
 * use and carrying the session cookie between calls.
 */
package jp.co.prideza;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import javax.servlet.http.HttpSession;

import jp.co.prideza.common.io.IOUtil;
import jp.co.prideza.controller.StartUpListener;

import org.eclipse.jetty.apache.jsp.JettyJasperInitializer;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.servlet.listener.ContainerInitializer;
import org.eclipse.jetty.webapp.WebAppContext;

/**
 * テスト用: src/main/webapp を組み込みJettyで一度だけ起動し、DBをサンプルに戻す。
 */
public class WebTestServer {

	/** 起動したサーバのURL */
	private static String m_strBaseURL;

	/** 設定 */
	public static final Properties SETTINGS = IOUtil.loadProperties("prideza.properties");

	/**
	 * Webアプリを起動し（初回のみ）、URLを返す
	 */
	public static synchronized String start() throws Exception {
		if (m_strBaseURL == null) {
			// Port 0 lets the operating system choose a free port; the real port is read from the
			// first connector after start.
			Server server = new Server(0);
			WebAppContext context = new WebAppContext("src/main/webapp", "/");
			// Parent-first loading makes the webapp use classes from the test classpath. The
			// include pattern limits container jar scanning to JSTL jars, and the Jasper
			// initializer enables JSP.
			context.setParentLoaderPriority(true);
			context.setAttribute("org.eclipse.jetty.server.webapp.ContainerIncludeJarPattern", ".*/[^/]*jstl[^/]*\\.jar$");
			context.addEventListener(ContainerInitializer.asContextListener(new JettyJasperInitializer()));
			server.setHandler(context);
			server.start();
			m_strBaseURL = "http://localhost:" + ((ServerConnector) server.getConnectors()[0]).getLocalPort() + "/";
		}
		return m_strBaseURL;
	}

	/**
	 * 全DBを bin/db と同じSQLファイルでサンプルデータに戻す
	 */
	public static void resetDatabase() throws Exception {
		load(SETTINGS.getProperty("db.main"), "main.sql");
		// The comma list is split and trimmed, and the i-th database receives ledger.sql and then
		// gn(i+1).sql; for example, "a, b" loads gn1.sql into a and gn2.sql into b.
		String[] gn = SETTINGS.getProperty("db.gn").split(",");
		load(SETTINGS.getProperty("db.master"), "ledger.sql", "master.sql");
		load(SETTINGS.getProperty("db.current"), "ledger.sql");
		for (int i = 0; i < gn.length; i++) {
			load(gn[i].trim(), "ledger.sql", "gn" + (i + 1) + ".sql");
		}
	}

	private static void load(String p_strDB, String... p_files) throws Exception {
		// allowMultiQueries lets one execute call run a whole file of statements; files run in
		// argument order on one connection.
		try (Connection con = connect(p_strDB + "?allowMultiQueries=true"); Statement st = con.createStatement()) {
			for (String file : p_files) {
				st.execute(new String(Files.readAllBytes(Paths.get("src/main/resources/sql", file)), "UTF-8"));
			}
		}
	}

	/**
	 * 起動中のWebアプリのセッションをすべて無効にする（ログイン中の利用者をなくす）
	 */
	public static void invalidateSessions() {
		// Walks a copy so invalidation cannot alter the list being iterated; IllegalStateException
		// means the session was already invalid.
		ArrayList<HttpSession> lstSession = new ArrayList<HttpSession>(StartUpListener.getSessionList());
		for (HttpSession session : lstSession) {
			try {
				session.invalidate();
			} catch (IllegalStateException ex) {
				// 無効化済み
			}
		}
	}

	/**
	 * DBの先頭行・先頭列の値を文字列で返す（行がなければnull）
	 */
	public static String queryOne(String p_strSql) throws Exception {
		// An empty path connects to db.url as configured, and only the first column of the first
		// row is read.
		try (Connection con = connect(""); Statement st = con.createStatement(); ResultSet rs = st.executeQuery(p_strSql)) {
			return rs.next() ? rs.getString(1) : null;
		}
	}

	/**
	 * SQLを実行する
	 */
	public static void execute(String p_strSql) throws Exception {
		try (Connection con = connect(""); Statement st = con.createStatement()) {
			st.execute(p_strSql);
		}
	}

	private static Connection connect(String p_strPath) throws Exception {
		return DriverManager.getConnection(SETTINGS.getProperty("db.url") + p_strPath,
				SETTINGS.getProperty("db.user"), SETTINGS.getProperty("db.password"));
	}

	/**
	 * セッションのクッキーを保持するブラウザ代わりのクライアント
	 */
	public static class Client {

		private String m_strCookie;

		/**
		 * eventNameと「名前, 値」の並びでGETし、ページを返す
		 */
		public String event(String p_strEventName, String... p_params) throws Exception {
			StringBuilder sb = new StringBuilder("event?eventName=").append(p_strEventName);
			// Parameters come as name, value pairs, and only the values are URL-encoded:
			// event("x", "id", "a b") requests event?eventName=x&id=a+b. An odd count throws
			// ArrayIndexOutOfBoundsException.
			for (int i = 0; i < p_params.length; i += 2) {
				sb.append('&').append(p_params[i]).append('=').append(URLEncoder.encode(p_params[i + 1], "UTF-8"));
			}
			return get(sb.toString());
		}

		/**
		 * 相対パスをGETし、ページを返す
		 */
		public String get(String p_strPath) throws Exception {
			HttpURLConnection con = (HttpURLConnection) new URL(start() + p_strPath).openConnection();
			if (m_strCookie != null) {
				con.setRequestProperty("Cookie", m_strCookie);
			}
			// getHeaderFields sends the request. Only the name=value part of the first Set-Cookie
			// is kept, replacing any earlier cookie.
			List<String> cookies = con.getHeaderFields().get("Set-Cookie");
			if (cookies != null) {
				m_strCookie = cookies.get(0).split(";")[0];
			}
			// Status 400 and above is read from the error stream, so error pages come back as text
			// instead of throwing.
			InputStream in = con.getResponseCode() < 400 ? con.getInputStream() : con.getErrorStream();
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buf = new byte[8192];
			for (int n; (n = in.read(buf)) > 0;) {
				out.write(buf, 0, n);
			}
			in.close();
			return out.toString("UTF-8");
		}
	}
}

/*
 * Single, lazily created instance that reads connection settings from prideza.properties once and
 * opens a new MariaDB JDBC connection on each getConnection call; callers own each connection and
 * must close it.
 */
package jp.co.prideza.db;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Properties;

import jp.co.prideza.common.io.IOUtil;

/**
 * DBコネクションの作成<br>
 * prideza.propertiesのdb.url、db.user、db.passwordで接続する。
 */
public class DBConnector {

	/** インスタンス */
	private static DBConnector m_instance;

	/** 接続設定 */
	private Properties m_props;

	/**
	 * コンストラクタ
	 */
	private DBConnector() {
		m_props = IOUtil.loadProperties("prideza.properties");
		try {
			// Webアプリのクラスローダでドライバを登録する
			Class.forName("org.mariadb.jdbc.Driver");
		} catch (ClassNotFoundException ex) {
			throw new IllegalStateException(ex);
		}
	}

	/**
	 * インスタンスを返す
	 *
	 * @return インスタンス
	 */
	public static synchronized DBConnector getInstance() {
		// getInstance is synchronized, so concurrent first calls still create only one instance.
		if (m_instance == null) {
			m_instance = new DBConnector();
		}
		return m_instance;
	}

	/**
	 * 新しいコネクションを返す
	 *
	 * @return コネクション
	 * @throws SQLException 接続失敗
	 */
	public Connection getConnection() throws SQLException {
		// There is no pooling: each call opens a new connection through DriverManager.
		return DriverManager.getConnection(m_props.getProperty("db.url"), m_props.getProperty("db.user"),
				m_props.getProperty("db.password"));
	}
}

package jp.co.prideza.db.queryrunner;

import java.sql.Connection;
import java.sql.SQLException;

import jp.co.prideza.exception.queryrunner.QueryRunnerException;

/**
 * 1つのコネクション上でSQLを実行する<br>
 * 実行はcommons-dbutilsのQueryRunnerに委ねる。
 */
public class QueryRunner {

	/** コネクション */
	private Connection m_connection;

	/** 実行クラス */
	private org.apache.commons.dbutils.QueryRunner m_runner = new org.apache.commons.dbutils.QueryRunner();

	/**
	 * コンストラクタ
	 *
	 * @param p_connection コネクション
	 */
	public QueryRunner(Connection p_connection) {
		m_connection = p_connection;
	}

	public Connection getConnection() {
		return m_connection;
	}

	/**
	 * 検索SQLを実行する
	 *
	 * @param p_strSql SQL
	 * @param p_handler ResultSetハンドラ
	 * @param p_params パラメータ
	 * @return ハンドラの処理結果
	 * @throws QueryRunnerException SQL例外
	 */
	public Object query(String p_strSql, ResultSetHandler p_handler, Object... p_params) throws QueryRunnerException {
		try {
			return m_runner.query(m_connection, p_strSql, p_handler, p_params);
		} catch (SQLException ex) {
			throw new QueryRunnerException(ex);
		}
	}

	/**
	 * 更新SQLを実行する
	 *
	 * @param p_strSql SQL
	 * @param p_params パラメータ
	 * @return 更新件数
	 * @throws QueryRunnerException SQL例外
	 */
	public int update(String p_strSql, Object... p_params) throws QueryRunnerException {
		try {
			return m_runner.update(m_connection, p_strSql, p_params);
		} catch (SQLException ex) {
			throw new QueryRunnerException(ex);
		}
	}
}

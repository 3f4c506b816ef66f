/*
 * Checked exception for database access failures, either without detail or wrapping a cause such
 * as the reflection errors that BaseDAO converts.
 */
package jp.co.prideza.exception.queryrunner;

/**
 * DBアクセス時の例外
 */
public class QueryRunnerException extends Exception {

	/** serialVersionUID */
	private static final long serialVersionUID = -3021187045218733270L;

	/**
	 * コンストラクタ
	 */
	public QueryRunnerException() {
		super();
	}

	/**
	 * 原因を指定するコンストラクタ
	 *
	 * @param p_cause 原因
	 */
	public QueryRunnerException(Throwable p_cause) {
		super(p_cause);
	}
}

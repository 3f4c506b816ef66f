package jp.co.prideza.manager;

/**
 * DAOの基底インターフェイス
 */
public interface ImplBaseDAO {

	/**
	 * DAO作成直後に実行する処理
	 */
	public void firstExecMethod();
}

/*
 * Checked exception whose message text is passed straight to Exception. PCUserInventoryManager
 * throws it when a delete or lookup finds no rows.
 */
package jp.co.prideza.exception;

/**
 * 実行したSQLが対象行を見つけられなかった、または変更しなかったことを示す例外<br>
 * メッセージは利用者に表示される。
 */
public class SQLSubmitCollectionException extends Exception {

	/** serialVersionUID */
	private static final long serialVersionUID = 5507327410470264187L;

	/**
	 * コンストラクタ
	 *
	 * @param p_strMsg 表示メッセージ
	 */
	public SQLSubmitCollectionException(String p_strMsg) {
		super(p_strMsg);
	}
}

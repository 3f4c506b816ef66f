package jp.co.prideza.common.log;

/**
 * ログ出力クラス<br>
 * 呼び出し元クラスのlog4jロガーへ出力する。
 */
public class Logger {

	/**
	 * エラーログを出力する
	 *
	 * @param p_caller 呼び出し元クラスオブジェクト
	 * @param p_strMsg メッセージ
	 * @param p_throwable 例外
	 */
	public static void error(Object p_caller, String p_strMsg, Throwable p_throwable) {
		org.apache.log4j.Logger.getLogger(p_caller.getClass()).error(p_strMsg, p_throwable);
	}
}

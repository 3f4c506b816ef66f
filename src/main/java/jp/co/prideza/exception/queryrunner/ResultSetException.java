package jp.co.prideza.exception.queryrunner;

/**
 * ResultSet処理時の例外メッセージ
 */
public class ResultSetException {

	/** メタデータ取得失敗 */
	public static final String EXCEPTION_METADATA = "ResultSetのメタデータ取得に失敗しました。";
}

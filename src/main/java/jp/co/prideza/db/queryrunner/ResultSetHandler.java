package jp.co.prideza.db.queryrunner;

/**
 * ResultSetを処理するハンドラ<br>
 * commons-dbutilsのハンドラとして動作する。
 */
public interface ResultSetHandler extends org.apache.commons.dbutils.ResultSetHandler<Object> {
}

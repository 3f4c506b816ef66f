package jp.co.prideza.common.staticvalue.dbnames;

/**
 * MST_LEDGER_KIND_INFOのカラム一覧<br>
 * 
 */
public class MST_LEDGER_KIND_INFO {

	/** テーブル名 */
	public static final String	MST_LEDGER_KIND_INFO	= "mst_ledger_kind_info";

	/**
	 * 台帳種類名<br/>
	 * (旧)台帳名
	 */
	public static final String	LEDGER_KIND_NAME		= "ledger_kind_name";

	/**
	 * 表示名<br>
	 * (旧)台帳表示名
	 */
	public static final String	LEDGER_DISP_NAME		= "ledger_disp_name";

	/** アプリマスタ種別名 */
	public static final String	APP_MST_KIND			= "app_mst_kind";

	/**
	 * 説明<br>
	 * (旧)資産台帳説明
	 */
	public static final String	DESCRIPTION				= "description";

}

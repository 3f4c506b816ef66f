package jp.co.prideza.common.staticvalue.dbnames;

/**
 * TRN_SYSTEM_INFOのカラム一覧<br>
 * 
 */
public class TRN_SYSTEM_INFO {

	/** テーブル名 */
	public static final String	TRN_SYSTEM_INFO					= "trn_system_info";

	/** 管理キー */
	public static final String	MANAGER_KEY						= "manager_key";

	/** クイック更新通知順序配列 */
	public static final String	QUICK_SET_ORDER					= "quick_set_order";

	/** エントリ検索執行拒否フラグ */
	public static final String	ENTRY_SEARCH_EXEC_FLG			= "entry_search_exec_flg";

	/** 差異データ検索実行拒否フラグ */
	public static final String	DIFF_DATA_SEARCH_EXEC_FLG		= "diff_data_search_exec_flg";

	/** メールアドレス設定フラグ */
	public static final String	MAIL_SET_FLG					= "mail_set_flg";

	/** インベントリサーバtime out再試行時間(sec) */
	public static final String	INVENTORY_SERVER_RETRY			= "inventory_server_retry";

	/** インベントリサーバtime out時間(sec) */
	public static final String	INVENTORY_SERVER_TIME			= "inventory_server_time";

	/** 管理者セッションタイムアウト */
	public static final String	ADMIN_TIMEOUT					= "admin_timeout";

	/** サイト管理者セッションタイムアウト */
	public static final String	SITEADMIN_TIMEOUT				= "siteadmin_timeout";

	/** ユーザセッションタイムアウト */
	public static final String	USER_TIMEOUT					= "user_timeout";

	/** PingNetsendクライアントモード */
	public static final String	PING_NETSEND_CLIENT_METHOD		= "ping_netsend_client_method";

	/**
	 * 管理者IPアドレス<br/>
	 * (代替NetSend：管理者IPアドレス)
	 */
	public static final String	ADMIN_IP_ADDRESS				= "admin_ip_address";

	/**
	 * 管理者PC<br/>
	 * (代替Ping：管理者PC名)
	 */
	public static final String	ADMIN_PCNAME					= "admin_pcname";

}

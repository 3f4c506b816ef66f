package jp.co.prideza.common.staticvalue.dbnames;

/**
 * MST_AUTO_SEND_INFOのカラム一覧<br>
 * 
 */
public class MST_AUTO_SEND_INFO {

	/** テーブル名 */
	public static final String	MST_AUTO_SEND_INFO				= "mst_auto_send_info";

	/** 自動送信方式 メール通知フラグ */
	public static final String	AUTO_SEND_MAIL_FLG				= "auto_send_mail_flg";

	/** 自動送信方式 NetSend通知フラグ */
	public static final String	AUTO_SEND_NETSEND_FLG			= "auto_send_netsend_flg";

	/** 通知イベント 正常終了フラグ */
	public static final String	NORMAL_TERMINATE_FLG			= "normal_terminate_flg";

	/** 通知イベント 警告発生フラグ */
	public static final String	WARN_GENERATE_FLG				= "warn_generate_flg";

	/** 通知イベント 異常終了フラグ */
	public static final String	FAILING_FLG						= "failing_flg";

	/** 通知イベント エントリ検索(資産発見)フラグ */
	public static final String	ENTRY_SEARCH_FLG				= "entry_search_flg";

	/** 通知イベント 差異データ検索(変化検出)フラグ */
	public static final String	DIFF_DATA_SEARCH_FLG			= "diff_data_search_flg";

	/** 通知イベント サイト管理者適用通知フラグ */
	public static final String	SITEADMIN_APPLY_FLG				= "siteadmin_apply_flg";

	/**
	 * ログインパスワードフラグ<br>
	 * (0 or 1:未設定または問題なければ"0"、使用禁止パスワード設定かつ警告発生中であれば"1")
	 */
	public static final String	LOGIN_PWD_FLG					= "login_pwd_flg";

}

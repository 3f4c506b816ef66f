package jp.co.prideza.common.staticvalue.dbnames;

/**
 * TRN_ASSET_LEASE_DETAILのカラム一覧<br>
 * 
 */
public class TRN_ASSET_LEASE_DETAIL {

	/** テーブル名 */
	public static final String	TRN_ASSET_LEASE_DETAIL	= "trn_asset_lease_detail";

	/** ノード絶対値 */
	public static final String	NODE_ABSOLUTE			= "node_absolute";

	/** 資産台帳番号 */
	public static final String	ASSET_NO				= "e0000000526";

	/** リース会社 */
	public static final String	LEASE_COMPANY			= "e0000000527";

	/** 契約No. */
	public static final String	CONTRACT_NO				= "e0000000528";

	/** リース開始日 */
	public static final String	LEASE_FROM				= "e0000000529";

	/** リース終了日 */
	public static final String	LEASE_TO				= "e0000000530";

	/** 保守会社 */
	public static final String	MAINTENANCE_COMPANY		= "e0000000531";

}

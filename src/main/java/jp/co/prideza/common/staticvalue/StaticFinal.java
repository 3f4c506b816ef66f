package jp.co.prideza.common.staticvalue;

import java.io.File;

/**
 * システム共通の定数
 */
public class StaticFinal {

	/** パッチ状態表示：適用済 */
	public static final String PATCH_VALUE_SET = "適用済";

	/** パッチ状態表示：未適用 */
	public static final String PATCH_VALUE_NEVERSET = "未適用";

	/** パッチ状態表示：対象外 */
	public static final String PATCH_VALUE_OUTSET = "対象外";

	/** パス区切り文字 */
	public static final String PATH_SEPARATOR = File.separator;

	/** ダイレクトテイクの処理名 */
	public static final String DIRECT_TAKE_TITLE = "最新版へ更新";

	/** 最上位グループID（全ノード対象） */
	public static final String TOP_GROUP_ID = "g0000000000";
}

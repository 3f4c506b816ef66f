/*
 * Holds process-wide state in public static fields that other code assigns and reads directly.
 * Apart from the patch map, no field is set here, so each stays null until code elsewhere assigns
 * it. The static block fills patchReplaceValues once, when the class loads.
 */
package jp.co.prideza.common.staticvalue;

import jp.co.prideza.common.SequencedHashMap;
import jp.co.prideza.common.TrialDeadLine;
import jp.co.prideza.dbcontrol.DBControl;
import jp.co.prideza.manager.system.SystemInfoMVO;
import jp.co.prideza.manager.system.systemdefine.SystemDefineValueMVO;
import jp.co.prideza.thread.RegularTakeAfterResultEVO;
import jp.co.prideza.thread.RegularTakeThread;
import jp.co.prideza.thread.TryConnectionThread;

/**
 * 保持するObject情報<br>
 * システム上変更する必要のない情報や、単体で保持する必要がなく可変の情報をコレクションとして保持する。
 * 
 */
public class StaticObject {

	/** 登録状況情報の管理用 */
	public static SequencedHashMap<String, InsertStatusInfoVO> shmInsertStatusInfo;

	/** 試用期限の管理 */
	public static TrialDeadLine trialDeadLine;

	/** サーバの絶対パス情報 */
	public static ServerAbsolutePathCollections serverAbsolutePathCollections;

	/** 前回、定期取得を実施時の集計結果用EVO */
	public static RegularTakeAfterResultEVO regularTakeAfterResultEVO;

	/** パッチ置換文字列 */
	public static SequencedHashMap<String, String> patchReplaceValues = null;
	static {
		// Static initializers run in textual order, so the "= null" initializer above has already
		// run and this check always creates a new map.
		if (patchReplaceValues == null) {
			patchReplaceValues = new SequencedHashMap<String, String>();
		}
		// Maps the patch status codes "1", "-1" and "99" to the StaticFinal replacement strings,
		// so a caller can look up the text for a stored code by its key.
		patchReplaceValues.put("1", StaticFinal.PATCH_VALUE_SET);
		patchReplaceValues.put("-1", StaticFinal.PATCH_VALUE_NEVERSET);
		patchReplaceValues.put("99", StaticFinal.PATCH_VALUE_OUTSET);
	}

	/** 子エントリではないが特殊な取得エントリを管理するマップ **/
	public static SequencedHashMap<String, SpecialEntryInfoVO> mapManagerKeyInfo;

	/** 最終更新情報 */
	public static SpecialEntryInfoVO lastUpdateInfo;

	/** DB接続を行うクラス */
	public static DBControl dbControl;

	/** BYTE型変換対象のKeyリスト */
	public static SequencedHashMap<String, String> mapBYTEDecodeItem;

	/** NUMERIC型変換対象のKeyリスト */
	public static SequencedHashMap<String, String> mapNUMERICDecodeItem;

	/** システム定義値（システム共通属性）の保存場所 */
	public static SystemDefineValueMVO systemDefineValueMVO;

	/** システム情報の保存場所 */
	public static SystemInfoMVO systemInfoMVO;

	/** 接続チェックスレッド */
	public static TryConnectionThread tryConnectionThread;

	/** 定期取得スレッド */
	public static RegularTakeThread regularTakeThread;

	/** WEBのコンテキストパス */
	public static String contextPath;

}

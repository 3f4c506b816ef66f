/*
 * Builds the quick-reference view for one asset and saves it in the session as "QuickInfoEVO",
 * together with an "isFilter" flag. execute first finds the asset key. It then fills a
 * QuickInfoEVO through private helpers that each open a manager bridge with makeBridge, run named
 * methods with execMethod and close it with finish. Next it picks the ledger table to show, orders
 * the history databases to display, and checks whether a quick-search filter applies. A helper
 * exception that reaches execute sends the user to "ERR_TO_TOP" with MSG_013, and nothing is
 * written to the session.
 */
package jp.co.prideza.event.ledger.asset.quicksearch;

import java.util.ArrayList;
import java.util.HashMap;

import jp.co.prideza.common.SequencedHashMap;
import jp.co.prideza.common.log.LOGResourceController;
import jp.co.prideza.common.log.Logger;
import jp.co.prideza.common.staticvalue.StaticFinal;
import jp.co.prideza.common.staticvalue.StaticObject;
import jp.co.prideza.common.text.DecodeUtil;
import jp.co.prideza.event.SimpleVO;
import jp.co.prideza.event.VOList;
import jp.co.prideza.event.base.AllHistoryInfoEVO;
import jp.co.prideza.event.base.DBHistoryInfoEVO;
import jp.co.prideza.event.base.ForwardEvent;
import jp.co.prideza.event.base.KeyInfoEVO;
import jp.co.prideza.event.base.KeyInfoListEVO;
import jp.co.prideza.event.base.TableInfoEVO;
import jp.co.prideza.event.base.TableListEVO;
import jp.co.prideza.event.util.ConvertVOUtil;
import jp.co.prideza.event.util.HistoryUtil;
import jp.co.prideza.event.util.MessageInfo;
import jp.co.prideza.exception.SQLSubmitCollectionException;
import jp.co.prideza.manager.ledger.base.inventory.BridgeInventoryManager;
import jp.co.prideza.manager.ledger.base.inventory.InventoryFactoryInitMVO;
import jp.co.prideza.manager.ledger.base.searchcondition.SearchConditionManager;
import jp.co.prideza.manager.ledger.quicksearch.BridgeQuickSearchManager;
import jp.co.prideza.manager.ledger.quicksearch.QuickSearchInitMVO;
import jp.co.prideza.manager.ledger.quicksearch.UserJudgeInfoMVO;
import jp.co.prideza.manager.system.systemreferencevalue.SystemReferenceValueManager;

public class QuickReferenceEvent extends ForwardEvent {

	@Override
	public MessageInfo execute() {

		String strTableName = super.getParameter("tableName");
		String strTargetHistory = super.getParameter("targetHistory");
		String strTargetHistoryAnother = super.getParameter("targetHistoryAnother");
		String strBackEvent = super.getParameter("backEvent");

		// カスタム台帳対応
		String strCustomIndex = super.getParameter("customIndex");
		int intCustomIndex;
		try {
			// Integer.parseInt throws NumberFormatException for null as well as for non-numeric
			// text, so a missing or bad customIndex becomes -1.
			intCustomIndex = Integer.parseInt(strCustomIndex);
		} catch (NumberFormatException e) {
			intCustomIndex = -1;
		}

		QuickInfoEVO quickInfoEVO = new QuickInfoEVO();
		KeyInfoEVO keyInfoEVO = new KeyInfoEVO();

		// For "soft_other_info" the manager key comes straight from the request; for every other
		// table it comes from the KeyInfoEVO list kept in the session under "IndexKeyList".
		if ("soft_other_info".equals(strTableName)) {

			// 管理キーを引数に
			String strSelectManagerKey = super.getParameter("selectManagerKey");
			keyInfoEVO.setManagerKey(strSelectManagerKey);
		} else {

			// 標準チェック
			String strSelectNodeIndex = super.getParameter("selectNodeIndex"); // 選択されたindex番号
			// selectNodeIndex must be a valid position in that session list; the entry found there
			// replaces the empty KeyInfoEVO created above.
			int intSelectNodeIndex = Integer.parseInt(strSelectNodeIndex);
			// インデックスセッション呼び出し処理
			KeyInfoListEVO keyInfoListEVO = (KeyInfoListEVO) session.getAttribute("IndexKeyList");
			// sessionからIndexリストを取り出す

			keyInfoEVO = keyInfoListEVO.getKeyInfoListEVO().get(intSelectNodeIndex);
			// 選択されたインデックスを取り出す
		}

		// The alert flag is set on keyInfoEVO before it is attached, so the stored key already
		// carries it.
		try {
			// 警告情報取得＆セット
			keyInfoEVO.setAlert(this.getAlertInfo(keyInfoEVO.getManagerKey()));
			quickInfoEVO.setKeyInfoEVO(keyInfoEVO);
			// ユーザ管理項目取得＆セット
			ArrayList<UserJudgeInfoEVO> lstUserJudge = this.getUserJudgeInfo(keyInfoEVO.getManagerKey());
			// Each of the three user-judge slots gets its value decoded by DecodeUtil using its
			// field name; slots the manager did not return keep their default field name and
			// value.
			for (int i = 0; i < lstUserJudge.size(); i++) {
				UserJudgeInfoEVO userJudgeInfoEVO = lstUserJudge.get(i);
				// コード復元
				userJudgeInfoEVO.setValue(DecodeUtil.autoDecodeValueByKey(userJudgeInfoEVO.getFieldName(), userJudgeInfoEVO.getValue()));
				lstUserJudge.set(i, userJudgeInfoEVO);
			}
			quickInfoEVO.setUserJudge(lstUserJudge);
		} catch (Exception ex) {
			this.msg.setURL("ERR_TO_TOP");
			this.msg.addMessage("MSG_013");
			return this.msg;
		}
		// 戻り先の指定
		quickInfoEVO.setBackEvent(strBackEvent);

		// 50クイックサーチ用台帳情報の取得＆セット
		try {
			// The ledger list is loaded before the table-name default below, because that default
			// reads its first entry.
			quickInfoEVO.setLedgerTableListEVO(this.getTableListEVO(false, false, true));
			// カスタム台帳対応
			quickInfoEVO.setCustomTableListEVO(this.getCustomListEVO());

		} catch (Exception ex) {
			this.msg.setURL("ERR_TO_TOP");
			this.msg.addMessage("MSG_013");
			return this.msg;
		}

		// 40表示台帳とそのオプションをセット
		if (strTableName == null || strTableName.length() == 0) {
			// 無指定だとトップのインデックスを基準とする
			strTableName = quickInfoEVO.getLedgerTableListEVO().getTableName(0);
		}
		// Used as is when no table is assigned below, for example when the custom list is empty.
		TableInfoEVO tableInfoEVO = new TableInfoEVO();

		// カスタム台帳対応
		if (strTableName.startsWith("custom")) {

			TableListEVO cuatomTableListEVO = quickInfoEVO.getCustomTableListEVO();

			// If no custom table has a matching customIndex, the loop ends on the last entry, so
			// that table is shown; with entries indexed 0, 1 and 2 and customIndex -1, entry 2 is
			// used.
			for (int i = 0; i < cuatomTableListEVO.size(); i++) {
				tableInfoEVO = cuatomTableListEVO.getTableInfoEVO(i);
				if (tableInfoEVO.getCustomIndex() == intCustomIndex) {
					break;
				}
			}
		} else if ("trn_security_report".equals(strTableName)) {
			// セキュリティレポートの場合、先頭の台帳を表示する
			strTableName = quickInfoEVO.getLedgerTableListEVO().getTableName(0);
			// A security report has no ledger view here, so both the name and the table switch to
			// the first ledger.
			tableInfoEVO = quickInfoEVO.getLedgerTableListEVO().getTableInfoEVO(strTableName);
		} else {
			// 探索対象の台帳が通常台帳の場合
			tableInfoEVO = quickInfoEVO.getLedgerTableListEVO().getTableInfoEVO(strTableName);
		}

		quickInfoEVO.setTableInfoEVO(tableInfoEVO);

		// 60PC犯人情報の取得＆セット
		try {
			// The field-name title and the address are fetched together in one try block; a
			// failure in either one ends the request.
			quickInfoEVO.setMailAddressTitle(this.getMailAddressByPCUserFieldName());
			quickInfoEVO.setMailAddress(this.getMailAddress(keyInfoEVO.getManagerKey()));
		} catch (Exception ex) {
			this.msg.setURL("ERR_TO_TOP");
			this.msg.addMessage("MSG_013");
			return this.msg;
		}

		// =====================================================
		// 履歴選択対応
		HistoryUtil historyUtil = new HistoryUtil(true);
		AllHistoryInfoEVO allHistoryInfoEVO = historyUtil.getAllHistoryMap();
		quickInfoEVO.setAllHistoryInfoEVO(allHistoryInfoEVO);

		// 初期表示する履歴を選択する（リスト）
		DBHistoryInfoEVO masterInfoEVO = allHistoryInfoEVO.getMaster();
		DBHistoryInfoEVO currentInfoEVO = allHistoryInfoEVO.getCurrent();
		// GN1 is the first entry of the GN map, or null when the map is empty.
		DBHistoryInfoEVO gn1EVO = null;
		SequencedHashMap<String, DBHistoryInfoEVO> shmGN = allHistoryInfoEVO.getGN();
		if (!shmGN.isEmpty()) gn1EVO = shmGN.getValue(0);

		// Missing history databases leave "" here, which never equals the non-empty targets
		// compared below.
		String strMasterDBName = "";
		String strCurrentDBName = "";
		String strGn1DBName = "";
		if (masterInfoEVO != null) strMasterDBName = masterInfoEVO.getDBName();
		if (currentInfoEVO != null) strCurrentDBName = currentInfoEVO.getDBName();
		if (gn1EVO != null) strGn1DBName = gn1EVO.getDBName();

		// The current database is always in the list; a selected target goes before it (master) or
		// after it.
		ArrayList<String> lstViewHistory = new ArrayList<String>();
		lstViewHistory.add(strCurrentDBName); // 現在表示列は固定

		// Example: with master "M" and current "C", target "M" gives [M, C]; a target equal to the
		// current database is ignored.
		if (strTargetHistory != null && strTargetHistory.length() > 0 // 対象選択あり
				&& !lstViewHistory.contains(strTargetHistory) // 重複なし
				&& !strTargetHistory.equals(strCurrentDBName)) {

			// Master選択時、Masterを先頭に追加
			if (strTargetHistory.equals(strMasterDBName)) {
				lstViewHistory.add(0, strTargetHistory);
			} else {
				// GN1選択時、Currentの次に追加
				if (strTargetHistory.equals(strGn1DBName)) {
					// The list holds only the current database at this point, so appending puts
					// GN1 directly after it.
					lstViewHistory.add(strTargetHistory);

				} else {
					// それ以外の選択時、最後に追加
					lstViewHistory.add(strTargetHistory);
					// Any target other than master or GN1 is also recorded as the first
					// free-choice selection.
					quickInfoEVO.setAnotherSelect_1(strTargetHistory);
				}
			}
		}

		// The second target follows the same rules, but the list may already hold two entries.
		if (strTargetHistoryAnother != null && strTargetHistoryAnother.length() > 0 && !lstViewHistory.contains(strTargetHistoryAnother) && !strTargetHistoryAnother.equals(strCurrentDBName)) {

			// Master選択時、Masterを先頭に追加
			if (strTargetHistoryAnother.equals(strMasterDBName)) {
				lstViewHistory.add(0, strTargetHistoryAnother);
			} else {
				// GN1選択時、Currentの次に追加
				if (strTargetHistoryAnother.equals(strGn1DBName)) {
					// GN1 is inserted right after the current database rather than at the end; [C,
					// X] with GN1 "G" becomes [C, G, X].
					lstViewHistory.add(lstViewHistory.indexOf(strCurrentDBName) + 1, strTargetHistoryAnother);

				} else {
					// それ以外の選択時、最後に追加
					lstViewHistory.add(strTargetHistoryAnother);
					// The second free choice fills slot 2 only when the first target already took
					// slot 1.
					if (quickInfoEVO.getAnotherSelect_1() != null && quickInfoEVO.getAnotherSelect_1().length() != 0) {
						quickInfoEVO.setAnotherSelect_2(strTargetHistoryAnother);
					} else {
						quickInfoEVO.setAnotherSelect_1(strTargetHistoryAnother);
					}
				}
			}
		}

		// クイックサーチフィルター対応
		boolean isFilter = false;
		try {
			// The filter check uses the table actually chosen above, which may differ from the
			// tableName parameter.
			if (this.checkFilter(tableInfoEVO.getTableName(), keyInfoEVO.getManagerKey())) {
				isFilter = true;
			}
		} catch (Exception ex) {
			this.msg.setURL("ERR_TO_TOP");
			this.msg.addMessage("MSG_013");
			return this.msg;
		}
		session.setAttribute("isFilter", isFilter);

		quickInfoEVO.setViewHistoryList(lstViewHistory);

		// QuickReferenceReLoadEvent reads this object back and changes it.
		session.setAttribute("QuickInfoEVO", quickInfoEVO);

		return this.msg;
	}

	/**
	 *
	 * 該当資産の警告対象の有無を確認する
	 * @param p_strTargetKey
	 * @return
	 * @throws Exception
	 */
	private boolean getAlertInfo(String p_strTargetKey) throws Exception {

		// The manager is set up with an empty ledger kind and the group of the site now managed;
		// the returned list is reduced to one boolean.
		try {

			// 10初期設定情報
			QuickSearchInitMVO quickSearchInitMVO = new QuickSearchInitMVO();
			quickSearchInitMVO.setLedgerKind("");
			quickSearchInitMVO.setGroupID(this.getNowManageSiteGroupID());

			// 20｜対象情報
			SimpleVO simpleVO = this.getSimpleVO(p_strTargetKey);

			// 30｜処理開始
			this.makeBridge(BridgeQuickSearchManager.class, quickSearchInitMVO);

			// 40｜処理実行
			VOList getVOList = this.execMethod("getAlertInfo", simpleVO);

			// 50｜処理終了
			this.finish();

			return this.getBooleanFromVOList(getVOList);

		} catch (Exception ex) {
			Logger.error(this, LOGResourceController.getString("COMMON_MSG_01", this.getClass().getName()), ex);
			// The error is logged here and rethrown so that execute's catch can route to the error
			// page.
			throw ex;
		}
	}

	/**
	 *
	 * 警告集計対象の場合、3つある可能性あり
	 *
	 * @param p_strKey
	 * @return
	 * @throws Exception
	 */
	private ArrayList<UserJudgeInfoEVO> getUserJudgeInfo(String p_strKey) throws Exception {

		ArrayList<UserJudgeInfoEVO> lstUserJudge = null;

		try {
			// 10初期設定情報
			QuickSearchInitMVO quickSearchInitMVO = new QuickSearchInitMVO();
			quickSearchInitMVO.setLedgerKind("");
			quickSearchInitMVO.setGroupID(this.getNowManageSiteGroupID());

			// 20｜対象情報
			SimpleVO simpleVO = this.getSimpleVO(p_strKey);

			// 30｜処理開始
			this.makeBridge(BridgeQuickSearchManager.class, quickSearchInitMVO);

			// 40｜処理実行
			VOList getVOList = this.execMethod("getUserJudge", simpleVO);

			// 50｜処理終了
			this.finish();

			// The result always has three entries with indexes "1" to "3", so callers can treat it
			// as fixed size.
			lstUserJudge = new ArrayList<UserJudgeInfoEVO>(3);

			// 3件分初期化
			for (int i = 0; i < 3; i++) {
				UserJudgeInfoEVO userJudgeInfoEVO = new UserJudgeInfoEVO();
				userJudgeInfoEVO.setIndex(i + 1 + "");
				lstUserJudge.add(userJudgeInfoEVO);
			}

			for (int i = 0; i < getVOList.size(); i++) {
				UserJudgeInfoMVO mvo = (UserJudgeInfoMVO) getVOList.getObject(i);
				// Each returned row replaces the slot at its 1-based index, so "2" lands at
				// position 1. When two rows share an index, the later one is kept. An index
				// outside 1 to 3, or one that is not numeric, throws, and the exception is logged
				// and rethrown.
				lstUserJudge.set(Integer.parseInt(mvo.getIndex()) - 1, ConvertVOUtil.toUserJudgeInfoEVO(mvo));
			}

			return lstUserJudge;

		} catch (Exception ex) {
			Logger.error(this, LOGResourceController.getString("COMMON_MSG_01", this.getClass().getName()), ex);
			throw ex;
		}
	}

	/**
	 *
	 * システム参照値から、PCユーザ管理項目のメールアド用項目名を取得
	 * 
	 * @return
	 * @throws Exception
	 */
	private String getMailAddressByPCUserFieldName() throws Exception {

		String strMailAddress = "";

		try {
			// 10｜処理開始
			this.makeBridge(SystemReferenceValueManager.class);

			// 20｜処理実行
			VOList getVOList = this.execMethod("getReferenceMailAddressByPCUser");

			// 30｜処理終了
			this.finish();

			// An empty result leaves the field name as "".
			if (!getVOList.isEmpty()) {
				strMailAddress = this.getStringFromVOList(getVOList);
			}

			return strMailAddress;
		} catch (Exception ex) {
			Logger.error(this, LOGResourceController.getString("COMMON_MSG_01", this.getClass().getName()), ex);
			throw ex;
		}
	}

	/**
	 *
	 * 該当資産の犯人情報を取得する
	 * @param p_strKey
	 * @return
	 * @throws Exception
	 */
	private String getMailAddress(String p_strKey) throws Exception {

		String strMailAddress = "";

		try {
			// 10初期設定情報
			InventoryFactoryInitMVO inventoryFactoryInitMVO = new InventoryFactoryInitMVO();
			// The lookup reads the PC user detail ledger in the current database at the top group,
			// with a key list holding just this asset's key.
			inventoryFactoryInitMVO.setDBName(StaticObject.dbControl.getCurrentDBName());
			inventoryFactoryInitMVO.setLedgerKind("trn_pc_user_detail");
			inventoryFactoryInitMVO.setGroupID(StaticFinal.TOP_GROUP_ID);

			// 20｜対象情報
			ArrayList<String> lstTragetKey = new ArrayList<String>();
			lstTragetKey.add(p_strKey);

			// 30｜処理開始
			this.makeBridge(BridgeInventoryManager.class, inventoryFactoryInitMVO);

			// 40｜処理実行
			VOList getVOlist = this.execMethod("getMailAddressByAbsoluteKey", this.getSimpleVO(lstTragetKey));

			// 50｜処理終了
			this.finish();

			// 該当PCユーザ情報照会処理のKey、Addressのマップ
			HashMap<String, String> hmMail = (HashMap<String, String>) this.getMapFromVOList(getVOlist);
			// When the key has no address, "" is kept. A SQLSubmitCollectionException is
			// deliberately ignored, and the method then returns "".
			if (hmMail.get(p_strKey) != null) strMailAddress = hmMail.get(p_strKey);
		} catch (SQLSubmitCollectionException ex) {
			// メール情報がなくても無視して続行
		} catch (Exception ex) {
			Logger.error(this, LOGResourceController.getString("COMMON_MSG_01", this.getClass().getName()), ex);
			throw ex;
		}

		return strMailAddress;
	}

	/**
	 *
	 * クイックサーチフィルター対応
	 * @param p_strLedgerKind
	 * @param p_strManageKey
	 * @return
	 * @throws Exception
	 */
	private boolean checkFilter(String p_strLedgerKind, String p_strManageKey) throws Exception {

		// Both manager calls share one bridge and one parameter object, whose string is the ledger
		// kind and whose list is [ledger kind, manage key].
		boolean isFilter = false;

		try {
			ArrayList<String> lstParam = new ArrayList<String>();
			lstParam.add(p_strLedgerKind);
			lstParam.add(p_strManageKey);

			SimpleVO paramMVO = new SimpleVO();
			paramMVO.setString(p_strLedgerKind);
			paramMVO.setList(lstParam);

			this.makeBridge(SearchConditionManager.class);
			VOList getVOList1 = this.execMethod("getSearchConditionByLedgerKind", paramMVO);
			VOList getVOList2 = execMethod("checkExistOnViewByManageKey", paramMVO);

			this.finish();

			// The filter applies only when the ledger has at least one saved search condition and
			// the key check returns no rows.
			if (getVOList1.size() > 0 && getVOList2.size() <= 0) isFilter = true;

			return isFilter;

		} catch (Exception ex) {
			Logger.error(this, LOGResourceController.getString("COMMON_MSG_01", this.getClass().getName()), ex);
			throw ex;
		}
	}
}

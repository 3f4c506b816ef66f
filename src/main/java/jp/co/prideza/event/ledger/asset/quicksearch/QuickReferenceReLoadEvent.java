/*
 * Reapplies the choices made on a quick-reference page to the QuickInfoEVO that
 * QuickReferenceEvent saved in the session. It takes the history column list, the two free history
 * selections and the table to show from the request. It keeps the stored key, the table lists and
 * the history data, and fetches only the user-judge entries and the filter flag again, using the
 * same bridge pattern. A session without "QuickInfoEVO" cannot be handled. On a manager error the
 * user goes to the error page with MSG_013, and the session keeps the object already updated in
 * place.
 */
package jp.co.prideza.event.ledger.asset.quicksearch;

import java.util.ArrayList;

import jp.co.prideza.common.log.LOGResourceController;
import jp.co.prideza.common.log.Logger;
import jp.co.prideza.common.text.DecodeUtil;
import jp.co.prideza.event.SimpleVO;
import jp.co.prideza.event.VOList;
import jp.co.prideza.event.base.ForwardEvent;
import jp.co.prideza.event.base.KeyInfoEVO;
import jp.co.prideza.event.base.TableInfoEVO;
import jp.co.prideza.event.base.TableListEVO;
import jp.co.prideza.event.util.ConvertVOUtil;
import jp.co.prideza.event.util.MessageInfo;
import jp.co.prideza.manager.ledger.base.searchcondition.SearchConditionManager;
import jp.co.prideza.manager.ledger.quicksearch.BridgeQuickSearchManager;
import jp.co.prideza.manager.ledger.quicksearch.QuickSearchInitMVO;
import jp.co.prideza.manager.ledger.quicksearch.UserJudgeInfoMVO;

public class QuickReferenceReLoadEvent extends ForwardEvent {

	@Override
	public MessageInfo execute() {

		// セッションから情報を取得する
		QuickInfoEVO quickInfoEVO = (QuickInfoEVO) session.getAttribute("QuickInfoEVO");
		KeyInfoEVO keyInfoEVO = quickInfoEVO.getKeyInfoEVO();
		String strTargetHistory = super.getParameter("viewHistory");
		// viewHistory is a comma-separated list kept in the order received; empty pieces are
		// dropped, so "C,,G" gives [C, G]. The first event's master and GN1 ordering rules are not
		// applied again here.
		String[] strary = strTargetHistory.split(",");
		ArrayList<String> lstViewHistory = new ArrayList<String>();
		for (int i = 0; i < strary.length; i++) {
			if (strary[i].length() != 0) lstViewHistory.add(strary[i]);
		}
		quickInfoEVO.setViewHistoryList(lstViewHistory);

		String strAnotherSelect_1 = super.getParameter("anotherSelect_1");
		String strAnotherSelect_2 = super.getParameter("anotherSelect_2");
		// Both selections are stored as received, including null when a parameter is absent.
		quickInfoEVO.setAnotherSelect_1(strAnotherSelect_1);
		quickInfoEVO.setAnotherSelect_2(strAnotherSelect_2);

		//パラメータリクエスト
		String strTableName = super.getParameter("tableName");

		// カスタム台帳対応
		String strCustomIndex = super.getParameter("customIndex");
		int intCustomIndex;
		try {
			// A missing or non-numeric customIndex becomes -1, as in QuickReferenceEvent.
			intCustomIndex = Integer.parseInt(strCustomIndex);
		} catch (NumberFormatException e) {
			intCustomIndex = -1;
		}

		TableInfoEVO tableInfoEVO = new TableInfoEVO();
		// A missing tableName makes startsWith throw, and this catch turns that into the error
		// page.
		try {

			// カスタム台帳対応
			if (strTableName.startsWith("custom")) {

				TableListEVO cuatomTableListEVO = quickInfoEVO.getCustomTableListEVO();

				// With no matching customIndex the last custom table is used; an empty list keeps
				// the blank TableInfoEVO.
				for (int i = 0; i < cuatomTableListEVO.size(); i++) {
					tableInfoEVO = cuatomTableListEVO.getTableInfoEVO(i);
					if (tableInfoEVO.getCustomIndex() == intCustomIndex) {
						break;
					}
				}
			} else {
				// 探索対象の台帳が通常台帳の場合
				tableInfoEVO = quickInfoEVO.getLedgerTableListEVO().getTableInfoEVO(strTableName);
			}

		} catch (Exception ex) {
			this.msg.setURL("ERR_TO_TOP");
			this.msg.addMessage("MSG_013");
			return this.msg;
		}

		quickInfoEVO.setTableInfoEVO(tableInfoEVO);

		// ユーザ管理項目とフィルター情報取得
		boolean isFilter = false;
		try {
			// The user-judge values are fetched and decoded again rather than reused from the
			// stored object.
			ArrayList<UserJudgeInfoEVO> lstUserJudge = this.getUserJudgeInfo(keyInfoEVO.getManagerKey());
			for (int i = 0; i < lstUserJudge.size(); i++) {
				UserJudgeInfoEVO userJudgeInfoEVO = lstUserJudge.get(i);
				// コード復元
				userJudgeInfoEVO.setValue(DecodeUtil.autoDecodeValueByKey(userJudgeInfoEVO.getFieldName(), userJudgeInfoEVO.getValue()));
				lstUserJudge.set(i, userJudgeInfoEVO);
			}
			quickInfoEVO.setUserJudge(lstUserJudge);

			// The filter is checked against the newly chosen table, so switching tables can change
			// isFilter.
			if (this.checkFilter(tableInfoEVO.getTableName(), keyInfoEVO.getManagerKey())) {
				isFilter = true;
			}
		} catch (Exception ex) {
			this.msg.setURL("ERR_TO_TOP");
			this.msg.addMessage("MSG_013");
			return this.msg;
		}
		session.setAttribute("isFilter", isFilter);

		session.setAttribute("QuickInfoEVO", quickInfoEVO);

		return this.msg;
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

			// Three slots indexed "1" to "3" are always returned, and returned rows overwrite them
			// by their 1-based index.
			lstUserJudge = new ArrayList<UserJudgeInfoEVO>(3);

			// 3件分初期化
			for (int i = 0; i < 3; i++) {
				UserJudgeInfoEVO userJudgeInfoEVO = new UserJudgeInfoEVO();
				userJudgeInfoEVO.setIndex(i + 1 + "");
				lstUserJudge.add(userJudgeInfoEVO);
			}

			for (int i = 0; i < getVOList.size(); i++) {
				UserJudgeInfoMVO mvo = (UserJudgeInfoMVO) getVOList.getObject(i);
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
	 * クイックサーチフィルター対応
	 * @param p_strLedgerKind
	 * @param p_strManageKey
	 * @return
	 * @throws Exception
	 */
	private boolean checkFilter(String p_strLedgerKind, String p_strManageKey) throws Exception {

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
			VOList getVOList2 = this.execMethod("checkExistOnViewByManageKey", paramMVO);

			this.finish();

			// true only when the ledger has saved search conditions and the manage-key check
			// returns no rows.
			if (getVOList1.size() > 0 && getVOList2.size() <= 0) isFilter = true;

			return isFilter;

		} catch (Exception ex) {
			Logger.error(this, LOGResourceController.getString("COMMON_MSG_01", this.getClass().getName()), ex);
			throw ex;
		}
	}
}

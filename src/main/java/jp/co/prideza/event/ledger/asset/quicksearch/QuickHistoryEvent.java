/*
 * Fetches history values for the record and ledger held in the session's QuickInfoEVO through
 * BridgeQuickSearchManager, then puts the first result on the request as HistoryMVO. Any failure
 * is logged and becomes ERR_TO_TOP with MSG_013, including a missing QuickInfoEVO, whose first use
 * is inside the try.
 */
package jp.co.prideza.event.ledger.asset.quicksearch;

import jp.co.prideza.common.log.LOGResourceController;
import jp.co.prideza.common.log.Logger;
import jp.co.prideza.event.VOList;
import jp.co.prideza.event.base.ForwardEvent;
import jp.co.prideza.event.util.MessageInfo;
import jp.co.prideza.manager.ledger.quicksearch.BridgeQuickSearchManager;
import jp.co.prideza.manager.ledger.quicksearch.HistoryParameterMVO;
import jp.co.prideza.manager.ledger.quicksearch.QuickSearchInitMVO;

/**
 * クイックリファレンスの履歴表示イベント<br>
 * セッションの「QuickInfoEVO」の表示台帳・管理キー・表示履歴で値を取得する。
 */
public class QuickHistoryEvent extends ForwardEvent {

	@Override
	public MessageInfo execute() {

		QuickInfoEVO quickInfoEVO = (QuickInfoEVO) session.getAttribute("QuickInfoEVO");

		try {
			// 10｜初期設定情報
			QuickSearchInitMVO quickSearchInitMVO = new QuickSearchInitMVO();
			quickSearchInitMVO.setLedgerKind(quickInfoEVO.getTableInfoEVO().getTableName());
			quickSearchInitMVO.setGroupID(this.getNowManageSiteGroupID());

			// 20｜対象情報
			HistoryParameterMVO historyParameterMVO = new HistoryParameterMVO();
			// The list of history databases to read comes from the view history list, and the
			// manager key picks the record within them.
			historyParameterMVO.setListDBName(quickInfoEVO.getViewHistoryList());
			historyParameterMVO.setNode(quickInfoEVO.getKeyInfoEVO().getManagerKey());

			// 30｜処理開始
			this.makeBridge(BridgeQuickSearchManager.class, quickSearchInitMVO);

			// 40｜処理実行
			VOList getVOList = this.execMethod("getHistory", historyParameterMVO);

			// 50｜処理終了
			this.finish();

			// Only the first result object is exposed; on failure, HistoryMVO is not set.
			request.setAttribute("HistoryMVO", getVOList.getObject(0));

		} catch (Exception ex) {
			Logger.error(this, LOGResourceController.getString("COMMON_MSG_01", this.getClass().getName()), ex);
			this.msg.setURL("ERR_TO_TOP");
			this.msg.addMessage("MSG_013");
		}
		return this.msg;
	}
}

/*
 * Prepares the PC user list by taking the current database and the trn_pc_user_detail entry from
 * the normal ledger list, then storing both in the session as PCUserViewInfoEVO. A failed lookup
 * sends the user to ERR_TO_TOP with MSG_013 and stores nothing.
 */
package jp.co.prideza.event.ledger.asset.noncatalog.pcuser;

import jp.co.prideza.common.log.LOGResourceController;
import jp.co.prideza.common.log.Logger;
import jp.co.prideza.common.staticvalue.StaticObject;
import jp.co.prideza.event.base.ForwardEvent;
import jp.co.prideza.event.util.MessageInfo;

/**
 * PCユーザ一覧初期表示イベント
 */
public class PCUserViewInitEvent extends ForwardEvent
{
	public MessageInfo execute()
	{
		// 現在DBのPCユーザ台帳を表示対象とする
		PCUserViewInfoEVO pcUserViewInfoEVO = new PCUserViewInfoEVO();
		pcUserViewInfoEVO.setDBName(StaticObject.dbControl.getCurrentDBName());
		try {
			// Only normal ledgers are searched; if none has that name, getTableInfoEVO returns
			// null and null is stored.
			pcUserViewInfoEVO.setTableInfoEVO(
					super.getTableListEVO(false, false, true).getTableInfoEVO("trn_pc_user_detail"));
		} catch (Exception ex) {
			Logger.error(this, LOGResourceController.getString("COMMON_MSG_01", this.getClass().getName()), ex);
			msg.setURL("ERR_TO_TOP");
			msg.addMessage("MSG_013");
			return msg;
		}
		//セッションに保存する
		session.setAttribute("PCUserViewInfoEVO", pcUserViewInfoEVO);
		return msg;
	}
}

/*
 * Builds the PC user list by fetching inventory rows for the session's PCUserViewInfoEVO through
 * the inherited getInventory, then stores the resulting ListViewInfoEVO on the request. Any
 * exception redirects to ERR_TO_TOP with MSG_013 and stores nothing.
 */
package jp.co.prideza.event.ledger.asset.noncatalog.pcuser;

import jp.co.prideza.event.ledger.asset.ListViewInfoEVO;
import jp.co.prideza.event.ledger.asset.SuperReferenceViewEvent;
import jp.co.prideza.event.util.MessageInfo;

/**
 * PCユーザ一覧を作る
 */
public class PCUserReferenceViewEvent extends SuperReferenceViewEvent {

	public MessageInfo execute() {

		//セッションからPCユーザ一覧情報を取得する
		PCUserViewInfoEVO pcUserViewInfoEVO
				= (PCUserViewInfoEVO) session.getAttribute("PCUserViewInfoEVO");

		// This empty object is replaced on success and is never stored on failure.
		ListViewInfoEVO listViewInfoEVO = new ListViewInfoEVO();
		try {
			//getInventoryメソッドの実行
			listViewInfoEVO = super.getInventory(pcUserViewInfoEVO);
		} catch (Exception ex) {
			msg.setURL("ERR_TO_TOP");
			msg.addMessage("MSG_013");
			return msg;
		}
		//ListViewInfoEVOをrequestに保存する
		request.setAttribute("ListViewInfoEVO", listViewInfoEVO);
		return msg;
	}
}

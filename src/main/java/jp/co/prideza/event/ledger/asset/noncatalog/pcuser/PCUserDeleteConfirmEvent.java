/*
 * Resolves the one row chosen for deletion to its manager key through the IndexKeyList stored by
 * the list screen, then stores that key in the session as ViewPCUserInfoEVO for the confirmation
 * step.
 */
package jp.co.prideza.event.ledger.asset.noncatalog.pcuser;

import jp.co.prideza.event.base.ForwardEvent;
import jp.co.prideza.event.base.KeyInfoEVO;
import jp.co.prideza.event.base.KeyInfoListEVO;
import jp.co.prideza.event.base.PCUserInfoEVO;
import jp.co.prideza.event.util.MessageInfo;

/**
 * PCユーザ登録削除確認イベント
 */
public class PCUserDeleteConfirmEvent extends ForwardEvent
{
	public MessageInfo execute()
	{
		//選択された行のインデックスを取得する
		String strSelectIndex = super.getParameter("selectIndex");

		//インデックスから管理キーを取り出す
		KeyInfoListEVO keyInfoListEVO = (KeyInfoListEVO) session
				.getAttribute("IndexKeyList");
		// parseInt and get throw if selectIndex is missing, is not a number, or is outside the
		// stored list.
		KeyInfoEVO keyInfoEVO = keyInfoListEVO.getKeyInfoListEVO().get(
				Integer.parseInt(strSelectIndex));

		//削除対象をセッションに保存する
		PCUserInfoEVO pcUserInfoEVO = new PCUserInfoEVO();
		pcUserInfoEVO.setManagerKey(keyInfoEVO.getManagerKey());
		session.setAttribute("ViewPCUserInfoEVO", pcUserInfoEVO);
		return msg;
	}
}

/*
 * Deletes PC user registrations in bulk through the inventory bridge manager and puts a
 * SubmitResultEVO on the request. execute reads the list view info from the session and the
 * isAllClear parameter. When isAllClear is "1", it first checks every session from
 * cleanUpSessionList and stops with an error if one still has a user logged in. Otherwise allClear
 * fills InventoryFactoryInitMVO from the view info and current site group, then calls makeBridge,
 * execMethod("doBatchDeletePCUser") and finish in that order. Any failure is logged and rethrown,
 * and execute records it as a false result.
 */
package jp.co.prideza.event.ledger.asset.noncatalog.pcuser;

import java.util.ArrayList;

import javax.servlet.http.HttpSession;

import jp.co.prideza.common.log.LOGResourceController;
import jp.co.prideza.common.log.Logger;
import jp.co.prideza.common.text.StringUtil;
import jp.co.prideza.event.base.ForwardEvent;
import jp.co.prideza.event.base.SubmitResultEVO;
import jp.co.prideza.event.base.UserInfoEVO;
import jp.co.prideza.event.util.MessageInfo;
import jp.co.prideza.exception.SQLSubmitCollectionException;
import jp.co.prideza.manager.ledger.base.inventory.BridgeInventoryManager;
import jp.co.prideza.manager.ledger.base.inventory.InventoryFactoryInitMVO;

/**
 * PCユーザ全クリア実行イベント
 */
public class PCUserAllClearSubmitEvent extends ForwardEvent
{
	public MessageInfo execute()
	{

		PCUserViewInfoEVO pcUserViewInfoEVO = (PCUserViewInfoEVO) session
				.getAttribute("PCUserViewInfoEVO");

		String strIsAllClear = super.getParameter("isAllClear");
		
		SubmitResultEVO submitResultEVO  = new SubmitResultEVO();
		
		// Only the full-clear value "1" is blocked by active logins; any other value goes straight
		// to the delete.
		if (strIsAllClear.equals("1"))
		{
			// 既にログインしているユーザがいたらエラーへ
			ArrayList<HttpSession> lstSession = super.cleanUpSessionList();
			for(int i=0; i<lstSession.size(); i++){
				HttpSession getSession = lstSession.get(i);
				UserInfoEVO userInfoEVO = (UserInfoEVO)getSession.getAttribute("LoginUserInfoEVO");
				// A session counts as logged in when its absolute key is non-null and non-empty;
				// the first such session ends the method before anything is deleted, so no
				// SubmitResultEVO is stored.
				if (userInfoEVO.getAbsoluteKey() != null && userInfoEVO.getAbsoluteKey().length() > 0)
				{
					msg.setURL("ERR_TO_CLOSE");
					msg.addMessage("MSG_285");
					return msg;
				}
			}
		}

		try {
			allClear(pcUserViewInfoEVO, StringUtil.convertFlgToBool(strIsAllClear));
			submitResultEVO.setResult(true);
		}
		catch (SQLSubmitCollectionException ex) {
			// Only SQLSubmitCollectionException carries its message to the result; other
			// exceptions just mark failure.
			submitResultEVO.setResult(false);
			submitResultEVO.setErrMsg(ex.getMessage());
		}
		catch (Exception ex) {
			submitResultEVO.setResult(false);
		}
		
		// Set after either outcome of the delete, but never on the logged-in error path above.
		request.setAttribute("SubmitResultEVO", submitResultEVO);
		
		return msg;
	}
	/**
	 * アセット・インベントリ登録削除を行います。<br>
	 * <br>
	 * @param p_pcUserViewInfoEVO
	 * @param p_isAllClear
	 * @exception Exception
	 */
	private void allClear(PCUserViewInfoEVO p_pcUserViewInfoEVO,
			boolean p_isAllClear) throws Exception {

		try {
			//例外が投げたれた時にログ出力

			//ファクトリーパラメーター設定
			InventoryFactoryInitMVO inventoryFactoryInitMVO = new InventoryFactoryInitMVO();
			inventoryFactoryInitMVO.setDBName(p_pcUserViewInfoEVO.getDBName());
			inventoryFactoryInitMVO.setLedgerKind(p_pcUserViewInfoEVO
					.getTableInfoEVO().getTableName());
			// The flag later passed to doBatchDeletePCUser is the negation of p_isAllClear, not
			// p_isAllClear itself.
			inventoryFactoryInitMVO.setGroupID(super.getNowManageSiteGroupID());

			//メイクブリッジ
			super.makeBridge(BridgeInventoryManager.class,
					inventoryFactoryInitMVO);
			//deleteメソッドを実行する
			super.execMethod("doBatchDeletePCUser", super.getSimpleVO(!p_isAllClear));

			//終わり
			super.finish();
			return;

		} catch (Exception ex) {
			Logger.error(this,		//呼び出し元クラスオブジェクト
					LOGResourceController.getString("COMMON_MSG_01",
							this.getClass().getName()),
							ex);
			// Rethrowing lets execute tell SQLSubmitCollectionException apart from other failures.
			throw ex;
		}
	}
}

/*
 * Looks up the posted account in the current database's PC user ledger and, on a match, stores the
 * user's key and group ID in the session as LoginUserInfoEVO. A missing account or no match sends
 * the user to ERR_TO_TOP with MSG_300, and a lookup failure does the same with MSG_013. The lookup
 * runs at top group scope through BridgeInventoryManager.
 */
package jp.co.prideza.event.common.login;

import java.util.ArrayList;

import jp.co.prideza.common.log.LOGResourceController;
import jp.co.prideza.common.log.Logger;
import jp.co.prideza.common.staticvalue.StaticFinal;
import jp.co.prideza.common.staticvalue.StaticObject;
import jp.co.prideza.event.SimpleVO;
import jp.co.prideza.event.VOList;
import jp.co.prideza.event.base.ForwardEvent;
import jp.co.prideza.event.base.UserInfoEVO;
import jp.co.prideza.event.util.MessageInfo;
import jp.co.prideza.manager.ledger.base.inventory.BridgeInventoryManager;
import jp.co.prideza.manager.ledger.base.inventory.InventoryFactoryInitMVO;

/**
 * ログインイベント<br>
 * 製品のサインインの代わり（スタンドイン）。アカウントから現在DBのPCユーザを探し、
 * その管理キーとグループをセッション「LoginUserInfoEVO」に保存する。
 * データにパスワードは無く、パスワードの照合も行わない。
 */
public class UserLoginEvent extends ForwardEvent {

	@Override
	public MessageInfo execute() {

		// getParameter returns null when the field is absent; both null and "" fall into the same
		// error branch below.
		String strAccount = super.getParameter("account");

		// アカウント未入力
		if (strAccount == null || strAccount.length() == 0) {
			msg.setURL("ERR_TO_TOP");
			msg.addMessage("MSG_300");
			return msg;
		}

		ArrayList<String> lstUser = null;
		try {
			// getLoginUser logs the exception before rethrowing it, and here it only becomes a
			// generic error, so execute itself never throws.
			lstUser = this.getLoginUser(strAccount);
		} catch (Exception ex) {
			msg.setURL("ERR_TO_TOP");
			msg.addMessage("MSG_013");
			return msg;
		}

		// 該当するPCユーザなし
		if (lstUser == null) {
			msg.setURL("ERR_TO_TOP");
			msg.addMessage("MSG_300");
			return msg;
		}

		// [管理キー, グループID]
		UserInfoEVO userInfoEVO = new UserInfoEVO();
		// Relies on element 0 being the key and element 1 the group, as getLoginUser documents.
		userInfoEVO.setAbsoluteKey(lstUser.get(0));
		userInfoEVO.setGroupID(lstUser.get(1));
		// Replaces any login object already stored in this session.
		session.setAttribute("LoginUserInfoEVO", userInfoEVO);

		// On success, msg is returned just as init received it.
		return msg;
	}

	/**
	 * アカウントからログインユーザの管理キーとグループIDを取得する
	 * @param p_strAccount アカウント
	 * @return [管理キー, グループID]、該当なしはnull
	 * @throws Exception
	 */
	private ArrayList<String> getLoginUser(String p_strAccount) throws Exception {

		try {
			// 10｜初期設定情報
			InventoryFactoryInitMVO inventoryFactoryInitMVO = new InventoryFactoryInitMVO();
			// Uses whichever database dbControl reports as current at the moment of login.
			inventoryFactoryInitMVO.setDBName(StaticObject.dbControl.getCurrentDBName());
			inventoryFactoryInitMVO.setLedgerKind("trn_pc_user_detail");
			inventoryFactoryInitMVO.setGroupID(StaticFinal.TOP_GROUP_ID);

			// 20｜処理開始
			this.makeBridge(BridgeInventoryManager.class, inventoryFactoryInitMVO);

			// 30｜処理実行
			VOList getVOList = this.execMethod("getLoginUserByAccount", this.getSimpleVO(p_strAccount));

			// 40｜処理終了
			this.finish();

			// An empty result means no matching user; it is reported as null, not as an error.
			if (getVOList.isEmpty()) {
				return null;
			}
			return ((SimpleVO) getVOList.getObject(0)).getList();

		} catch (Exception ex) {
			// An exception thrown before finish leaves the bridge open, to be rolled back by the
			// controller's releaseBridge call.
			Logger.error(this, LOGResourceController.getString("COMMON_MSG_01", this.getClass().getName()), ex);
			throw ex;
		}
	}
}

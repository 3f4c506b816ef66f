/*
 * Deletes the single PC user currently being viewed, identified by the manager key of
 * ViewPCUserInfoEVO in the session, and puts a SubmitResultEVO on the request. deleteDB builds the
 * factory parameters from the list view info and the current site group. It then makes the
 * inventory bridge, calls deletePCUser with that one key and finishes. Errors are logged and
 * rethrown so that execute records a false result.
 */
package jp.co.prideza.event.ledger.asset.noncatalog.pcuser;

import jp.co.prideza.common.log.LOGResourceController;
import jp.co.prideza.common.log.Logger;
import jp.co.prideza.event.base.ForwardEvent;
import jp.co.prideza.event.base.PCUserInfoEVO;
import jp.co.prideza.event.base.SubmitResultEVO;
import jp.co.prideza.event.util.MessageInfo;
import jp.co.prideza.exception.SQLSubmitCollectionException;
import jp.co.prideza.manager.ledger.base.inventory.BridgeInventoryManager;
import jp.co.prideza.manager.ledger.base.inventory.InventoryFactoryInitMVO;

/**
 * PCユーザ登録削除実行イベント
 */
public class PCUserDeleteSubmitEvent extends ForwardEvent
{
	public MessageInfo execute()
	{
		PCUserViewInfoEVO pcUserViewInfoEVO = (PCUserViewInfoEVO) session
				.getAttribute("PCUserViewInfoEVO");
		
		PCUserInfoEVO viewPCUserInfoEVO = (PCUserInfoEVO) session.getAttribute("ViewPCUserInfoEVO");
		// The key is read before the delete because the viewed user is removed from the session
		// afterwards.
		String strKey = viewPCUserInfoEVO.getManagerKey();

		SubmitResultEVO submitResultEVO = new SubmitResultEVO();
		
		try {
			deleteDB (pcUserViewInfoEVO, strKey);
			submitResultEVO.setResult(true);
		}
		catch (SQLSubmitCollectionException ex) {
			submitResultEVO.setResult(false);
			// Only SQLSubmitCollectionException keeps its message for display; other exceptions
			// only set the result to false.
			submitResultEVO.setErrMsg(ex.getMessage());
		}
		catch (Exception ex) {
			submitResultEVO.setResult(false);
		}
		
		request.setAttribute("SubmitResultEVO", submitResultEVO);

		// Removed after success or failure alike, so a repeated submit no longer finds the viewed
		// user in the session.
		session.removeAttribute("ViewPCUserInfoEVO");
		
		return msg;
	}
	/**
	 * アセット・インベントリの登録を削除します。<br>
	 * <br>
	 * @param p_pcUserViewInfoEVO
	 * @param p_strKey
	 * @exception Exception
	 */
	private void deleteDB (PCUserViewInfoEVO p_pcUserViewInfoEVO, String p_strKey)
		throws Exception {

		 try {
		    //例外が投げたれた時にログ出力
		    
		    //ファクトリーパラメーター設定
		    InventoryFactoryInitMVO inventoryFactoryInitMVO = new InventoryFactoryInitMVO();
		    inventoryFactoryInitMVO.setDBName(p_pcUserViewInfoEVO.getDBName ());
		    inventoryFactoryInitMVO.setLedgerKind(p_pcUserViewInfoEVO.getTableInfoEVO().getTableName());
		    inventoryFactoryInitMVO.setGroupID(super.getNowManageSiteGroupID());
		    
		    //メイクブリッジ
		    super.makeBridge(BridgeInventoryManager.class,inventoryFactoryInitMVO);
		    //deleteメソッドを実行する
		    super.execMethod("deletePCUser",super.getSimpleVO(p_strKey));
		    
		    //終わり
		     super.finish();
		     return;

		    }
		    catch(Exception ex) {
			Logger.error(
			this,										//呼び出し元クラスオブジェクト
			LOGResourceController.getString("COMMON_MSG_01",this.getClass().getName()),
			ex);
			// Rethrown so that execute can choose the result and message from the exception type.
			throw ex;
			}
	}
}

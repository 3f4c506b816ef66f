/*
 * Deletes the PC users whose rows were checked. Each selectIndex value is a position in the
 * session's IndexKeyList, and execute maps it to that entry's manager key. deleteDB then creates
 * one inventory bridge, calls deletePCUser for each key in selection order, and calls finish only
 * after the loop. Any exception inside deleteDB is logged and rethrown, and execute turns it into
 * a false SubmitResultEVO.
 */
package jp.co.prideza.event.ledger.asset.noncatalog.pcuser;

import java.util.ArrayList;

import jp.co.prideza.common.log.LOGResourceController;
import jp.co.prideza.common.log.Logger;
import jp.co.prideza.event.base.ForwardEvent;
import jp.co.prideza.event.base.KeyInfoEVO;
import jp.co.prideza.event.base.KeyInfoListEVO;
import jp.co.prideza.event.base.SubmitResultEVO;
import jp.co.prideza.event.util.MessageInfo;
import jp.co.prideza.exception.SQLSubmitCollectionException;
import jp.co.prideza.manager.ledger.base.inventory.BridgeInventoryManager;
import jp.co.prideza.manager.ledger.base.inventory.InventoryFactoryInitMVO;

/**
 * PCユーザ部分削除実行イベント
 */
public class PCUserPartialSubmitEvent extends ForwardEvent
{

	public MessageInfo execute()
	{
		// セッションからPCユーザ一覧データを取得する
		PCUserViewInfoEVO pcUserViewInfoEVO = (PCUserViewInfoEVO) session
				.getAttribute("PCUserViewInfoEVO");

		//自分のチェックしたチェックボックス計を取得する
		String strarySelectIndex[] = super.getParameterValues("selectIndex");

		//SelectIndexのListを作る
		KeyInfoListEVO keyInfoListEVO = (KeyInfoListEVO) session
				.getAttribute("IndexKeyList");
		ArrayList<KeyInfoEVO> lstKeyInfoEVO = keyInfoListEVO
				.getKeyInfoListEVO();

		ArrayList<String> lstManagerKey = new ArrayList<String>();
		//チェックした行の管理キーを集める
		for (int i = 0; i < strarySelectIndex.length; i++) {
			// Indices are positions in the session key list: selectIndex values "0" and "2" pick
			// the first and third entries' manager keys. A non-numeric value throws here, outside
			// the try, before any delete.
			lstManagerKey.add(lstKeyInfoEVO.get(
					Integer.parseInt(strarySelectIndex[i])).getManagerKey());

		}
		
		SubmitResultEVO submitResultEVO  = new SubmitResultEVO();
		
		try {
			deleteDB (pcUserViewInfoEVO, lstManagerKey);
			submitResultEVO.setResult(true);
		}
		catch (SQLSubmitCollectionException ex) {
			submitResultEVO.setResult(false);
			// Only this exception type passes its message on to the result.
			submitResultEVO.setErrMsg(ex.getMessage());
		}
		catch (Exception ex) {
			submitResultEVO.setResult(false);
		}
		
		request.setAttribute("SubmitResultEVO", submitResultEVO);

		return msg;
	}
	/**
	 * アセット・インベントリの登録を削除します。<br>
	 * <br>
	 * @param p_pcUserViewInfoEVO
	 * @param p_lstManagerKey
	 * @exception Exception
	 */
	private void deleteDB (PCUserViewInfoEVO p_pcUserViewInfoEVO, ArrayList<String> p_lstManagerKey)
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
		    
		    // If one delete fails, the keys before it have already been sent, and finish is not
		    // reached.
		    for (int i=0; i<p_lstManagerKey.size(); i++) {
			    String strDeleteKey = p_lstManagerKey.get(i);
				//deleteメソッドを実行する
		   		super.execMethod("deletePCUser",super.getSimpleVO(strDeleteKey));
		    }
		    
		    //終わり
		     super.finish();
		     return;

		    }
		    catch(Exception ex) {
			Logger.error(
			this,										//呼び出し元クラスオブジェクト
			LOGResourceController.getString("COMMON_MSG_01",this.getClass().getName()),
			ex);
			// Rethrown so that execute records the failure in SubmitResultEVO.
			throw ex;
			}
	}
}

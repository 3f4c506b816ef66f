/*
 * Base for ledger list events. getInventory first loads the visible column headers through
 * ViewManager and then the rows through BridgeInventoryManager, each in its own bridge, finished
 * before the next one opens. Each row becomes a list of values, and its first map value also
 * becomes a KeyInfoEVO, so row i on screen and entry i of the IndexKeyList in the session refer to
 * the same record. Later events turn a posted row index into a key through that list.
 */
package jp.co.prideza.event.ledger.asset;

import java.util.ArrayList;

import jp.co.prideza.common.SequencedHashMap;
import jp.co.prideza.common.log.LOGResourceController;
import jp.co.prideza.common.log.Logger;
import jp.co.prideza.event.SimpleVO;
import jp.co.prideza.event.VOList;
import jp.co.prideza.event.base.ForwardEvent;
import jp.co.prideza.event.base.KeyInfoEVO;
import jp.co.prideza.event.base.KeyInfoListEVO;
import jp.co.prideza.event.ledger.asset.noncatalog.pcuser.PCUserViewInfoEVO;
import jp.co.prideza.manager.ledger.base.inventory.BridgeInventoryManager;
import jp.co.prideza.manager.ledger.base.inventory.InventoryFactoryInitMVO;
import jp.co.prideza.manager.view.ViewKeyMVO;
import jp.co.prideza.manager.view.ViewManager;

/**
 * 台帳一覧表示の基底イベントクラス
 */
public abstract class SuperReferenceViewEvent extends ForwardEvent {

	/**
	 * 台帳の一覧情報（ヘッダーと行）を取得する。<br>
	 * 行順の管理キーをセッション「IndexKeyList」に保存する。
	 * @param p_pcUserViewInfoEVO 一覧表示情報
	 * @return 一覧情報
	 * @throws Exception
	 */
	protected ListViewInfoEVO getInventory(PCUserViewInfoEVO p_pcUserViewInfoEVO) throws Exception {

		try {
			String strTableName = p_pcUserViewInfoEVO.getTableInfoEVO().getTableName();

			// 10｜ヘッダー取得
			ViewKeyMVO viewKeyMVO = new ViewKeyMVO();
			viewKeyMVO.setDBName(p_pcUserViewInfoEVO.getDBName());
			viewKeyMVO.setGroupId(super.getNowManageSiteGroupID());
			viewKeyMVO.setLedgerKindName(strTableName);

			super.makeBridge(ViewManager.class);
			VOList getVOList = super.execMethod("getViewHeaderNamesByDispFlgOn", viewKeyMVO);
			super.finish();

			// The header names come back as the list inside the first SimpleVO.
			ArrayList<String> lstHeader = ((SimpleVO) getVOList.getObject(0)).getList();

			// 20｜行データ取得
			InventoryFactoryInitMVO inventoryFactoryInitMVO = new InventoryFactoryInitMVO();
			inventoryFactoryInitMVO.setDBName(p_pcUserViewInfoEVO.getDBName());
			inventoryFactoryInitMVO.setLedgerKind(strTableName);
			inventoryFactoryInitMVO.setGroupID(super.getNowManageSiteGroupID());

			super.makeBridge(BridgeInventoryManager.class, inventoryFactoryInitMVO);
			getVOList = super.execMethod("getList");
			super.finish();

			// 30｜行と管理キーを詰める（先頭項目が管理キー）
			ArrayList<ArrayList<String>> lstRow = new ArrayList<ArrayList<String>>();
			ArrayList<KeyInfoEVO> lstKeyInfoEVO = new ArrayList<KeyInfoEVO>();
			// Each pass adds to both lists, keeping key index and row index equal; an empty result
			// stores an empty key list.
			for (int i = 0; i < getVOList.size(); i++) {
				SequencedHashMap<String, String> shmLine
						= (SequencedHashMap<String, String>) ((SimpleVO) getVOList.getObject(i)).getMap();

				KeyInfoEVO keyInfoEVO = new KeyInfoEVO();
				// getValue(0) takes the first value of the row map as its manager key.
				keyInfoEVO.setManagerKey(shmLine.getValue(0));
				lstKeyInfoEVO.add(keyInfoEVO);

				// All of the map's values are copied into a new list, so later changes to the map
				// do not reach the row.
				lstRow.add(new ArrayList<String>(shmLine.values()));
			}

			// インデックスと管理キーの対応をセッションに保存する
			KeyInfoListEVO keyInfoListEVO = new KeyInfoListEVO();
			keyInfoListEVO.setKeyInfoListEVO(lstKeyInfoEVO);
			// Replaces the previous IndexKeyList, so indexes posted from an older page are
			// resolved against this newer list.
			session.setAttribute("IndexKeyList", keyInfoListEVO);

			ListViewInfoEVO listViewInfoEVO = new ListViewInfoEVO();
			listViewInfoEVO.setHeaderList(lstHeader);
			listViewInfoEVO.setRowList(lstRow);
			return listViewInfoEVO;

		} catch (Exception ex) {
			// An exception thrown before finish leaves the bridge open, for the controller's
			// releaseBridge to roll back.
			Logger.error(this, LOGResourceController.getString("COMMON_MSG_01", this.getClass().getName()), ex);
			throw ex;
		}
	}
}

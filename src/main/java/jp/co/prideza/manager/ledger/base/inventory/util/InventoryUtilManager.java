/*
 * Looks up one entry value for one node in two steps. First the entry ID is resolved through
 * mst_entry_info to the name of the table that holds it, then that table is read for the row whose
 * node_absolute equals the node. A missing entry, a missing node row or a SQL NULL value each give
 * a SimpleVO holding an empty string, so callers see an empty string rather than a missing value.
 */
package jp.co.prideza.manager.ledger.base.inventory.util;

import jp.co.prideza.assetinstance.AssetInstance;
import jp.co.prideza.db.Entity;
import jp.co.prideza.db.EntityList;
import jp.co.prideza.event.SimpleVO;
import jp.co.prideza.exception.queryrunner.QueryRunnerException;
import jp.co.prideza.manager.BaseDAO;
import jp.co.prideza.manager.BaseManager;

/**
 * インベントリ共通マネージャークラス
 */
public class InventoryUtilManager extends BaseManager {

    /**
     * 指定項目のノードの値を取得する(なければ空文字)
     */
    public SimpleVO getAppNameValue(InventoryUtilMVO p_inventoryUtilMVO) throws QueryRunnerException {
        BaseDAO dao = (BaseDAO) AssetInstance.addAssetInstance(this, BaseDAO.class);
        String strDBName = p_inventoryUtilMVO.getServerName();
        String strEntryID = p_inventoryUtilMVO.getLedgerID();
        // 項目の台帳を取得
        EntityList lstEntry = dao.query("SELECT ledger_kind_name FROM " + strDBName + ".mst_entry_info WHERE entry_id = ?",
                strEntryID);
        if (lstEntry.isEmpty()) {
            return makeSimpleVO("");
        }
        // Only the first matching row is used, so if entry_id appears more than once the remaining
        // rows are ignored.
        String strTable = (String) ((Entity) lstEntry.getObject(0)).get("ledger_kind_name");
        // 値を取得
        EntityList lstValue = dao.query("SELECT " + strEntryID + " FROM " + strDBName + "." + strTable
                + " WHERE node_absolute = ?", p_inventoryUtilMVO.getNode());
        if (lstValue.isEmpty()) {
            return makeSimpleVO("");
        }
        Object value = ((Entity) lstValue.getObject(0)).get(strEntryID);
        return makeSimpleVO(value == null ? "" : String.valueOf(value));
    }
}

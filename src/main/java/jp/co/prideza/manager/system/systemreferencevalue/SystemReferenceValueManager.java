/*
 * Finds the display name of the entry configured as the PC user's mail field, in two lookups.
 * mst_system_reference_value in the main database maps the fixed name pc_user_mail_address to an
 * entry ID, and mst_entry_info in the current database gives that entry's disp_name. A missing
 * setting or a missing entry returns null itself rather than a SimpleVO.
 */
package jp.co.prideza.manager.system.systemreferencevalue;

import jp.co.prideza.assetinstance.AssetInstance;
import jp.co.prideza.common.staticvalue.StaticObject;
import jp.co.prideza.db.Entity;
import jp.co.prideza.db.EntityList;
import jp.co.prideza.event.SimpleVO;
import jp.co.prideza.exception.queryrunner.QueryRunnerException;
import jp.co.prideza.manager.BaseDAO;
import jp.co.prideza.manager.BaseManager;

/**
 * システム参照値マネージャークラス
 */
public class SystemReferenceValueManager extends BaseManager {

    /**
     * PCユーザのメールアドレス項目の表示名を取得する(未設定はnull)
     */
    public SimpleVO getReferenceMailAddressByPCUser() throws QueryRunnerException {
        BaseDAO dao = (BaseDAO) AssetInstance.addAssetInstance(this, BaseDAO.class);
        EntityList lstValue = dao.query("SELECT reference_value FROM " + StaticObject.dbControl.getMainDBName()
                + ".mst_system_reference_value WHERE reference_name = ?", "pc_user_mail_address");
        if (lstValue.isEmpty()) {
            return null;
        }
        // 参照値の項目の表示名
        EntityList lstEntry = dao.query("SELECT disp_name FROM " + StaticObject.dbControl.getCurrentDBName()
                + ".mst_entry_info WHERE entry_id = ?", ((Entity) lstValue.getObject(0)).get("reference_value"));
        if (lstEntry.isEmpty()) {
            return null;
        }
        // Only the first matching row is used.
        return makeSimpleVO((String) ((Entity) lstEntry.getObject(0)).get("disp_name"));
    }
}

/*
 * Operations on the trn_pc_user_detail table in the DB set by init: deleting one user by node key,
 * deleting or clearing every user in the group, looking up mail addresses by keys, and finding a
 * user's key and group by account. A delete or mail lookup that matches nothing throws
 * SQLSubmitCollectionException; the account lookup returns null instead.
 */
package jp.co.prideza.manager.ledger.base.inventory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import jp.co.prideza.assetinstance.AssetInstance;
import jp.co.prideza.db.Entity;
import jp.co.prideza.db.EntityList;
import jp.co.prideza.db.ExecBatchControl;
import jp.co.prideza.db.ormapping.mappingvo.TrnPCUserDetailMappingVO;
import jp.co.prideza.event.SimpleVO;
import jp.co.prideza.exception.SQLSubmitCollectionException;
import jp.co.prideza.exception.queryrunner.QueryRunnerException;
import jp.co.prideza.manager.BaseDAO;

/**
 * PCユーザ台帳のインベントリマネージャークラス
 */
public class PCUserInventoryManager extends InventoryFactory {

    /**
     * PCユーザを1件削除する
     */
    public void deletePCUser(SimpleVO p_simpleVO) throws Exception {
        BaseDAO dao = (BaseDAO) AssetInstance.addAssetInstance(this, BaseDAO.class);
        // The SimpleVO's string is the node key. Zero affected rows means the key was not found,
        // which becomes a message exception.
        int count = dao.update("DELETE FROM " + DBName + ".trn_pc_user_detail WHERE node_absolute = ?",
                getStringFromSimpleVO(p_simpleVO));
        // 削除できなかった
        if (count == 0) {
            throw new SQLSubmitCollectionException("削除対象のPCユーザが見つかりません。");
        }
    }

    /**
     * グループのPCユーザを一括削除する(trueの時は項目のみクリア)
     */
    public void doBatchDeletePCUser(SimpleVO p_simpleVO) throws QueryRunnerException {
        BaseDAO dao = (BaseDAO) AssetInstance.addAssetInstance(this, BaseDAO.class);
        ArrayList<Object> lstParam = new ArrayList<Object>();
        // This reuses the inherited group condition. For the top group there is no WHERE, so the
        // whole table is affected.
        String strWhere = getGroupCondition(lstParam);
        if (strWhere.length() > 0) {
            strWhere = "WHERE " + strWhere;
        }

        // When the flag is true, the listed columns are written as NULL for the group's rows,
        // through updateORMappingVO with the group condition and its parameters, and the rows
        // themselves stay.
        if (p_simpleVO.getBoolean()) {
            // 項目のみクリアして行は残す
            TrnPCUserDetailMappingVO mappingVO = new TrnPCUserDetailMappingVO();
            mappingVO.setPositionID1(null);
            mappingVO.setPositionID2(null);
            mappingVO.setPositionID3(null);
            mappingVO.setPositionID4(null);
            mappingVO.setPositionID5(null);
            mappingVO.setPositionID6(null);
            mappingVO.setPositionID7(null);
            mappingVO.setPositionID8(null);
            mappingVO.setPositionID9(null);
            mappingVO.setPositionID10(null);
            mappingVO.setUserName(null);
            mappingVO.setStaffCD(null);
            mappingVO.setTelNO(null);
            mappingVO.setInnerTelNO(null);
            mappingVO.setMailAddress(null);
            mappingVO.setAccount(null);
            dao.updateORMappingVO(mappingVO, DBName, strWhere, lstParam.toArray());
            return;
        }

        // 削除対象の管理キー
        EntityList lstKey = dao.query("SELECT node_absolute FROM " + DBName + ".trn_pc_user_detail " + strWhere,
                lstParam.toArray());
        // Keys are selected first and then deleted one by one with a single batched statement.
        // When no keys match, the batch holds no entries.
        ExecBatchControl batchControl = ExecBatchControl.getNewInstance(dao,
                "DELETE FROM " + DBName + ".trn_pc_user_detail WHERE node_absolute = ?");
        for (int i = 0; i < lstKey.size(); i++) {
            batchControl.addParam((String) ((Entity) lstKey.getObject(i)).get("node_absolute"));
            batchControl.addBatch();
        }
        batchControl.executeBatch();
    }

    /**
     * 管理キーからメールアドレスを取得する
     */
    public SimpleVO getMailAddressByAbsoluteKey(SimpleVO p_simpleVO) throws Exception {
        BaseDAO dao = (BaseDAO) AssetInstance.addAssetInstance(this, BaseDAO.class);
        // There is one placeholder per key; for example, three keys give "IN (?,?,?)".
        ArrayList<String> lstKey = getListFromSimpleVO(p_simpleVO);
        ArrayList<TrnPCUserDetailMappingVO> lstVO = dao.selectORMappingVO(TrnPCUserDetailMappingVO.class, DBName,
                "WHERE node_absolute IN (" + String.join(",", Collections.nCopies(lstKey.size(), "?")) + ")",
                lstKey.toArray());
        // 1件もない
        if (lstVO.isEmpty()) {
            // This is thrown only when none of the keys match. Keys that are not found are simply
            // absent from the returned map.
            throw new SQLSubmitCollectionException("メールアドレスを取得できるPCユーザが見つかりません。");
        }
        HashMap<String, String> hmMail = new HashMap<String, String>();
        for (TrnPCUserDetailMappingVO mappingVO : lstVO) {
            String strMail = mappingVO.getMailAddress();
            // The map is keyed by each VO's manager key value; a null mail address is stored as an
            // empty string.
            hmMail.put(mappingVO.getManagerKeyValue(), strMail == null ? "" : strMail);
        }
        SimpleVO simpleVO = new SimpleVO();
        simpleVO.setMap(hmMail);
        return simpleVO;
    }

    /**
     * アカウントからPCユーザの管理キーとグループIDを取得する
     */
    public SimpleVO getLoginUserByAccount(SimpleVO p_simpleVO) throws QueryRunnerException {
        BaseDAO dao = (BaseDAO) AssetInstance.addAssetInstance(this, BaseDAO.class);
        // The account is compared with column e0000000525 of the PC user table, and the matching
        // key's node info row supplies the group.
        EntityList lstRow = dao.query("SELECT node_absolute, group_id FROM " + DBName + ".trn_node_info"
                + " WHERE node_absolute IN (SELECT node_absolute FROM " + DBName + ".trn_pc_user_detail"
                + " WHERE e0000000525 = ?)", getStringFromSimpleVO(p_simpleVO));
        // No match returns null rather than throwing, so callers must check for null.
        if (lstRow.isEmpty()) {
            return null;
        }
        // Only the first row is used when several match. The returned list holds the node key
        // first and the group ID second.
        Entity entity = (Entity) lstRow.getObject(0);
        ArrayList<String> lstUser = new ArrayList<String>(2);
        lstUser.add((String) entity.get("node_absolute"));
        lstUser.add((String) entity.get("group_id"));
        SimpleVO simpleVO = new SimpleVO();
        simpleVO.setList(lstUser);
        return simpleVO;
    }
}

/*
 * Reads per-ledger search conditions, each a column and required value, from mst_search_condition
 * in the main database, and uses them to test one row of the current database.
 * getSearchConditionByLedgerKind returns the raw condition rows. checkExistOnViewByManageKey turns
 * them into an AND chain after a node_absolute match and returns the matching rows, so an empty
 * result means the key is absent or fails some condition.
 */
package jp.co.prideza.manager.ledger.base.searchcondition;

import java.util.ArrayList;

import jp.co.prideza.assetinstance.AssetInstance;
import jp.co.prideza.common.staticvalue.StaticObject;
import jp.co.prideza.db.Entity;
import jp.co.prideza.db.EntityList;
import jp.co.prideza.event.SimpleVO;
import jp.co.prideza.exception.queryrunner.QueryRunnerException;
import jp.co.prideza.manager.BaseDAO;
import jp.co.prideza.manager.BaseManager;

/**
 * 検索条件マネージャークラス
 */
public class SearchConditionManager extends BaseManager {

    /**
     * 台帳の検索条件を取得する
     */
    public EntityList getSearchConditionByLedgerKind(SimpleVO p_simpleVO) throws QueryRunnerException {
        BaseDAO dao = (BaseDAO) AssetInstance.addAssetInstance(this, BaseDAO.class);
        return getSearchCondition(dao, getStringFromSimpleVO(p_simpleVO));
    }

    /**
     * 管理キーの行が台帳の検索条件をすべて満たすかを確認する
     */
    public EntityList checkExistOnViewByManageKey(SimpleVO p_simpleVO) throws QueryRunnerException {
        BaseDAO dao = (BaseDAO) AssetInstance.addAssetInstance(this, BaseDAO.class);
        // [台帳名, 管理キー]
        ArrayList<String> lstParam = getListFromSimpleVO(p_simpleVO);
        String strLedger = lstParam.get(0);
        EntityList lstCondition = getSearchCondition(dao, strLedger);

        ArrayList<Object> lstValue = new ArrayList<Object>();
        lstValue.add(lstParam.get(1));
        StringBuilder sql = new StringBuilder("SELECT node_absolute FROM ");
        sql.append(StaticObject.dbControl.getCurrentDBName()).append(".").append(strLedger);
        sql.append(" WHERE node_absolute = ?");
        // 条件ごとに項目 = 値
        for (int i = 0; i < lstCondition.size(); i++) {
            Entity entity = (Entity) lstCondition.getObject(i);
            sql.append(" AND ").append(entity.get("entry_id")).append(" = ?");
            lstValue.add(entity.get("condition_value"));
        }
        return dao.query(sql.toString(), lstValue.toArray());
    }

    /**
     * 検索条件の取得
     */
    private EntityList getSearchCondition(BaseDAO p_dao, String p_strLedger) throws QueryRunnerException {
        return p_dao.query("SELECT ledger_kind_name, entry_id, condition_value FROM "
                + StaticObject.dbControl.getMainDBName() + ".mst_search_condition WHERE ledger_kind_name = ?",
                p_strLedger);
    }
}

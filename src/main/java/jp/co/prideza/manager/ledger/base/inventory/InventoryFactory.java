/*
 * Base for inventory managers that read one ledger table in one DB, limited to one group. init
 * stores the DB name, ledger table and group ID and must run before anything else, because the
 * fields start empty. getList and getOneLineData both go through getLedgerData, which returns one
 * SimpleVO per node holding an ordered column-to-value map. getGroupCondition is shared with
 * subclasses to limit statements to the group.
 */
package jp.co.prideza.manager.ledger.base.inventory;

import java.util.ArrayList;

import jp.co.prideza.assetinstance.AssetInstance;
import jp.co.prideza.common.SequencedHashMap;
import jp.co.prideza.common.staticvalue.StaticFinal;
import jp.co.prideza.db.Entity;
import jp.co.prideza.db.EntityList;
import jp.co.prideza.event.SimpleVO;
import jp.co.prideza.event.VOList;
import jp.co.prideza.exception.queryrunner.QueryRunnerException;
import jp.co.prideza.manager.BaseDAO;
import jp.co.prideza.manager.BaseManager;

/**
 * インスタンスファクトリークラス:インベントリ
 */
public abstract class InventoryFactory extends BaseManager {
    /** DB名 */
    protected String DBName = "";
    /** 台帳名 */
    protected String ledger = "";
    /** グループID */
    protected String group = "";

    /**
     * パラメータの初期化
     */
    public InventoryFactory init(InventoryFactoryInitMVO p_inventoryFactoryInitMVO) {
        DBName = p_inventoryFactoryInitMVO.getDBName();
        ledger = p_inventoryFactoryInitMVO.getLedgerKind();
        group = p_inventoryFactoryInitMVO.getGroupID();
        return this;
    }

    /**
     * グループの全ノードの台帳データを取得する
     */
    public VOList getList() throws QueryRunnerException {
        // A null node means no node filter: every node in the group is returned.
        return getLedgerData(null);
    }

    /**
     * 指定ノードの台帳データを取得する
     */
    public VOList getOneLineData(SimpleVO p_simpleVO) throws QueryRunnerException {
        return getLedgerData(getStringFromSimpleVO(p_simpleVO));
    }

    /**
     * グループの条件を作る(トップグループは条件なし)
     */
    protected String getGroupCondition(ArrayList<Object> p_lstParam) {
        // For the top group the condition is empty and no parameter is added. Otherwise the group
        // ID is added as the one parameter for the subquery placeholder, keeping the caller's
        // parameter list aligned with the placeholders.
        if (StaticFinal.TOP_GROUP_ID.equals(group)) {
            return "";
        }
        p_lstParam.add(group);
        return "node_absolute IN (SELECT node_absolute FROM " + DBName + ".trn_node_info WHERE group_id = ?)";
    }

    /**
     * 表示項目の値を表示順のマップにして1ノード1件で返す
     */
    private VOList getLedgerData(String p_strNode) throws QueryRunnerException {
        BaseDAO dao = (BaseDAO) AssetInstance.addAssetInstance(this, BaseDAO.class);
        // 表示する項目を表示順に取得(管理キーが先頭)
        EntityList lstEntry = dao.query("SELECT entry_id FROM " + DBName + ".mst_entry_info"
                + " WHERE disp_flg = ? AND (ledger_kind_name = ? OR entry_id = ?) ORDER BY disp_order",
                Boolean.TRUE, ledger, "node_absolute");
        // The columns are the entries flagged for display that belong to this ledger or are
        // node_absolute, sorted by disp_order. The same list drives both the SELECT and the map
        // keys.
        ArrayList<String> lstColumn = new ArrayList<String>(lstEntry.size());
        for (int i = 0; i < lstEntry.size(); i++) {
            lstColumn.add((String) ((Entity) lstEntry.getObject(i)).get("entry_id"));
        }

        // 条件
        ArrayList<Object> lstParam = new ArrayList<Object>();
        String strWhere = getGroupCondition(lstParam);
        if (p_strNode != null) {
            // With a non-top group and node "N1", the condition becomes the group subquery, then "
            // AND node_absolute = ?", with parameters [group, "N1"]. With the top group, only
            // "node_absolute = ?" is used.
            strWhere += (strWhere.length() > 0 ? " AND " : "") + "node_absolute = ?";
            lstParam.add(p_strNode);
        }
        // WHERE is added only when some condition exists; for the top group with no node, every
        // row is read.
        if (strWhere.length() > 0) {
            strWhere = " WHERE " + strWhere;
        }
        EntityList lstRow = dao.query("SELECT " + String.join(",", lstColumn) + " FROM " + DBName + "." + ledger
                + strWhere + " ORDER BY node_absolute", lstParam.toArray());

        // When no rows match, the result is an empty VOList.
        VOList retList = new VOList(lstRow.size());
        for (int i = 0; i < lstRow.size(); i++) {
            Entity entity = (Entity) lstRow.getObject(i);
            SequencedHashMap<String, String> shmValue = new SequencedHashMap<String, String>();
            for (String strColumn : lstColumn) {
                Object value = entity.get(strColumn);
                // nullは空文字
                shmValue.put(strColumn, value == null ? "" : String.valueOf(value));
            }
            SimpleVO simpleVO = new SimpleVO();
            simpleVO.setMap(shmValue);
            retList.addObject(simpleVO);
        }
        return retList;
    }
}

/*
 * Data access for quick search, run through BaseDAO's query and update. Index settings live in
 * mst_user_judge_info in the main database. Entry metadata and node rows come from the current
 * database, except in getQuickSearchUserInfo, which takes the database name from its caller. Two
 * methods build UserJudgeInfoMVO lists: one from the configured indexes, enriched with table and
 * field names, and one from every entry other than node_absolute. A group other than
 * StaticFinal.TOP_GROUP_ID adds a group filter.
 */
package jp.co.prideza.manager.ledger.quicksearch;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import jp.co.prideza.common.staticvalue.StaticFinal;
import jp.co.prideza.common.staticvalue.StaticObject;
import jp.co.prideza.db.Entity;
import jp.co.prideza.db.EntityList;
import jp.co.prideza.event.VOList;
import jp.co.prideza.exception.queryrunner.QueryRunnerException;
import jp.co.prideza.manager.BaseDAO;

/**
 * QuickSearchのDAO
 */
public class QuickSearchDAOImpl extends BaseDAO implements QuickSearchDAO {

    /**
     * 索引に使用する項目を取得する
     */
    public VOList getUserJudge() throws QueryRunnerException {
        // Rows arrive ordered by judge_index, so the result keeps index order; one extra
        // mst_entry_info query runs for each index row.
        EntityList lstJudge = query("SELECT judge_index, ledger_id FROM " + StaticObject.dbControl.getMainDBName()
                + ".mst_user_judge_info ORDER BY judge_index");
        VOList retList = new VOList(lstJudge.size());
        for (int i = 0; i < lstJudge.size(); i++) {
            Entity entity = (Entity) lstJudge.getObject(i);
            UserJudgeInfoMVO mvo = new UserJudgeInfoMVO();
            mvo.setIndex((String) entity.get("judge_index"));
            mvo.setLedgerID((String) entity.get("ledger_id"));
            // 項目の台帳名と項目IDは現在のDBから
            EntityList lstEntry = query("SELECT entry_id, ledger_kind_name FROM "
                    + StaticObject.dbControl.getCurrentDBName() + ".mst_entry_info WHERE entry_id = ?",
                    mvo.getLedgerID());
            // If the ledger ID is not found in the current database, the MVO is still added, with
            // its table and field names left null.
            if (!lstEntry.isEmpty()) {
                Entity entry = (Entity) lstEntry.getObject(0);
                mvo.setTableName((String) entry.get("ledger_kind_name"));
                mvo.setFieldName((String) entry.get("entry_id"));
            }
            retList.addObject(mvo);
        }
        return retList;
    }

    /**
     * 独自索引を作成する台帳名を取得する
     */
    public VOList getUserJudgeInfoLedgerIDList() throws QueryRunnerException {
        // Rows come back ordered by entry_id, and each MVO gets entry_id as both its ledger ID and
        // its field name.
        EntityList lstEntry = query("SELECT entry_id, ledger_kind_name FROM " + StaticObject.dbControl.getCurrentDBName()
                + ".mst_entry_info WHERE entry_id <> ? ORDER BY entry_id", "node_absolute");
        VOList retList = new VOList(lstEntry.size());
        for (int i = 0; i < lstEntry.size(); i++) {
            Entity entry = (Entity) lstEntry.getObject(i);
            UserJudgeInfoMVO mvo = new UserJudgeInfoMVO();
            mvo.setLedgerID((String) entry.get("entry_id"));
            mvo.setTableName((String) entry.get("ledger_kind_name"));
            mvo.setFieldName((String) entry.get("entry_id"));
            retList.addObject(mvo);
        }
        return retList;
    }

    /**
     * 索引に使用する項目が存在するかを確認する
     */
    public int getSoftValue(List lstSeq, String ledgerName, String group, String field) throws QueryRunnerException {
        // 候補がなければ0件
        if (lstSeq.isEmpty()) {
            return 0;
        }
        // Bind values follow placeholder order: ledger name, field, then one value per candidate.
        // For candidates [x, y] the SQL ends "IN (?,?)" with parameters [ledgerName, field, x, y],
        // and the count is nonzero only when field is among the candidates and belongs to that
        // ledger.
        ArrayList<Object> lstParam = new ArrayList<Object>();
        lstParam.add(ledgerName);
        lstParam.add(field);
        lstParam.addAll(lstSeq);
        EntityList lstCount = query("SELECT COUNT(entry_id) FROM " + StaticObject.dbControl.getCurrentDBName()
                + ".mst_entry_info WHERE ledger_kind_name = ? AND entry_id = ? AND entry_id IN ("
                + String.join(",", Collections.nCopies(lstSeq.size(), "?")) + ")", lstParam.toArray());
        // The count is read by its generated column label and converted through Number, so any
        // numeric type the driver returns works.
        return ((Number) ((Entity) lstCount.getObject(0)).get("COUNT(entry_id)")).intValue();
    }

    /**
     * QuickSearch画面にセットするDB名を取得しておく
     */
    public VOList getQuickSearchUserInfo(String group, String dbName) throws QueryRunnerException {
        // トップグループは全ノード
        if (StaticFinal.TOP_GROUP_ID.equals(group)) {
            return query("SELECT node_absolute, e0000000520 FROM " + dbName + ".trn_pc_user_detail ORDER BY node_absolute");
        }
        // Other groups keep only the nodes that the same database's trn_node_info lists under that
        // group.
        return query("SELECT node_absolute, e0000000520 FROM " + dbName + ".trn_pc_user_detail"
                + " WHERE node_absolute IN (SELECT node_absolute FROM " + dbName + ".trn_node_info WHERE group_id = ?)"
                + " ORDER BY node_absolute", group);
    }

    /**
     * 項目別の値を実際に取得する
     */
    public VOList getQuickSearchManagerValue(String group, String node) throws QueryRunnerException {
        String sql = "SELECT node_absolute, group_id, last_update FROM " + StaticObject.dbControl.getCurrentDBName()
                + ".trn_node_info WHERE node_absolute = ?";
        // トップグループは全ノード
        if (StaticFinal.TOP_GROUP_ID.equals(group)) {
            return query(sql, node);
        }
        // For a non-top group the node row is returned only if it also carries that group, so an
        // empty result means the node is absent or belongs to another group.
        return query(sql + " AND group_id = ?", node, group);
    }

    /**
     * 独自索引を更新する
     */
    public int updateUserCustomLedgerID(String ledgerID, String index) throws QueryRunnerException {
        // Returns BaseDAO's update count; 0 means no row had that judge_index, because nothing is
        // inserted here.
        return update("UPDATE " + StaticObject.dbControl.getMainDBName()
                + ".mst_user_judge_info SET ledger_id = ? WHERE judge_index = ?", ledgerID, index);
    }
}

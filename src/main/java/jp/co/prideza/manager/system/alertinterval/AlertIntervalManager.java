/*
 * Decides whether a node is overdue. It reads the group's alert_interval in days from the main
 * database, then tests the node's trn_node_info row in the current database, and returns the
 * answer as a boolean SimpleVO inside a one-item VOList.
 */
package jp.co.prideza.manager.system.alertinterval;

import jp.co.prideza.assetinstance.AssetInstance;
import jp.co.prideza.common.staticvalue.StaticObject;
import jp.co.prideza.db.Entity;
import jp.co.prideza.db.EntityList;
import jp.co.prideza.event.SimpleVO;
import jp.co.prideza.event.VOList;
import jp.co.prideza.exception.queryrunner.QueryRunnerException;
import jp.co.prideza.manager.BaseDAO;
import jp.co.prideza.manager.BaseManager;

/**
 * アラート間隔マネージャークラス
 */
public class AlertIntervalManager extends BaseManager {

    /**
     * ノードの最終更新がグループのアラート間隔を過ぎているかを取得する
     */
    public VOList getAlertFlgByGroupID(AlertIntervalMVO p_alertIntervalMVO) throws QueryRunnerException {
        BaseDAO dao = (BaseDAO) AssetInstance.addAssetInstance(this, BaseDAO.class);
        // Stays false when the group has no configured interval, so such a group never alerts.
        boolean isAlert = false;
        // グループのアラート間隔(日)
        EntityList lstInterval = dao.query("SELECT alert_interval FROM " + StaticObject.dbControl.getMainDBName()
                + ".mst_alert_interval WHERE group_id = ?", p_alertIntervalMVO.getGroupID());
        if (!lstInterval.isEmpty()) {
            Object interval = ((Entity) lstInterval.getObject(0)).get("alert_interval");
            // 最終更新がないか、間隔より古い
            EntityList lstNode = dao.query("SELECT node_absolute FROM " + StaticObject.dbControl.getCurrentDBName()
                    + ".trn_node_info WHERE node_absolute = ?"
                    + " AND (last_update IS NULL OR last_update < DATE_SUB(NOW(), INTERVAL ? DAY))",
                    p_alertIntervalMVO.getNode(), interval);
            // With an interval of 7, a node last updated 10 days ago or never matches and alerts,
            // while one updated 3 days ago does not; a node missing from trn_node_info does not
            // alert.
            isAlert = !lstNode.isEmpty();
        }
        SimpleVO simpleVO = new SimpleVO();
        simpleVO.setBoolean(isAlert);
        return makeVOList(simpleVO);
    }
}

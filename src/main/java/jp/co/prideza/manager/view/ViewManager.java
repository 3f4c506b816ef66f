/*
 * Supplies display metadata: header names for one ledger, read from mst_entry_info in a database
 * the caller chooses, and the list of ledger kinds mapped from the main database through
 * selectORMappingVO. Names are returned as a list inside a SimpleVO, and the mapping VOs are
 * copied into a VOList.
 */
package jp.co.prideza.manager.view;

import java.util.ArrayList;

import jp.co.prideza.assetinstance.AssetInstance;
import jp.co.prideza.common.staticvalue.StaticObject;
import jp.co.prideza.db.Entity;
import jp.co.prideza.db.EntityList;
import jp.co.prideza.db.ormapping.mappingvo.MstLedgerKindInfoMappingVO;
import jp.co.prideza.event.SimpleVO;
import jp.co.prideza.event.VOList;
import jp.co.prideza.exception.queryrunner.QueryRunnerException;
import jp.co.prideza.manager.BaseDAO;
import jp.co.prideza.manager.BaseManager;

/**
 * 表示情報マネージャークラス
 */
public class ViewManager extends BaseManager {

    /**
     * 台帳の表示項目名を表示順に取得する(管理キーが先頭)
     */
    public SimpleVO getViewHeaderNamesByDispFlgOn(ViewKeyMVO p_viewKeyMVO) throws QueryRunnerException {
        BaseDAO dao = (BaseDAO) AssetInstance.addAssetInstance(this, BaseDAO.class);
        // node_absolute is matched by entry ID regardless of ledger, so if its disp_flg is on it
        // appears among every ledger's headers at the position its disp_order gives. Only rows
        // with disp_flg true are returned.
        EntityList lstEntry = dao.query("SELECT disp_name FROM " + p_viewKeyMVO.getDBName() + ".mst_entry_info"
                + " WHERE disp_flg = ? AND (ledger_kind_name = ? OR entry_id = ?) ORDER BY disp_order",
                Boolean.TRUE, p_viewKeyMVO.getLedgerKindName(), "node_absolute");
        ArrayList<String> lstHeader = new ArrayList<String>(lstEntry.size());
        for (int i = 0; i < lstEntry.size(); i++) {
            lstHeader.add((String) ((Entity) lstEntry.getObject(i)).get("disp_name"));
        }
        SimpleVO simpleVO = new SimpleVO();
        simpleVO.setList(lstHeader);
        return simpleVO;
    }

    /**
     * 台帳種別の一覧を取得する
     */
    public VOList getLedgerKindInfoList() throws QueryRunnerException {
        BaseDAO dao = (BaseDAO) AssetInstance.addAssetInstance(this, BaseDAO.class);
        // The ordering text is passed along with the main database name, so ledger kinds come back
        // sorted by name.
        ArrayList<MstLedgerKindInfoMappingVO> lstVO = dao.selectORMappingVO(MstLedgerKindInfoMappingVO.class,
                StaticObject.dbControl.getMainDBName(), "ORDER BY ledger_kind_name");
        VOList retList = new VOList(lstVO.size());
        for (MstLedgerKindInfoMappingVO mappingVO : lstVO) {
            retList.addObject(mappingVO);
        }
        return retList;
    }
}

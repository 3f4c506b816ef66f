/*
 * Base for quick-search managers. Subclasses fill group_id and ledgerName in init and then answer
 * getHistory, while the concrete methods here share those fields with DAO and manager calls. Each
 * helper gets its collaborator through AssetInstance.addAssetInstance(this, Class) on every call,
 * and turns a SimpleVO argument into a node string with getStringFromSimpleVO. getManagerValue and
 * getAlertInfo read group_id, so init should run before them; otherwise they pass the empty
 * default. getUserJudge joins each index row from the DAO with a per-ledger value, and
 * setUserCustom writes an index order back.
 */
package jp.co.prideza.manager.ledger.quicksearch;

import jp.co.prideza.assetinstance.AssetInstance;
import jp.co.prideza.common.staticvalue.StaticObject;
import jp.co.prideza.event.SimpleVO;
import jp.co.prideza.event.VOList;
import jp.co.prideza.exception.queryrunner.QueryRunnerException;
import jp.co.prideza.manager.BaseManager;
import jp.co.prideza.manager.ledger.base.inventory.util.InventoryUtilMVO;
import jp.co.prideza.manager.ledger.base.inventory.util.InventoryUtilManager;
import jp.co.prideza.manager.system.alertinterval.AlertIntervalMVO;
import jp.co.prideza.manager.system.alertinterval.AlertIntervalManager;

/**
 * インスタンスファクトリークラス:クイックサーチ
 */
public abstract class QuickSearchFactory extends BaseManager {
    // グループID
    protected String group_id = "";

    /**
     * 台帳名
     */
    protected String ledgerName = "";

    /**
     * コンストラクタ
     */
    public QuickSearchFactory() {
    }
    /**
     * パラメータの初期化
     */
    public abstract QuickSearchFactory init(QuickSearchInitMVO p_quickSearchInitMVO) throws QueryRunnerException;
    /**
     * 決められた項目に対しての値を取得する。
     */
    public abstract VOList getHistory(HistoryParameterMVO p_historyParameterMVO) throws QueryRunnerException;

    /**
     * 索引に使用する項目を取得する
     */
    public VOList getUserJudge(SimpleVO p_simpleVO) throws QueryRunnerException {
        // Stays null when the DAO returns no rows, so callers get null rather than an empty list.
        VOList retList = null;
        String strParamNode = getStringFromSimpleVO(p_simpleVO);

        try {
            QuickSearchDAO dao = (QuickSearchDAO) AssetInstance.addAssetInstance(this, QuickSearchDAO.class);
            // 共通マネージャを使用する為、インスタンス取得
            InventoryUtilManager inventoryutilmanager = (InventoryUtilManager) AssetInstance.addAssetInstance(this,
                    InventoryUtilManager.class);
            VOList tmpList = dao.getUserJudge();
            // 表示に使用するMVO
            UserJudgeInfoMVO saveval = null;
            // サーバー名称を取得しておく
            String serverName = StaticObject.dbControl.getCurrentDBName();
            if (!tmpList.isEmpty()) {
                // Sized to the DAO rows because each row yields exactly one output entry, kept in
                // the DAO's order.
                retList = new VOList(tmpList.size());
                while (tmpList.hasNext()) {
                    // The cast expects the DAO to fill the list with UserJudgeInfoMVO objects;
                    // tmpList is walked once with its own hasNext/next cursor.
                    UserJudgeInfoMVO mvo = (UserJudgeInfoMVO) tmpList.next();
                    // 台帳名を取得する
                    String strTable = mvo.getTableName();
                    // 台帳IDを取得する
                    String strledgerID = mvo.getLedgerID();
                    // 独自索引の順番も取得する
                    String strIndex = mvo.getIndex();
                    // 項目名を取得しておく
                    String strField = mvo.getFieldName();
                    // 値を取得しておく
                    InventoryUtilMVO iutilMVO = new InventoryUtilMVO(strledgerID, strParamNode, serverName);
                    // The value is looked up from this row's ledger ID, the caller's node and the
                    // DB name read once before the loop, and the returned SimpleVO is flattened to
                    // a string.
                    String strSearchVal = getStringFromSimpleVO(inventoryutilmanager.getAppNameValue(iutilMVO));
                    // VOに詰め込む
                    saveval = new UserJudgeInfoMVO();
                    // 項目名を登録しておく
                    saveval.setFieldName(strField);
                    // テーブル名を登録しておく
                    saveval.setTableName(strTable);
                    // 値を登録しておく
                    saveval.setValue(strSearchVal);
                    // 独自索引順を登録しておく
                    saveval.setIndex(strIndex);
                    // 台帳IDを登録しておく
                    saveval.setLedgerID(strledgerID);
                    // 登録
                    retList.addObject(saveval);
                }
            }
            return retList;
        } catch (QueryRunnerException ex) {
            throw ex;
        } finally {
            retList = null;
        }
    }
    /**
     * 独自索引を作成する台帳IDを取得する
     */
    public VOList getUserJudgeInfoLedgerIDList() throws QueryRunnerException {
        VOList listSimpleVO = null;
        try {
            QuickSearchDAO dao = (QuickSearchDAO) AssetInstance.addAssetInstance(this, QuickSearchDAO.class);

            // Passes the DAO list through unchanged; unlike the other lookups here it uses neither
            // group_id nor a node.
            listSimpleVO = dao.getUserJudgeInfoLedgerIDList();
            return listSimpleVO;
        } catch (QueryRunnerException ex) {
            throw ex;
        } finally {
            listSimpleVO = null;
        }
    }
    /**
     * 項目別の値を取得
     */
    public VOList getManagerValue(SimpleVO p_simpleVO) throws QueryRunnerException {
        VOList listSimpleVO = new VOList(0);
        String strPrmNode = getStringFromSimpleVO(p_simpleVO);
        try {
            QuickSearchDAO dao = (QuickSearchDAO) AssetInstance.addAssetInstance(this, QuickSearchDAO.class);
            // group_id from init and the node string together select the per-item values; if init
            // has not run, the empty default group is sent.
            listSimpleVO = dao.getQuickSearchManagerValue(group_id, strPrmNode);
            return listSimpleVO;
        } catch (QueryRunnerException ex) {
            throw ex;
        } finally {
            listSimpleVO = null;
        }
    }
    /**
     * アラートに必要な情報を取得する
     */
    public VOList getAlertInfo(SimpleVO p_simpleVO) throws QueryRunnerException {
        VOList listSimpleVO = new VOList(0);
        // Nodeとして使う値
        String strPrmNode = getStringFromSimpleVO(p_simpleVO);
        try {
            AlertIntervalManager alertIntervalManager = (AlertIntervalManager) AssetInstance.addAssetInstance(this,
                    AlertIntervalManager.class);
            // Group and node are packed into an AlertIntervalMVO for AlertIntervalManager, whose
            // list is returned as is.
            AlertIntervalMVO mvo = new AlertIntervalMVO();
            // 第一引数(GROUP_ID)
            mvo.setGroupID(group_id);
            // 第二引数(NODE)
            mvo.setNode(strPrmNode);
            listSimpleVO = alertIntervalManager.getAlertFlgByGroupID(mvo);
            return listSimpleVO;
        } catch (QueryRunnerException ex) {
            throw ex;
        } finally {
            listSimpleVO = null;
        }
    }

    /**
     * 独自索引を更新する
     */
    public void setUserCustom(UserJudgeInfoMVO p_userVO) throws QueryRunnerException {
        try {
            // Dao呼び出し
            QuickSearchDAO dao = (QuickSearchDAO) AssetInstance.addAssetInstance(this, QuickSearchDAO.class);
            // Only the ledger ID and index of the MVO are written; its field name, table name and
            // value are not used here.
            dao.updateUserCustomLedgerID(p_userVO.getLedgerID(), p_userVO.getIndex());
        } catch (QueryRunnerException ex) {
            throw ex;
        }
    }


}

/*
 * Concrete quick-search manager: init stores the ledger kind and group ID, and getHistory gathers
 * one row of a node's values from each named database so they can be shown side by side under one
 * header list. For each database it builds an InventoryFactory through BridgeInventoryManager and
 * reads the node's single line, and a database with no row gets blanks sized from its own
 * displayed headers. Result headers come from the current database, or from the main one for the
 * security report ledger. Both headers and values lose their leading node column before they are
 * packed into a HistoryMVO.
 */
package jp.co.prideza.manager.ledger.quicksearch;

import java.util.ArrayList;
import java.util.List;

import jp.co.prideza.assetinstance.AssetInstance;
import jp.co.prideza.common.SequencedHashMap;
import jp.co.prideza.common.staticvalue.StaticObject;
import jp.co.prideza.event.VOList;
import jp.co.prideza.exception.queryrunner.QueryRunnerException;
import jp.co.prideza.manager.ledger.base.inventory.BridgeInventoryManager;
import jp.co.prideza.manager.ledger.base.inventory.InventoryFactory;
import jp.co.prideza.manager.ledger.base.inventory.InventoryFactoryInitMVO;
import jp.co.prideza.manager.view.ViewKeyMVO;
import jp.co.prideza.manager.view.ViewManager;

/**
 * クイックサーチマネージャークラス
 */
public class QuickSearchManager extends QuickSearchFactory {

    /**
     * クイックサーチ初期化処理
     */
    @Override
    public QuickSearchManager init(QuickSearchInitMVO p_quickSearchInitMVO) {
        // No checks are made: null or empty values are stored as given and later passed to every
        // DAO and manager call. Returning this lets a caller chain init with a query.
        ledgerName = p_quickSearchInitMVO.getLedgerKind();
        group_id = p_quickSearchInitMVO.getGroupID();
        return this;
    }

    /**
     * QuickSearch画面にセットするDB名を取得しておく
     */
    public VOList getQuickSearchUserInfo() throws QueryRunnerException {
        try {
            QuickSearchDAO dao = (QuickSearchDAO) AssetInstance.addAssetInstance(this, QuickSearchDAO.class);
            // The DB name is read at call time and paired with group_id from init.
            return dao.getQuickSearchUserInfo(group_id, StaticObject.dbControl.getCurrentDBName());
        } catch (QueryRunnerException ex) {
            throw ex;
        }

    }

    /**
     * QuickSearch処理
     */
    @Override
    public VOList getHistory(HistoryParameterMVO p_historyParameterMVO) throws QueryRunnerException {
        VOList retList;
        // Each name yields one value list, in this list's order; an empty list gives a result with
        // headers but no value rows.
        List<String> dbNameList = p_historyParameterMVO.getListDBName();
        String node = p_historyParameterMVO.getNode();


        try {
            // テキストを取得したいのでViewManagerインスタンス取得
            ViewManager viewManager = (ViewManager) AssetInstance.addAssetInstance(this, ViewManager.class);
            // インベントリマネージャークラスのインスタンスファクトリーを取得するためのクラス。
            BridgeInventoryManager bridgetInv = (BridgeInventoryManager) AssetInstance.addAssetInstance(this,
                    BridgeInventoryManager.class);

            // 各サーバーのデータリストリスト
            ArrayList<List> dbValuesList = new ArrayList<List>();

            // まず各サーバーのデータを取得
            for (String dbTargetName : dbNameList) {

                // まずはMVO
                InventoryFactoryInitMVO inventoryFactoryInitMVO = new InventoryFactoryInitMVO();
                inventoryFactoryInitMVO.setDBName(dbTargetName);
                inventoryFactoryInitMVO.setGroupID(group_id);
                inventoryFactoryInitMVO.setLedgerKind(ledgerName);

                // InventoryFactoryへ変換
                InventoryFactory iv = bridgetInv.init(inventoryFactoryInitMVO);

                // iv を使って呼び出す
                VOList lstSeq = iv.getOneLineData(makeSimpleVO(node));
                List<String> valuesList;

                // A found row is turned into an ordered map and its values are read by position,
                // so the columns keep the map's order.
                if (!lstSeq.isEmpty()) {
                    // VOListからSeqHashMapへ
                    SequencedHashMap<String, String> seqOneLineData = getSequencedHashMapFromSimpleVO(lstSeq);
                    // 先頭(node) 項目に紐づく情報を削除
                    seqOneLineData.remove(0);

                    // 取得した各項目の値をリストにつめる
                    valuesList = new ArrayList<String>(seqOneLineData.size());
                    // Runs after the node entry is removed, so position 0 here is the first
                    // displayed field.
                    for (int k = 0; k < seqOneLineData.size(); k++) {
                        valuesList.add(seqOneLineData.getValue(k));
                    }

                } else {
                    // 取得できないケースもあるので、全項目空文字で代用する

                    // ViewManagerのgetViewTextList
                    ViewKeyMVO viewKeyMVO = new ViewKeyMVO();
                    // DB名
                    viewKeyMVO.setDBName(dbTargetName);
                    // グループID
                    viewKeyMVO.setGroupId(group_id);
                    // 台帳名
                    viewKeyMVO.setLedgerKindName(ledgerName);

                    // 表示したいリストのヘッダー部取得
                    List listHeader = getListFromSimpleVO(viewManager.getViewHeaderNamesByDispFlgOn(viewKeyMVO));

                    // No row on this database: one empty string per displayed header for that
                    // database, less the node header as for a found row, stands in.
                    valuesList = new ArrayList<String>();
                    // Starts at 1 to skip the node header: five headers give four blanks, and an
                    // empty header list gives none.
                    for (int i = 1; i < listHeader.size(); i++) {
                        valuesList.add("");
                    }
                }
                dbValuesList.add(valuesList);
            }

            ViewKeyMVO viewKeyMVO = new ViewKeyMVO();
            // DB名:現在のDB名をセット
            viewKeyMVO.setDBName(StaticObject.dbControl.getCurrentDBName());
            // セキュリティレポート管理台帳時は、メインDB名を指定
            if ("trn_security_report".equals(ledgerName)) {
                // The security report ledger takes its headers from the main database instead of
                // the current one.
                viewKeyMVO.setDBName(StaticObject.dbControl.getMainDBName());
            }

            // グループID
            viewKeyMVO.setGroupId(group_id);
            // 台帳名
            viewKeyMVO.setLedgerKindName(ledgerName);
            // 表示対象項目名を取得
            List<String> lstHeaderNames = getListFromSimpleVO(viewManager.getViewHeaderNamesByDispFlgOn(viewKeyMVO));
            // Drops the node header so the header count matches the value rows, which lost their
            // node entry too. This needs at least one header, since remove(0) on an empty list
            // throws.
            lstHeaderNames.remove(0);
            // 表示情報を詰める。
            HistoryMVO historyMVO = new HistoryMVO();
            // 表示対象項目名を設定
            historyMVO.setLstHeaderNames(lstHeaderNames);
            // 各サーバーの値を設定
            historyMVO.setListEntryValue(dbValuesList);
            // 戻り値作成して戻す
            retList = makeVOList(historyMVO);


            return retList;

        } catch (QueryRunnerException ex) {
            throw ex;
        }

    }
}

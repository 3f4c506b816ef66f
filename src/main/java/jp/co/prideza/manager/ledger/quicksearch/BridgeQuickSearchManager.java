/*
 * Obtains a QuickSearchManager through AssetInstance, registered against this manager, and returns
 * whatever its init gives for the parameters, so callers receive an initialized manager without
 * building one.
 */
package jp.co.prideza.manager.ledger.quicksearch;

import jp.co.prideza.assetinstance.AssetInstance;
import jp.co.prideza.exception.queryrunner.QueryRunnerException;
import jp.co.prideza.manager.BaseManager;

/**
 * クイックサーチマネージャーのインスタンスを作るクラス
 */
public class BridgeQuickSearchManager extends BaseManager {

    /**
     * クイックサーチマネージャーを初期化して返す
     */
    public QuickSearchManager init(QuickSearchInitMVO p_quickSearchInitMVO) throws QueryRunnerException {
        QuickSearchManager quickSearchManager = (QuickSearchManager) AssetInstance.addAssetInstance(this,
                QuickSearchManager.class);
        return quickSearchManager.init(p_quickSearchInitMVO);
    }
}

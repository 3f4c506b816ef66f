/*
 * Chooses the inventory manager for a ledger kind: PCUserInventoryManager for trn_pc_user_detail,
 * InventoryManager for any other kind. It initializes the chosen manager with the same parameters
 * and returns it.
 */
package jp.co.prideza.manager.ledger.base.inventory;

import jp.co.prideza.assetinstance.AssetInstance;
import jp.co.prideza.exception.queryrunner.QueryRunnerException;
import jp.co.prideza.manager.BaseManager;

/**
 * インベントリマネージャーのインスタンスを台帳ごとに作るクラス
 */
public class BridgeInventoryManager extends BaseManager {

    /**
     * 台帳に合ったインベントリマネージャーを初期化して返す
     */
    public InventoryFactory init(InventoryFactoryInitMVO p_inventoryFactoryInitMVO) throws QueryRunnerException {
        InventoryFactory inventoryFactory;
        // PCユーザ台帳は専用のマネージャー
        if ("trn_pc_user_detail".equals(p_inventoryFactoryInitMVO.getLedgerKind())) {
            inventoryFactory = (InventoryFactory) AssetInstance.addAssetInstance(this, PCUserInventoryManager.class);
        } else {
            inventoryFactory = (InventoryFactory) AssetInstance.addAssetInstance(this, InventoryManager.class);
        }
        return inventoryFactory.init(p_inventoryFactoryInitMVO);
    }
}

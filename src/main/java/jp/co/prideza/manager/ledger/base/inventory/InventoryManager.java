package jp.co.prideza.manager.ledger.base.inventory;

/**
 * インベントリマネージャークラス
 */
public class InventoryManager extends InventoryFactory {
}

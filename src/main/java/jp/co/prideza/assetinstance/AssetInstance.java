/*
 * Creates a manager or DAO on the same database connection as the object that asks for it.
 * addAssetInstance turns an interface into the class of the same name with Impl appended, creates
 * it by reflection, takes the connection from the owner, and hands it to the new object either as
 * a fresh query runner or as a manager connection.
 */
package jp.co.prideza.assetinstance;

import java.sql.Connection;

import jp.co.prideza.db.queryrunner.QueryRunner;
import jp.co.prideza.exception.queryrunner.QueryRunnerException;
import jp.co.prideza.manager.BaseDAO;
import jp.co.prideza.manager.BaseManager;

/**
 * マネージャ・DAOのインスタンス作成<br>
 * 作成元と同じコネクションを持たせる。インターフェイスXには同じパッケージのXImplを作成する。
 */
public class AssetInstance {

	/**
	 * 作成元のコネクション上に、指定クラスのインスタンスを作成する
	 *
	 * @param p_owner 作成元（マネージャまたはDAO）
	 * @param p_class 作成するクラスまたはインターフェイス
	 * @return インスタンス
	 * @throws QueryRunnerException 作成失敗
	 */
	public static Object addAssetInstance(Object p_owner, Class p_class) throws QueryRunnerException {
		try {
			// For example, an interface p.FooDAO loads p.FooDAOImpl; a concrete class is used as
			// it is.
			Class target = p_class.isInterface() ? Class.forName(p_class.getName() + "Impl") : p_class;
			Object instance = target.newInstance();

			Connection connection;
			if (p_owner instanceof BaseManager) {
				connection = ((BaseManager) p_owner).getConnection();
			} else {
				// Any owner that is not a BaseManager is cast to BaseDAO, so an owner of another
				// type ends in a ClassCastException, which is rethrown below as
				// QueryRunnerException.
				connection = ((BaseDAO) p_owner).updateQueryRunner.getConnection();
			}

			if (instance instanceof BaseDAO) {
				BaseDAO dao = (BaseDAO) instance;
				dao.updateQueryRunner = new QueryRunner(connection);
				// Called only after updateQueryRunner has been set on the new DAO.
				dao.firstExecMethod();
			}
			if (instance instanceof BaseManager) {
				((BaseManager) instance).setConnection(connection);
			}
			return instance;
		} catch (Exception ex) {
			// Every failure here, including class lookup and instantiation errors, reaches the
			// caller wrapped in QueryRunnerException.
			throw new QueryRunnerException(ex);
		}
	}
}

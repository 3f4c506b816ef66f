/*
 * Runs manager methods by name for an event, all on one connection with auto-commit turned off, so
 * changes stay uncommitted until finish is called. The constructor creates the manager and gives
 * it the connection. When init data is supplied, it calls the manager's one-argument init and
 * makes init's non-null return value the new call target. execMethod finds a public method on that
 * target through findMethod and packs the return value or the exception into a VOList, and finish
 * commits the connection.
 */
package jp.co.prideza.bridge;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.sql.Connection;
import java.sql.SQLException;

import jp.co.prideza.event.VOList;
import jp.co.prideza.manager.BaseManager;

/**
 * イベントとマネージャの橋渡し<br>
 * 1つのコネクション（自動コミットなし）上でマネージャのメソッドを名前で実行する。
 */
public class Bridge {

	/** コネクション */
	private Connection m_connection;

	/** 実行対象 */
	private Object m_target;

	/**
	 * コンストラクタ<br>
	 * 初期化情報があればマネージャのinitを実行し、その戻り値を実行対象とする。
	 *
	 * @param p_connection コネクション
	 * @param p_managerClass マネージャクラス
	 * @param p_initMVO 初期化情報（null可）
	 * @throws Exception 作成失敗
	 */
	public Bridge(Connection p_connection, Class p_managerClass, Object p_initMVO) throws Exception {
		m_connection = p_connection;
		// Auto-commit is disabled before any manager call, so every update made through execMethod
		// waits for the single commit in finish.
		m_connection.setAutoCommit(false);

		BaseManager manager = (BaseManager) p_managerClass.newInstance();
		manager.setConnection(p_connection);
		m_target = manager;

		if (p_initMVO != null) {
			try {
				// Only a method named init that has exactly one parameter accepting p_initMVO can
				// match here.
				Object ret = findMethod(manager, "init", p_initMVO, 1).invoke(manager, p_initMVO);
				if (ret != null) {
					m_target = ret;
				}
			} catch (InvocationTargetException ex) {
				// Rethrows the exception that init itself threw, not the reflection wrapper around
				// it.
				throw (Exception) ex.getCause();
			}
		}
	}

	/**
	 * 実行対象のメソッドを名前で実行する<br>
	 * 例外は投げず、VOListに保持して返す。
	 *
	 * @param p_strMethodName メソッド名
	 * @param p_vo 引数（引数なしのメソッドには渡さない）
	 * @return 実行結果
	 */
	public VOList execMethod(String p_strMethodName, Object p_vo) {
		VOList voList = new VOList();
		try {
			// Passing -1 lets findMethod accept a method with either zero parameters or one
			// parameter.
			Method method = findMethod(m_target, p_strMethodName, p_vo, -1);
			Object ret;
			if (method.getParameterTypes().length == 0) {
				ret = method.invoke(m_target);
			} else {
				ret = method.invoke(m_target, p_vo);
			}
			// A VOList result is returned as it is, any other non-null result is wrapped in the
			// new list, and a null result gives an empty list.
			if (ret instanceof VOList) {
				return (VOList) ret;
			}
			if (ret != null) {
				voList.addObject(ret);
			}
		} catch (InvocationTargetException ex) {
			Throwable cause = ex.getCause();
			// Stores the method's own exception; when the cause is not an Exception, such as an
			// Error, the wrapper is stored instead.
			voList.setException(cause instanceof Exception ? (Exception) cause : ex);
		} catch (Exception ex) {
			voList.setException(ex);
		}
		return voList;
	}

	/**
	 * コミットする
	 *
	 * @throws SQLException コミット失敗
	 */
	public void finish() throws SQLException {
		m_connection.commit();
	}

	/**
	 * 名前と引数に合う公開メソッドを探す
	 */
	private Method findMethod(Object p_target, String p_strName, Object p_vo, int p_intArgCount)
			throws NoSuchMethodException {
		for (Method method : p_target.getClass().getMethods()) {
			Class[] types = method.getParameterTypes();
			// Methods with two or more parameters are never matched, and a non-negative
			// p_intArgCount demands that exact count.
			if (!method.getName().equals(p_strName) || types.length > 1
					|| (p_intArgCount >= 0 && types.length != p_intArgCount)) {
				continue;
			}
			// Returns the first match in getMethods order. A null argument matches any
			// one-parameter overload, so with overloads the method chosen depends on that order,
			// which the platform does not fix.
			if (types.length == 0 || p_vo == null || types[0].isInstance(p_vo)) {
				return method;
			}
		}
		throw new NoSuchMethodException(p_target.getClass().getName() + "." + p_strName);
	}
}

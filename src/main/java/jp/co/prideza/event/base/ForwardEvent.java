/*
 * Base for screen events. Per the releaseBridge doc comment, the controller calls init with the
 * request, servlet context and transition info, then execute, then releaseBridge. Subclasses reach
 * a manager through one Bridge at a time: makeBridge opens a connection from DBConnector and wraps
 * it, execMethod calls a named manager method, and finish calls Bridge.finish and closes the
 * connection. The connection and bridge fields are state shared across these calls, so every
 * makeBridge needs a later finish or releaseBridge, and makeBridge rolls back any pair still left
 * open. Other helpers wrap values in SimpleVO, read the first result back, list logged-in sessions
 * and load ledger kind lists.
 */
package jp.co.prideza.event.base;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import jp.co.prideza.bridge.Bridge;
import jp.co.prideza.common.ExceptionUtil;
import jp.co.prideza.common.staticvalue.StaticFinal;
import jp.co.prideza.controller.StartUpListener;
import jp.co.prideza.db.DBConnector;
import jp.co.prideza.db.ormapping.mappingvo.MstLedgerKindInfoMappingVO;
import jp.co.prideza.event.SimpleVO;
import jp.co.prideza.event.VOList;
import jp.co.prideza.event.util.MessageInfo;
import jp.co.prideza.manager.view.ViewManager;

import org.apache.commons.dbutils.DbUtils;

/**
 * 画面イベントの基底クラス<br>
 * コントローラからリクエスト等を受け取り、ブリッジ経由でマネージャを実行する。
 */
public abstract class ForwardEvent {

	/** リクエスト */
	protected HttpServletRequest request;

	/** セッション */
	protected HttpSession session;

	/** サーブレットコンテキスト */
	protected ServletContext context;

	/** 遷移情報 */
	protected MessageInfo msg;

	/** ブリッジのコネクション */
	private Connection m_connection;

	/** ブリッジ */
	private Bridge m_bridge;

	/**
	 * イベント処理
	 *
	 * @return 遷移情報
	 */
	public abstract MessageInfo execute();

	/**
	 * コントローラから実行情報を受け取る
	 *
	 * @param p_request リクエスト
	 * @param p_context サーブレットコンテキスト
	 * @param p_msg 遷移情報
	 */
	public void init(HttpServletRequest p_request, ServletContext p_context, MessageInfo p_msg) {
		request = p_request;
		// getSession() with no argument creates a session when the request has none, so session is
		// not null after init.
		session = p_request.getSession();
		context = p_context;
		// Every execute shown here returns this same object, setting a URL and messages on it
		// instead of creating a new one.
		msg = p_msg;
	}

	protected String getParameter(String p_strName) {
		return request.getParameter(p_strName);
	}

	protected String[] getParameterValues(String p_strName) {
		return request.getParameterValues(p_strName);
	}

	/**
	 * ブリッジを作成する
	 *
	 * @param p_managerClass マネージャクラス
	 * @throws Exception 作成失敗
	 */
	protected void makeBridge(Class p_managerClass) throws Exception {
		// A null init object is handed to the Bridge constructor unchanged.
		makeBridge(p_managerClass, null);
	}

	/**
	 * 初期化情報を渡してブリッジを作成する
	 *
	 * @param p_managerClass マネージャクラス
	 * @param p_initMVO 初期化情報
	 * @throws Exception 作成失敗
	 */
	protected void makeBridge(Class p_managerClass, Object p_initMVO) throws Exception {
		// 前回の処理で残ったブリッジを解放
		releaseBridge();
		// If getConnection throws, both fields are still null from releaseBridge, so a later
		// releaseBridge does nothing.
		m_connection = DBConnector.getInstance().getConnection();
		// If the Bridge constructor throws, m_connection is already set, so releaseBridge still
		// rolls back and closes that connection.
		m_bridge = new Bridge(m_connection, p_managerClass, p_initMVO);
	}

	protected VOList execMethod(String p_strMethodName) throws Exception {
		return execMethod(p_strMethodName, null);
	}

	/**
	 * マネージャのメソッドを実行し、発生した例外はそのまま投げる
	 *
	 * @param p_strMethodName メソッド名
	 * @param p_vo 引数
	 * @return 実行結果
	 * @throws Exception マネージャで発生した例外
	 */
	protected VOList execMethod(String p_strMethodName, Object p_vo) throws Exception {
		// Needs a preceding makeBridge; after finish or releaseBridge, m_bridge is null and this
		// line throws NullPointerException.
		VOList voList = m_bridge.execMethod(p_strMethodName, p_vo);
		// Per the doc comment, an exception raised in the manager and carried in the result is
		// thrown here, so a list that is returned counts as success.
		ExceptionUtil.checkExceptionFromVOList(voList);
		return voList;
	}

	/**
	 * コミットしてコネクションを閉じる
	 *
	 * @throws Exception コミット失敗
	 */
	protected void finish() throws Exception {
		// The finally block closes the connection even when Bridge.finish throws.
		try {
			m_bridge.finish();
		} finally {
			// Both fields are cleared afterwards, so the controller's releaseBridge call finds
			// nothing to roll back.
			DbUtils.closeQuietly(m_connection);
			m_connection = null;
			m_bridge = null;
		}
	}

	/**
	 * 閉じられていないブリッジをロールバックして閉じる（コントローラがexecute後に呼ぶ）
	 */
	public void releaseBridge() {
		// Acts only while a connection is still held, so calling it after finish, or a second
		// time, does nothing.
		if (m_connection != null) {
			DbUtils.rollbackAndCloseQuietly(m_connection);
			m_connection = null;
			m_bridge = null;
		}
	}

	protected SimpleVO getSimpleVO(String p_str) {
		SimpleVO simpleVO = new SimpleVO();
		simpleVO.setString(p_str);
		return simpleVO;
	}

	protected SimpleVO getSimpleVO(boolean p_b) {
		SimpleVO simpleVO = new SimpleVO();
		simpleVO.setBoolean(p_b);
		return simpleVO;
	}

	protected SimpleVO getSimpleVO(ArrayList<String> p_lst) {
		SimpleVO simpleVO = new SimpleVO();
		simpleVO.setList(p_lst);
		return simpleVO;
	}

	protected String getStringFromVOList(VOList p_voList) {
		// Reads only element 0 and casts it to SimpleVO; the boolean and map readers below rely on
		// the same layout.
		return ((SimpleVO) p_voList.getObject(0)).getString();
	}

	protected boolean getBooleanFromVOList(VOList p_voList) {
		return ((SimpleVO) p_voList.getObject(0)).getBoolean();
	}

	protected Map<String, String> getMapFromVOList(VOList p_voList) {
		return ((SimpleVO) p_voList.getObject(0)).getMap();
	}

	/**
	 * ログイン中のセッションを返す（無効になったセッションは一覧から除く）
	 *
	 * @return ログイン情報を持つセッション
	 */
	protected ArrayList<HttpSession> cleanUpSessionList() {
		// Live sessions go into a new list, so callers can iterate it without holding the shared
		// lock.
		ArrayList<HttpSession> lstRet = new ArrayList<HttpSession>();
		ArrayList<HttpSession> lstSession = StartUpListener.getSessionList();
		// Locks the list shared through StartUpListener, so that removing entries does not clash
		// with other code that locks the same list.
		synchronized (lstSession) {
			Iterator<HttpSession> it = lstSession.iterator();
			while (it.hasNext()) {
				HttpSession liveSession = it.next();
				try {
					// getAttribute on an invalidated session throws IllegalStateException, and
					// that exception is how dead sessions are detected and removed.
					if (liveSession.getAttribute("LoginUserInfoEVO") != null) {
						lstRet.add(liveSession);
					}
				} catch (IllegalStateException ex) {
					// 無効になったセッション
					it.remove();
				}
			}
		}
		return lstRet;
	}

	/**
	 * 管理中のグループIDを返す（ログインしていなければ最上位グループ）
	 *
	 * @return グループID
	 */
	protected String getNowManageSiteGroupID() {
		// Falls back to the top group when no one is logged in or the user has no group, e.g. a
		// session without LoginUserInfoEVO yields StaticFinal.TOP_GROUP_ID.
		UserInfoEVO userInfoEVO = (UserInfoEVO) session.getAttribute("LoginUserInfoEVO");
		if (userInfoEVO == null || userInfoEVO.getGroupID() == null) {
			return StaticFinal.TOP_GROUP_ID;
		}
		return userInfoEVO.getGroupID();
	}

	/**
	 * 台帳種類一覧から、指定された種別の台帳を返す
	 *
	 * @param p_isSecurity セキュリティ台帳を含める
	 * @param p_isCustom カスタム台帳を含める
	 * @param p_isLedger 通常台帳を含める
	 * @return 台帳一覧
	 * @throws Exception 取得失敗
	 */
	protected TableListEVO getTableListEVO(boolean p_isSecurity, boolean p_isCustom, boolean p_isLedger)
			throws Exception {
		// The query runs in its own bridge, which is finished before filtering, so the loop below
		// works only on the list in memory.
		makeBridge(ViewManager.class);
		VOList getVOList = execMethod("getLedgerKindInfoList");
		finish();

		TableListEVO tableListEVO = new TableListEVO();
		for (int i = 0; i < getVOList.size(); i++) {
			MstLedgerKindInfoMappingVO mvo = (MstLedgerKindInfoMappingVO) getVOList.getObject(i);
			String strKind = mvo.getAppMstKind();
			boolean isTarget;
			// The constant-first equals also handles a null kind, so any kind other than
			// "security" or "custom", null included, counts as a normal ledger, e.g. flags (false,
			// false, true) keep only those.
			if ("security".equals(strKind)) {
				isTarget = p_isSecurity;
			} else if ("custom".equals(strKind)) {
				isTarget = p_isCustom;
			} else {
				isTarget = p_isLedger;
			}
			if (isTarget) {
				TableInfoEVO tableInfoEVO = new TableInfoEVO();
				tableInfoEVO.setTableName(mvo.getLedgerKindName());
				tableInfoEVO.setTableTitle(mvo.getLedgerDispName());
				// The kind string is copied as is, so callers can tell security, custom and other
				// ledgers apart later.
				tableInfoEVO.setTabelType(strKind);
				tableInfoEVO.setDescription(mvo.getDescription());
				tableListEVO.addTableInfoEVO(tableInfoEVO);
			}
		}
		return tableListEVO;
	}

	/**
	 * カスタム台帳を、0からのカスタムインデックスを付けて返す
	 *
	 * @return カスタム台帳一覧
	 * @throws Exception 取得失敗
	 */
	protected TableListEVO getCustomListEVO() throws Exception {
		// i counts positions in the custom-only list, so the first custom ledger gets index 0 even
		// if other kinds came before it in the full list.
		TableListEVO tableListEVO = getTableListEVO(false, true, false);
		for (int i = 0; i < tableListEVO.size(); i++) {
			tableListEVO.getTableInfoEVO(i).setCustomIndex(i);
		}
		return tableListEVO;
	}
}

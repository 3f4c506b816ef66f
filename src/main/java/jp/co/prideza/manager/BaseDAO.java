/*
 * Base DAO that runs all SQL through the public updateQueryRunner field, which must be assigned
 * before any call. query and update pass straight to the runner. selectORMappingVO and
 * updateORMappingVO build SELECT and UPDATE text from a mapping VO's column and table information,
 * then run it through query and update.
 */
package jp.co.prideza.manager;

import java.util.ArrayList;

import jp.co.prideza.common.SequencedHashMap;
import jp.co.prideza.db.Entity;
import jp.co.prideza.db.EntityList;
import jp.co.prideza.db.ormapping.AbstractORMappingBaseVO;
import jp.co.prideza.db.queryrunner.QueryRunner;
import jp.co.prideza.db.resultset.DisplayDataControl;
import jp.co.prideza.db.resultset.ResultSet;
import jp.co.prideza.exception.queryrunner.QueryRunnerException;

import org.apache.log4j.Logger;

/**
 * DAOの基底クラス
 */
public class BaseDAO implements ImplBaseDAO {

	/** SQL実行クラス（コネクションを保持する） */
	public QueryRunner updateQueryRunner;

	/**
	 * DAO作成直後に実行する処理
	 */
	public void firstExecMethod() {
	}

	/**
	 * 検索SQLを実行する
	 *
	 * @param p_strSql SQL
	 * @param p_params パラメータ
	 * @return 検索結果
	 * @throws QueryRunnerException SQL例外
	 */
	public EntityList query(String p_strSql, Object... p_params) throws QueryRunnerException {
		// Each call passes a fresh result handler to the runner. The handler's text dump is logged
		// with the SQL only while DisplayDataControl.isExecuteMakeTableFlg is true.
		ResultSet resultSet = new ResultSet();
		// The cast relies on the runner returning an EntityList for this handler.
		EntityList lstRet = (EntityList) updateQueryRunner.query(p_strSql, resultSet, p_params);
		if (DisplayDataControl.isExecuteMakeTableFlg) {
			Logger.getLogger(getClass()).info(p_strSql + "\n" + resultSet.getResultDataString());
		}
		return lstRet;
	}

	/**
	 * 更新SQLを実行する
	 *
	 * @param p_strSql SQL
	 * @param p_params パラメータ
	 * @return 更新件数
	 * @throws QueryRunnerException SQL例外
	 */
	public int update(String p_strSql, Object... p_params) throws QueryRunnerException {
		return updateQueryRunner.update(p_strSql, p_params);
	}

	/**
	 * マッピングVOのテーブルを検索し、VOのリストで返す
	 *
	 * @param p_class マッピングVOのクラス
	 * @param p_strDBName DB名
	 * @param p_strWhere 条件（WHERE句、空文字可）
	 * @param p_params パラメータ
	 * @return VOのリスト
	 * @throws QueryRunnerException SQL例外
	 */
	public <T extends AbstractORMappingBaseVO> ArrayList<T> selectORMappingVO(Class<T> p_class, String p_strDBName,
			String p_strWhere, Object... p_params) throws QueryRunnerException {
		try {
			// The template is used only to read the mapping info and table name. The class needs
			// an accessible no-arg constructor; otherwise the reflection exceptions are rewrapped
			// as QueryRunnerException below.
			T template = p_class.newInstance();
			SequencedHashMap<String, String> mappingInfo = template.getMappingInfo();
			StringBuilder sbSql = new StringBuilder("SELECT ");
			// Each entry taken from the mapping info serves as both the selected column and the
			// key read from each row. For columns a and b, table t and DB d, the SQL becomes
			// "SELECT a, b FROM d.t " followed by the where text.
			for (int i = 0; i < mappingInfo.size(); i++) {
				sbSql.append(i == 0 ? "" : ", ").append(mappingInfo.get(i));
			}
			sbSql.append(" FROM ").append(p_strDBName).append(".").append(template.mappingTable());
			// The where text is appended after one space, so it must carry its own WHERE keyword.
			// An empty string leaves only a trailing space.
			sbSql.append(" ").append(p_strWhere);

			EntityList lstEntity = query(sbSql.toString(), p_params);
			ArrayList<T> lstRet = new ArrayList<T>(lstEntity.size());
			for (int row = 0; row < lstEntity.size(); row++) {
				Entity entity = (Entity) lstEntity.getObject(row);
				// Each row gets its own new VO, so the result has exactly one VO per returned row.
				T vo = p_class.newInstance();
				for (int i = 0; i < mappingInfo.size(); i++) {
					vo.setColumnValue(mappingInfo.get(i), entity.get(mappingInfo.get(i)));
				}
				lstRet.add(vo);
			}
			return lstRet;
		} catch (InstantiationException ex) {
			throw new QueryRunnerException(ex);
		} catch (IllegalAccessException ex) {
			throw new QueryRunnerException(ex);
		}
	}

	/**
	 * マッピングVOの更新対象カラムだけを更新する
	 *
	 * @param p_vo マッピングVO
	 * @param p_strDBName DB名
	 * @param p_strWhere 条件（WHERE句、空文字可）
	 * @param p_params 条件のパラメータ
	 * @return 更新件数
	 * @throws QueryRunnerException SQL例外
	 */
	public int updateORMappingVO(AbstractORMappingBaseVO p_vo, String p_strDBName, String p_strWhere,
			Object... p_params) throws QueryRunnerException {
		// Only columns in the VO's update list go into SET. Their values are added to the
		// parameters first, and the where parameters follow, matching placeholder order. For
		// example, columns x and y with "WHERE id = ?" and 5 give "UPDATE d.t SET x = ?, y = ?
		// WHERE id = ?" with parameters [x value, y value, 5].
		ArrayList<String> lstColumn = p_vo.getUpdateColumnList();
		ArrayList<Object> lstParam = new ArrayList<Object>();
		StringBuilder sbSql = new StringBuilder("UPDATE ");
		sbSql.append(p_strDBName).append(".").append(p_vo.mappingTable()).append(" SET ");
		for (int i = 0; i < lstColumn.size(); i++) {
			sbSql.append(i == 0 ? "" : ", ").append(lstColumn.get(i)).append(" = ?");
			lstParam.add(p_vo.getColumnValue(lstColumn.get(i)));
		}
		sbSql.append(" ").append(p_strWhere);
		for (Object param : p_params) {
			lstParam.add(param);
		}
		return update(sbSql.toString(), lstParam.toArray());
	}
}

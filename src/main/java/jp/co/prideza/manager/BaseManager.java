package jp.co.prideza.manager;

import java.sql.Connection;
import java.util.ArrayList;

import jp.co.prideza.common.SequencedHashMap;
import jp.co.prideza.event.SimpleVO;
import jp.co.prideza.event.VOList;

/**
 * マネージャの基底クラス<br>
 * ブリッジのコネクションを保持する。
 */
public class BaseManager {

	/** コネクション */
	private Connection m_connection;

	public void setConnection(Connection p_connection) {
		m_connection = p_connection;
	}

	public Connection getConnection() {
		return m_connection;
	}

	/**
	 * SimpleVOの文字列を返す
	 *
	 * @param p_simpleVO SimpleVO
	 * @return 文字列
	 */
	protected String getStringFromSimpleVO(SimpleVO p_simpleVO) {
		return p_simpleVO.getString();
	}

	/**
	 * SimpleVOのリストを返す
	 *
	 * @param p_simpleVO SimpleVO
	 * @return リスト
	 */
	protected ArrayList<String> getListFromSimpleVO(SimpleVO p_simpleVO) {
		return p_simpleVO.getList();
	}

	/**
	 * 先頭のSimpleVOのマップを返す
	 *
	 * @param p_voList VOList
	 * @return マップ
	 */
	protected SequencedHashMap<String, String> getSequencedHashMapFromSimpleVO(VOList p_voList) {
		return (SequencedHashMap<String, String>) ((SimpleVO) p_voList.getObject(0)).getMap();
	}

	/**
	 * 文字列を持つSimpleVOを作成する
	 *
	 * @param p_str 文字列
	 * @return SimpleVO
	 */
	protected SimpleVO makeSimpleVO(String p_str) {
		SimpleVO simpleVO = new SimpleVO();
		simpleVO.setString(p_str);
		return simpleVO;
	}

	/**
	 * オブジェクトを1つ持つVOListを作成する
	 *
	 * @param p_obj オブジェクト
	 * @return VOList
	 */
	protected VOList makeVOList(Object p_obj) {
		VOList voList = new VOList(1);
		voList.addObject(p_obj);
		return voList;
	}
}

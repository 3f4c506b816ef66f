/*
 * Builds an AllHistoryInfoEVO describing the databases known to the shared StaticObject.dbControl:
 * optionally the master, then the current one, then each generation database in list order. Each
 * entry pairs a DB name with a display label made by makeHistory.
 */
package jp.co.prideza.event.util;

import java.util.ArrayList;

import jp.co.prideza.common.SequencedHashMap;
import jp.co.prideza.common.staticvalue.StaticObject;
import jp.co.prideza.dbcontrol.DBControl;
import jp.co.prideza.event.base.AllHistoryInfoEVO;
import jp.co.prideza.event.base.DBHistoryInfoEVO;

/**
 * 履歴DBの一覧を作成する
 */
public class HistoryUtil {

	/** マスタを含めるかどうか */
	private boolean m_isMaster;

	/**
	 * コンストラクタ
	 *
	 * @param p_isMaster マスタを含める場合true
	 */
	public HistoryUtil(boolean p_isMaster) {
		m_isMaster = p_isMaster;
	}

	/**
	 * マスタ（設定時のみ）、現在、GN1から順のGNを返す
	 *
	 * @return 全履歴情報
	 */
	public AllHistoryInfoEVO getAllHistoryMap() {
		DBControl dbControl = StaticObject.dbControl;
		AllHistoryInfoEVO allHistoryInfoEVO = new AllHistoryInfoEVO();

		// The master is added only when the constructor flag is true and the master DB name is
		// non-empty; otherwise the master entry is left unset.
		if (m_isMaster && dbControl.getMasterDBName().length() > 0) {
			allHistoryInfoEVO.setMaster(makeHistory(dbControl.getMasterDBName(), "マスタ"));
		}
		allHistoryInfoEVO.setCurrent(makeHistory(dbControl.getCurrentDBName(), "現在"));

		// The map is keyed by DB name and filled in list order. Labels are numbered from 1, so the
		// second list entry is labelled "GN2". An empty list leaves the map empty.
		SequencedHashMap<String, DBHistoryInfoEVO> shmGN = new SequencedHashMap<String, DBHistoryInfoEVO>();
		ArrayList<String> lstGN = dbControl.getGNDBNameList();
		for (int i = 0; i < lstGN.size(); i++) {
			shmGN.put(lstGN.get(i), makeHistory(lstGN.get(i), "GN" + (i + 1)));
		}
		allHistoryInfoEVO.setGN(shmGN);
		return allHistoryInfoEVO;
	}

	/**
	 * 履歴情報を作成する
	 */
	private DBHistoryInfoEVO makeHistory(String p_strDBName, String p_strDispName) {
		DBHistoryInfoEVO dbHistoryInfoEVO = new DBHistoryInfoEVO();
		dbHistoryInfoEVO.setDBName(p_strDBName);
		dbHistoryInfoEVO.setDispName(p_strDispName);
		return dbHistoryInfoEVO;
	}
}

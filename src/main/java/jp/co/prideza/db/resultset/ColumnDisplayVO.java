/*
 * Holds one result column for display: its name and its values in row order, appended one per row
 * through addData. getDataList returns the live list, which DisplayDataControl reads by row index.
 */
package jp.co.prideza.db.resultset;

import java.util.ArrayList;

/**
 * 表示用のカラム情報（カラム名と各行の値）
 */
public class ColumnDisplayVO {

	/** カラム名 */
	private String m_strColumnName;

	/** 各行の値 */
	private ArrayList<Object> m_lstData = new ArrayList<Object>();

	public void setColumnName(String p_strColumnName) {
		m_strColumnName = p_strColumnName;
	}

	public String getColumnName() {
		return m_strColumnName;
	}

	public void addData(Object p_data) {
		m_lstData.add(p_data);
	}

	public ArrayList<Object> getDataList() {
		return m_lstData;
	}
}

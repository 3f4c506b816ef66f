/*
 * Builds a tab-separated text table from the columns collected with add: first a line of column
 * names, then one line per row, with each value taken by index from its column's list.
 * isExecuteMakeTableFlg is set at startup from prideza.properties.
 */
package jp.co.prideza.db.resultset;

import java.util.ArrayList;

/**
 * 検索結果の表示文字列を作成する
 */
public class DisplayDataControl {

	/** 表示文字列を作成するかどうか（起動時に設定） */
	public static boolean isExecuteMakeTableFlg = false;

	/** 行数 */
	private int m_intRowCount;

	/** カラム情報 */
	private ArrayList<ColumnDisplayVO> m_lstColumn = new ArrayList<ColumnDisplayVO>();

	/**
	 * コンストラクタ
	 *
	 * @param p_intRowCount 行数
	 */
	public DisplayDataControl(int p_intRowCount) {
		m_intRowCount = p_intRowCount;
	}

	public void add(ColumnDisplayVO p_columnDisplayVO) {
		m_lstColumn.add(p_columnDisplayVO);
	}

	/**
	 * カラム名の行と、各行の値をタブ区切りで返す
	 *
	 * @return 表示文字列
	 */
	public String dispString() {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < m_lstColumn.size(); i++) {
			sb.append(i == 0 ? "" : "\t").append(m_lstColumn.get(i).getColumnName());
		}
		// Each column must hold at least m_intRowCount values. For example, two columns and 3 rows
		// give a header line followed by three lines of two tab-separated values.
		for (int row = 0; row < m_intRowCount; row++) {
			sb.append("\n");
			for (int i = 0; i < m_lstColumn.size(); i++) {
				sb.append(i == 0 ? "" : "\t").append(m_lstColumn.get(i).getDataList().get(row));
			}
		}
		return sb.toString();
	}
}

/*
 * Base class for value objects mapped to a database table. A subclass names its table and, in
 * mappingDefine, registers column-to-field pairs with addMappingInfo. The mapping is built on the
 * first getMappingInfo call and reused after that. Column values are read and written by
 * reflection on the declared field of the concrete VO returned by getThisVO. A separate list
 * records the columns marked for update through addUpdatVOColumn.
 */
package jp.co.prideza.db.ormapping;

import java.lang.reflect.Field;
import java.util.ArrayList;

import jp.co.prideza.common.SequencedHashMap;
import jp.co.prideza.event.BaseVO;

/**
 * ORマッピングVOの基底クラス<br>
 * カラムとフィールドの対応と、更新対象カラムを保持する。
 */
public abstract class AbstractORMappingBaseVO extends BaseVO {

	/** serialVersionUID */
	private static final long serialVersionUID = -7446105725003932562L;

	/** カラム名 → フィールド名 */
	private SequencedHashMap<String, String> m_mappingInfo;

	/** 更新対象カラム */
	private ArrayList<String> m_lstUpdateColumn = new ArrayList<String>();

	/**
	 * テーブル名を返す
	 *
	 * @return テーブル名
	 */
	public abstract String mappingTable();

	/**
	 * addMappingInfoでカラムとフィールドの対応を定義する
	 */
	public abstract void mappingDefine();

	/**
	 * カラムとフィールドの対応を追加する
	 *
	 * @param p_strColumn カラム名
	 * @param p_strFieldName フィールド名
	 */
	protected void addMappingInfo(String p_strColumn, String p_strFieldName) {
		// The map exists only after getMappingInfo has been called, which is already the case
		// inside mappingDefine.
		m_mappingInfo.put(p_strColumn, p_strFieldName);
	}

	/**
	 * 更新対象カラムを追加する（同じカラムは1度だけ）
	 *
	 * @param p_strColumn カラム名
	 */
	protected void addUpdatVOColumn(String p_strColumn) {
		// Repeats are ignored, so each column keeps the position where it was first added.
		if (!m_lstUpdateColumn.contains(p_strColumn)) {
			m_lstUpdateColumn.add(p_strColumn);
		}
	}

	/**
	 * カラム名 → フィールド名の対応を返す（初回にmappingDefineを実行）
	 *
	 * @return 対応
	 */
	public SequencedHashMap<String, String> getMappingInfo() {
		if (m_mappingInfo == null) {
			m_mappingInfo = new SequencedHashMap<String, String>();
			// The map is assigned before mappingDefine runs, so the addMappingInfo calls made from
			// it have a map to fill.
			mappingDefine();
		}
		return m_mappingInfo;
	}

	public ArrayList<String> getUpdateColumnList() {
		// Returns the live list, so changes made by the caller affect this VO.
		return m_lstUpdateColumn;
	}

	/**
	 * カラムに対応するフィールドの値を返す
	 *
	 * @param p_strColumn カラム名
	 * @return 値
	 */
	public Object getColumnValue(String p_strColumn) {
		try {
			return getField(p_strColumn).get(getThisVO());
		} catch (IllegalAccessException ex) {
			throw new IllegalStateException(ex);
		}
	}

	/**
	 * カラムに対応するフィールドへ値を設定する（更新対象にはしない）
	 *
	 * @param p_strColumn カラム名
	 * @param p_value 値
	 */
	public void setColumnValue(String p_strColumn, Object p_value) {
		try {
			getField(p_strColumn).set(getThisVO(), p_value);
		} catch (IllegalAccessException ex) {
			throw new IllegalStateException(ex);
		}
	}

	/**
	 * カラムに対応するフィールドを返す
	 */
	private Field getField(String p_strColumn) {
		try {
			// getDeclaredField finds only fields declared on the concrete VO class itself, not
			// inherited ones. setThisVO must already have been called, and an unmapped column
			// gives a null field name, which getDeclaredField rejects with NullPointerException.
			Field field = getThisVO().getClass().getDeclaredField(getMappingInfo().get(p_strColumn));
			// Allows the subclass's private fields to be read and written.
			field.setAccessible(true);
			return field;
		} catch (NoSuchFieldException ex) {
			throw new IllegalStateException(ex);
		}
	}
}

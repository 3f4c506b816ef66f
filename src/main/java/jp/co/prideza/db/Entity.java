/*
 * One result row held as a dynamic bean whose properties come from its DynaClass column
 * definition. copyEntity creates a new empty row that shares that definition, without copying any
 * values.
 */
package jp.co.prideza.db;

import org.apache.commons.beanutils.BasicDynaBean;
import org.apache.commons.beanutils.DynaClass;

/**
 * 検索結果の1行を保持するエンティティ
 */
public class Entity extends BasicDynaBean {

	/** serialVersionUID */
	private static final long serialVersionUID = 1392475866394806377L;

	/**
	 * コンストラクタ
	 *
	 * @param p_dynaClass カラム定義
	 */
	public Entity(DynaClass p_dynaClass) {
		super(p_dynaClass);
	}

	/**
	 * 同じカラム定義の空のエンティティを作成する
	 *
	 * @return エンティティ
	 */
	public Entity copyEntity() {
		return new Entity(getDynaClass());
	}
}

/*
 * Returns database names from prideza.properties, which each instance reads once in its
 * constructor. Each getter trims its value and returns an empty string when the key is missing.
 */
package jp.co.prideza.dbcontrol;

import java.util.ArrayList;
import java.util.Properties;

import jp.co.prideza.common.io.IOUtil;

/**
 * 各DB名の管理<br>
 * prideza.propertiesのdb.main、db.master、db.current、db.gn（カンマ区切り、GN1から順）を読む。
 */
public class DBControl {

	/** 設定 */
	private Properties m_props;

	/**
	 * コンストラクタ
	 */
	public DBControl() {
		m_props = IOUtil.loadProperties("prideza.properties");
	}

	public String getMainDBName() {
		return m_props.getProperty("db.main", "").trim();
	}

	public String getMasterDBName() {
		return m_props.getProperty("db.master", "").trim();
	}

	public String getCurrentDBName() {
		return m_props.getProperty("db.current", "").trim();
	}

	/**
	 * GNのDB名をGN1から順に返す
	 *
	 * @return DB名のリスト
	 */
	public ArrayList<String> getGNDBNameList() {
		ArrayList<String> lstGN = new ArrayList<String>();
		// Empty and blank entries are dropped. For example, " gn1, ,gn2," gives [gn1, gn2], and a
		// missing key gives an empty list.
		for (String strName : m_props.getProperty("db.gn", "").split(",")) {
			if (strName.trim().length() > 0) {
				lstGN.add(strName.trim());
			}
		}
		return lstGN;
	}
}

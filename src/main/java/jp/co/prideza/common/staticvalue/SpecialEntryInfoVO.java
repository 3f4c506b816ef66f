package jp.co.prideza.common.staticvalue;

import jp.co.prideza.event.BaseVO;

/**
 * 特殊エントリ情報VO<br>
 * システム管理情報と機器固有情報が格納される
 * 
 */
public class SpecialEntryInfoVO extends BaseVO {

	/** SerialVersionUID */
	private static final long	serialVersionUID	= -6809630005373168016L;

	// プライベート変数
	/** エントリ名 */
	private String entryName;

	/** 表示名 */
	private String dispName;

	/** 台帳種類名 */
	private String ledgerKindName;

	/** 管理キーかどうか */
	private boolean isManagerKey;

	/** エントリID */
	private String entryID;

	/**
	 * コンストラクタ<br>
	 * 初期化
	 */
	public SpecialEntryInfoVO() {
		// Hands this instance to BaseVO before the fields below are initialised.
		super.setThisVO(this);

		// A new object has "" in every string field and false in the flag, so its getters never
		// return null. The setters store whatever they are given, null included.
		this.entryName = "";
		this.dispName = "";
		this.ledgerKindName = "";
		this.isManagerKey = false;
		this.entryID = "";
	}

	/**
	 * @return the entryName
	 */
	public String getEntryName() {
		return entryName;
	}

	/**
	 * @return the dispName
	 */
	public String getDispName() {
		return dispName;
	}

	/**
	 * @return the ledgerKindName
	 */
	public String getLedgerKindName() {
		return ledgerKindName;
	}

	/**
	 * @return the isManagerKey
	 */
	public boolean isManagerKey() {
		return isManagerKey;
	}

	/**
	 * @return the entryID
	 */
	public String getEntryID() {
		return entryID;
	}

	/**
	 * @param entryName the entryName to set
	 */
	public void setEntryName( final String entryName ) {
		this.entryName = entryName;
	}

	/**
	 * @param dispName the dispName to set
	 */
	public void setDispName( final String dispName ) {
		this.dispName = dispName;
	}

	/**
	 * @param ledgerKindName the ledgerKindName to set
	 */
	public void setLedgerKindName( final String ledgerKindName ) {
		this.ledgerKindName = ledgerKindName;
	}

	/**
	 * @param isManagerKey the isManagerKey to set
	 */
	public void setManagerKey( final boolean isManagerKey ) {
		this.isManagerKey = isManagerKey;
	}

	/**
	 * @param entryID the entryID to set
	 */
	public void setEntryID( final String entryID ) {
		this.entryID = entryID;
	}

}

/*
 * Maps the mst_auto_send_info table onto nine boolean flags. mappingDefine pairs each column name
 * with the field that holds it. Each setter hands that same column name to addUpdatVOColumn before
 * storing the value, so the two sets of column strings must stay matched. The nine-argument
 * constructor fills the fields directly without calling addUpdatVOColumn. With the no-argument
 * constructor, each flag starts false, the Java default for booleans.
 */
package jp.co.prideza.db.ormapping.mappingvo;

import jp.co.prideza.db.ormapping.AbstractORMappingBaseVO;

public class MstAutoSendInfoORMappingVO extends AbstractORMappingBaseVO{

    /**
     * Changing this value makes instances serialized under the old value fail to deserialize.
     */
    private static final long serialVersionUID = 2533264595211187797L;

	//メール自動送信指定フラグ
	private boolean autoSendMailFlg_;
	//NetSend自動送信フラグ
	private boolean autoSendNetSendFlg_;
	//正常終了フラグ
	private boolean normalTerminateFlg_;
	//警告発生フラグ
	private boolean warnGenerateFlg_;
	//異常終了フラグ
	private boolean failingFlg_;

    //エントリ検索実行フラグ
    private boolean entrySearchFlg_;

    //差分データ検索実行フラグ
    private boolean diffDataSearchFlg_;

    //承認依頼実行フラグ
    private boolean siteadminApplyFlg_;

    //ログインパスワード変更時実行フラグ
    private boolean loginPwdFlg_;

    public MstAutoSendInfoORMappingVO() {
        setThisVO(this);
    }

    /**
     * The arguments are positional and all boolean, so swapping two compiles silently. Their order
     * follows the field declarations, from the mail flag first to the login password flag last.
     */
    public MstAutoSendInfoORMappingVO(boolean autoSendMailFlg,
			boolean autoSendNetSendFlg, boolean normalTerminateFlg,
			boolean warnGenerateFlg, boolean failingFlg, 
			boolean entrySearchFlg, boolean diffDataSearchFlg, 
			boolean siteadminApplyFlg, boolean loginPwdFlg) {
    	setThisVO(this);
		this.autoSendMailFlg_ = autoSendMailFlg;
		this.autoSendNetSendFlg_ = autoSendNetSendFlg;
		this.normalTerminateFlg_ = normalTerminateFlg;
		this.warnGenerateFlg_ = warnGenerateFlg;
		this.failingFlg_ = failingFlg;
        this.entrySearchFlg_ = entrySearchFlg;
        this.diffDataSearchFlg_ = diffDataSearchFlg;
        this.siteadminApplyFlg_ = siteadminApplyFlg;
        this.loginPwdFlg_ = loginPwdFlg;
	}

    @Override
    public String mappingTable() {
        return "mst_auto_send_info";
    }

    @Override
    public void mappingDefine() {
    	// The second argument spells the field name exactly as declared, trailing underscore
    	// included, so renaming a field means changing this string too.
    	addMappingInfo("auto_send_mail_flg", "autoSendMailFlg_");
    	// The column is auto_send_netsend_flg in lowercase while the field is autoSendNetSendFlg_;
    	// setAutoSendNetSendFlg records the same column string.
    	addMappingInfo("auto_send_netsend_flg", "autoSendNetSendFlg_");
    	addMappingInfo("normal_terminate_flg", "normalTerminateFlg_");
    	addMappingInfo("warn_generate_flg", "warnGenerateFlg_");
    	addMappingInfo("failing_flg", "failingFlg_");
        addMappingInfo("entry_search_flg", "entrySearchFlg_");
        addMappingInfo("diff_data_search_flg", "diffDataSearchFlg_");
        addMappingInfo("siteadmin_apply_flg", "siteadminApplyFlg_");
        addMappingInfo("login_pwd_flg", "loginPwdFlg_");
    }


	/**
	 * Passes the column to addUpdatVOColumn before assigning. The string must equal the one given
	 * to addMappingInfo for this field.
	 */
	public void setAutoSendMailFlg(boolean autoSendMailFlg) {
		addUpdatVOColumn("auto_send_mail_flg");
		this.autoSendMailFlg_ = autoSendMailFlg;
	}

	public void setAutoSendNetSendFlg(boolean autoSendNetSendFlg) {
		addUpdatVOColumn("auto_send_netsend_flg");
		this.autoSendNetSendFlg_ = autoSendNetSendFlg;
	}

	public void setNormalTerminateFlg(boolean normalTerminateFlg) {
		addUpdatVOColumn("normal_terminate_flg");
		this.normalTerminateFlg_ = normalTerminateFlg;
	}

	public void setWarnGenerateFlg(boolean warnGenerateFlg) {
		addUpdatVOColumn("warn_generate_flg");
		this.warnGenerateFlg_ = warnGenerateFlg;
	}

	public void setFailingFlg(boolean failingFlg) {
		addUpdatVOColumn("failing_flg");
		this.failingFlg_ = failingFlg;
	}

	/**
	 * The column string must match the entry_search_flg line in mappingDefine.
	 */
	public void setEntrySearchFlg(boolean entrySearchFlg) {
        addUpdatVOColumn("entry_search_flg");
        this.entrySearchFlg_ = entrySearchFlg;
    }

	/**
	 * The parameter name is shorter than the field's, but the value still goes into
	 * diffDataSearchFlg_ and the column recorded is diff_data_search_flg.
	 */
	public void setDiffDataSearchFlg(boolean diffDataFlg) {
        addUpdatVOColumn("diff_data_search_flg");
        this.diffDataSearchFlg_ = diffDataFlg;
    }

	public void setSiteadminApplyFlg(boolean siteadminApplyFlg) {
        addUpdatVOColumn("siteadmin_apply_flg");
        this.siteadminApplyFlg_ = siteadminApplyFlg;
    }

	public void setLoginPwdFlg(boolean loginPwdFlg) {
        addUpdatVOColumn("login_pwd_flg");
        this.loginPwdFlg_ = loginPwdFlg;
    }


	public boolean getAutoSendMailFlg() {
		return autoSendMailFlg_;
	}
	public boolean getAutoSendNetSendFlg() {
		return autoSendNetSendFlg_;
	}
	public boolean getNormalTerminateFlg() {
		return normalTerminateFlg_;
	}
	public boolean getWarnGenerateFlg() {
		return warnGenerateFlg_;
	}
	public boolean getFailingFlg() {
		return failingFlg_;
	}
	public boolean getEntrySearchFlg() {
        return entrySearchFlg_;
    }
	public boolean getDiffDataSearchFlg() {
        return diffDataSearchFlg_;
    }
	public boolean getSiteadminApplyFlg() {
        return siteadminApplyFlg_;
    }
	public boolean getLoginPwdFlg() {
        return loginPwdFlg_;
    }

}

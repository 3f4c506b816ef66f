/*
 * Maps the trn_system_info table onto thirteen values. They are search and mail switches, an int
 * client-check method, connection retry and timeout numbers, session timeouts for administrators,
 * site administrators and ordinary users, the administrator's IP address and computer name, a
 * manager key and a quick-registration order. mappingDefine pairs each column with its field. Each
 * setter passes the matching column name to addUpdatVOColumn before assigning. The
 * thirteen-argument constructor assigns fields directly without calling addUpdatVOColumn.
 */
package jp.co.prideza.db.ormapping.mappingvo;

import jp.co.prideza.db.ormapping.AbstractORMappingBaseVO;

public class TrnSystemInfoORMappingVO extends AbstractORMappingBaseVO{

    private static final long serialVersionUID = 8496472189214391628L;

	//エントリ検索可否フラグ
	private boolean entrySearchExecFlg_;

	//差分データ検索可否フラグ
	private boolean differentDataSearchExecFlg_;
	
	//広域SBメール機能の利用可否
	private boolean mailSetFlg_;

	//パッチ配信先確認PingorNetSend
	private int pingNetSendClientMethod_;
	
	//作業用クライアント接続確認リトライ回数
	private int inventoryServerRetry_;
	
	//作業用クライアント接続確認タイムアウト
	private int inventoryServerTime_;

	//管理者セッションアウト時間
	private int adminTimeout_;
	
	//アプリ管理者セッションアウト時間
	private int siteAdminTimeout_;
	
	//一般ユーザセッションアウト時間
	private int userTimeout_;
	
	//管理者のIPアドレス
	private String adminIPAddress_;
	
	//管理者のコンピューター名
	private String adminPCName_;
	
	//MANAGER KEY
	private String managerKey_;
	
	//クイック登録人員の登録順
	private String quickSetOrder_;
	
    public TrnSystemInfoORMappingVO() {
        setThisVO(this);
    }

    /**
     * The parameter order differs from the field order: managerKey and quickSetOrder come first,
     * and pingNetSendClientMethod follows userTimeout. Six int arguments sit side by side, so a
     * swap among them compiles without error.
     */
    public TrnSystemInfoORMappingVO(String managerKey,
    		String quickSetOrder, boolean entrySearchExecFlg,
    		boolean differentDataSearchExecFlg, boolean mailSetFlg, 
    		int inventoryServerRetry, int inventoryServerTime, 
    		int adminTimeout, int siteAdminTimeout, int userTimeout, 
    		int pingNetSendClientMethod, String adminIPAddress, String adminPCName) {
    	
    	setThisVO(this);
    	
    	this.managerKey_ = managerKey;
    	this.quickSetOrder_ = quickSetOrder;
    	this.entrySearchExecFlg_ = entrySearchExecFlg;
    	this.differentDataSearchExecFlg_ = differentDataSearchExecFlg;
    	this.mailSetFlg_ = mailSetFlg;
    	this.pingNetSendClientMethod_ = pingNetSendClientMethod;
    	this.inventoryServerRetry_ = inventoryServerRetry;
    	this.inventoryServerTime_ = inventoryServerTime;
    	this.adminTimeout_ = adminTimeout;
    	this.siteAdminTimeout_ = siteAdminTimeout;
    	this.userTimeout_ = userTimeout;
    	this.adminIPAddress_ = adminIPAddress;
    	this.adminPCName_ = adminPCName;
	}

	public void setManagerKey(String managerKey) {
		addUpdatVOColumn("manager_key");
		this.managerKey_ = managerKey;
	}

    public void setQuickSetOrder(String quickSetOrder) {
        addUpdatVOColumn("quick_set_order");
        this.quickSetOrder_ = quickSetOrder;
    }
	
	public void setEntrySearchExecFlg(boolean entrySearchExecFlg) {
		addUpdatVOColumn("entry_search_exec_flg");
		this.entrySearchExecFlg_ = entrySearchExecFlg;
	}
	
	/**
	 * The field is differentDataSearchExecFlg_, but the column is the shorter
	 * diff_data_search_exec_flg, the same string used in mappingDefine.
	 */
	public void setDifferentDataSearchExecFlg(boolean differentDataSearchExecFlg) {
		addUpdatVOColumn("diff_data_search_exec_flg");
		this.differentDataSearchExecFlg_ = differentDataSearchExecFlg;
	}
	
	public void setMailSetFlg(boolean mailSetFlg) {
		addUpdatVOColumn("mail_set_flg");
		this.mailSetFlg_ = mailSetFlg;
	}

	/**
	 * Held as a plain int; this class attaches no meaning to its values and passes any int
	 * through.
	 */
	public void setPingNetSendClientMethod(int pingNetSendClientMethod) {
		addUpdatVOColumn("ping_netsend_client_method");
		this.pingNetSendClientMethod_ = pingNetSendClientMethod;
	}

	public void setInventoryServerRetry(int inventoryServerRetry) {
		addUpdatVOColumn("inventory_server_retry");
		this.inventoryServerRetry_ = inventoryServerRetry;
	}
	
	public void setInventoryServerTime(int inventoryServerTime) {
		addUpdatVOColumn("inventory_server_time");
		this.inventoryServerTime_ = inventoryServerTime;
	}
	
	public void setAdminIPAddress(String adminIPAddress) {
		addUpdatVOColumn("admin_ip_address");
		this.adminIPAddress_ = adminIPAddress;
	}
	
	/**
	 * The column is admin_pcname, with no underscore between pc and name, as in mappingDefine.
	 */
	public void setAdminPCName(String adminPCName) {
		addUpdatVOColumn("admin_pcname");
		this.adminPCName_ = adminPCName;
	}
	
	public String getManagerKey() {
		return managerKey_;
	}

	public String getQuickSetOrder() {
	    return quickSetOrder_;
	}
	
	public boolean getEntrySearchExecFlg() {
		return entrySearchExecFlg_;
	}
	
	public boolean getDifferentDataSearchExecFlg() {
		return differentDataSearchExecFlg_;
	}
	
	public boolean getMailSetFlg() {
		return mailSetFlg_;
	}

	public int getPingNetSendClientMethod() {
		return pingNetSendClientMethod_;
	}
	
	public int getInventoryServerRetry() {
		return inventoryServerRetry_;
	}

	public int getInventoryServerTime() {
		return inventoryServerTime_;
	}

	public int getAdminTimeout() {
		return adminTimeout_;
	}

	/**
	 * The three timeout setters sit among the getters. Their columns are admin_timeout,
	 * siteadmin_timeout and user_timeout, each matching mappingDefine.
	 */
	public void setAdminTimeout(int adminTimeout) {
		addUpdatVOColumn("admin_timeout");
		this.adminTimeout_ = adminTimeout;
	}

	public int getSiteAdminTimeout() {
		return siteAdminTimeout_;
	}

	/**
	 * The field is siteAdminTimeout_, but the column is siteadmin_timeout, without the inner
	 * underscore.
	 */
	public void setSiteAdminTimeout(int siteAdminTimeout) {
		addUpdatVOColumn("siteadmin_timeout");
		this.siteAdminTimeout_ = siteAdminTimeout;
	}

	public int getUserTimeout() {
		return userTimeout_;
	}

	public void setUserTimeout(int userTimeout) {
		addUpdatVOColumn("user_timeout");
		this.userTimeout_ = userTimeout;
	}

	public String getAdminIPAddress() {
		return adminIPAddress_;
	}

	public String getAdminPCName() {
		return adminPCName_;
	}
	
	@Override
    public String mappingTable() {
        return "trn_system_info";
    }
    
    @Override
    public void mappingDefine() {
    	// The field strings name the fields exactly, trailing underscore included, so renaming a
    	// field means editing its entry here.
    	addMappingInfo("manager_key", "managerKey_");
    	addMappingInfo("quick_set_order", "quickSetOrder_");
    	addMappingInfo("entry_search_exec_flg", "entrySearchExecFlg_");
    	addMappingInfo("diff_data_search_exec_flg", "differentDataSearchExecFlg_");
    	addMappingInfo("mail_set_flg", "mailSetFlg_");
    	addMappingInfo("inventory_server_retry", "inventoryServerRetry_");
    	addMappingInfo("inventory_server_time", "inventoryServerTime_");
    	addMappingInfo("admin_timeout", "adminTimeout_");
    	addMappingInfo("siteadmin_timeout", "siteAdminTimeout_");
    	addMappingInfo("user_timeout", "userTimeout_");
    	// This list runs in its own order, neither the field order nor the constructor's, so
    	// compare the lists by column name rather than by position.
    	addMappingInfo("ping_netsend_client_method", "pingNetSendClientMethod_");
    	addMappingInfo("admin_ip_address", "adminIPAddress_");
    	addMappingInfo("admin_pcname", "adminPCName_");
    }
    
}

/*
 * Maps the mst_ledger_kind_info table onto four String fields. mappingDefine pairs each column
 * with its field, and each setter passes that same column name to addUpdatVOColumn before
 * assigning. With only a no-argument constructor, values arrive through the setters.
 */
package jp.co.prideza.db.ormapping.mappingvo;

import jp.co.prideza.db.ormapping.AbstractORMappingBaseVO;

public class MstLedgerKindInfoMappingVO extends AbstractORMappingBaseVO{
	private static final long serialVersionUID = -1016832733472136706L;
	
	//帳票種別名
	private String ledgerKindName;

	//帳票表示名
	private String ledgerDispName;

	//APPマスタ区分
	private String appMstKind;

	//帳票説明
	private String description;

    public MstLedgerKindInfoMappingVO() {
        setThisVO(this);
    }

    @Override
    public String mappingTable() {
        return "mst_ledger_kind_info";
    }
    
    @Override
    public void mappingDefine() {
    	// The second argument is the exact field name, here with no trailing underscore, so keep
    	// it in step if a field is renamed.
    	addMappingInfo("ledger_kind_name", "ledgerKindName");
    	addMappingInfo("ledger_disp_name", "ledgerDispName");
    	addMappingInfo("app_mst_kind", "appMstKind");
    	addMappingInfo("description", "description");
    }
    
    public String getAppMstKind() {
		return appMstKind;
	}
    
	/**
	 * The column string must equal the app_mst_kind entry in mappingDefine.
	 */
	public void setAppMstKind(String appMstKind) {
		addUpdatVOColumn("app_mst_kind");
		this.appMstKind = appMstKind;
	}
	
	public String getDescription() {
		return description;
	}
	
	public void setDescription(String description) {
		addUpdatVOColumn("description");
		this.description = description;
	}
	
	public String getLedgerDispName() {
        return ledgerDispName;
    }
    
    public void setLedgerDispName(String ledgerDispName) {
        addUpdatVOColumn("ledger_disp_name");
        this.ledgerDispName = ledgerDispName;
    }

    public String getLedgerKindName() {
        return ledgerKindName;
    }
    
    public void setLedgerKindName(String ledgerKindName) {
        addUpdatVOColumn("ledger_kind_name");
        this.ledgerKindName = ledgerKindName;
    }
}

/*
 * Maps the trn_pc_user_detail table onto seventeen String fields: a key value, ten position IDs,
 * and six user contact and account details. Apart from node_absolute, the columns carry coded
 * names running from e0000000510 to e0000000525. mappingDefine is the only place that pairs each
 * code with its field. Each setter passes the same code to addUpdatVOColumn before assigning, so a
 * code changed in one place must be changed in the other. The seventeen-argument constructor
 * assigns fields directly without calling addUpdatVOColumn.
 */
package jp.co.prideza.db.ormapping.mappingvo;

import jp.co.prideza.db.ormapping.AbstractORMappingBaseVO;

public class TrnPCUserDetailMappingVO extends AbstractORMappingBaseVO{

    private static final long serialVersionUID = 4376422697927059612L;

	//manager_keyValue
	private String managerKeyValue_;
	
	//職能ID1から10
	private String positionID1_;
	/**
	 * Position IDs 1 to 10 map to consecutive columns e0000000510 through e0000000519, one code
	 * apart.
	 */
	private String positionID2_;
	private String positionID3_;
	private String positionID4_;
	private String positionID5_;
	private String positionID6_;
	private String positionID7_;
	private String positionID8_;
	private String positionID9_;
	private String positionID10_;

	/**
	 * These six fields take the next codes, e0000000520 through e0000000525, in declaration order.
	 */
	private String userName_;
	private String staffCD_;
	private String telNO_;
	private String innerTelNO_;
	private String mailAddress_;
	private String account_;

    public TrnPCUserDetailMappingVO() {
        setThisVO(this);
    }

    /**
     * All seventeen parameters are Strings, so a swapped pair compiles and lands in the wrong
     * column. The order is: key value, position IDs 1 to 10, then user name, staff code,
     * telephone, inner telephone, mail address and account.
     */
    public TrnPCUserDetailMappingVO(String managerKeyValue, String positionID1, String positionID2, 
			String positionID3, String positionID4, String positionID5, String positionID6,
			String positionID7, String positionID8, String positionID9, String positionID10, String userName,
			String staffCD, String telNO, String innerTelNO, String mailAddress, String account) {
    	
    	setThisVO(this);
    	this.managerKeyValue_ = managerKeyValue;
    	this.positionID1_ = positionID1;
    	this.positionID2_ = positionID2;
    	this.positionID3_ = positionID3;
    	this.positionID4_ = positionID4;
    	this.positionID5_ = positionID5;
    	this.positionID6_ = positionID6;
    	this.positionID7_ = positionID7;
    	this.positionID8_ = positionID8;
    	this.positionID9_ = positionID9;
    	this.positionID10_ = positionID10;
    	this.userName_ = userName;
    	this.staffCD_ = staffCD;
    	this.telNO_ = telNO;
    	this.innerTelNO_ = innerTelNO;
    	this.mailAddress_ = mailAddress;
    	this.account_ = account;
	}

	/**
	 * The key value lives in the node_absolute column, not in a coded column like the other
	 * fields.
	 */
	public void setManagerKeyValue(String managerKeyValue) {
		addUpdatVOColumn("node_absolute");
		this.managerKeyValue_ = managerKeyValue;
	}
	
	/**
	 * The code must equal the one paired with positionID1_ in mappingDefine, and each following
	 * position setter uses the next code up.
	 */
	public void setPositionID1(String positionID1) {
		addUpdatVOColumn("e0000000510");
		this.positionID1_ = positionID1;
	}
	
	public void setPositionID2(String positionID2) {
		addUpdatVOColumn("e0000000511");
		this.positionID2_ = positionID2;
	}
	
	public void setPositionID3(String positionID3) {
		addUpdatVOColumn("e0000000512");
		this.positionID3_ = positionID3;
	}
	
	public void setPositionID4(String positionID4) {
		addUpdatVOColumn("e0000000513");
		this.positionID4_ = positionID4;
	}
	
	public void setPositionID5(String positionID5) {
		addUpdatVOColumn("e0000000514");
		this.positionID5_ = positionID5;
	}
	
	public void setPositionID6(String positionID6) {
		addUpdatVOColumn("e0000000515");
		this.positionID6_ = positionID6;
	}
	
	public void setPositionID7(String positionID7) {
		addUpdatVOColumn("e0000000516");
		this.positionID7_ = positionID7;
	}
	
	public void setPositionID8(String positionID8) {
		addUpdatVOColumn("e0000000517");
		this.positionID8_ = positionID8;
	}
	
	public void setPositionID9(String positionID9) {
		addUpdatVOColumn("e0000000518");
		this.positionID9_ = positionID9;
	}
	
	public void setPositionID10(String positionID10) {
		addUpdatVOColumn("e0000000519");
		this.positionID10_ = positionID10;
	}
	
	/**
	 * The codes continue past the position IDs, so the user name takes e0000000520.
	 */
	public void setUserName(String userName) {
		addUpdatVOColumn("e0000000520");
		this.userName_ = userName;
	}
	
	public void setStaffCD(String staffCD) {
		addUpdatVOColumn("e0000000521");
		this.staffCD_ = staffCD;
	}
	public void setTelNO(String telNO) {
		addUpdatVOColumn("e0000000522");
		this.telNO_ = telNO;
	}
	
	public void setInnerTelNO(String innerTelNO) {
		addUpdatVOColumn("e0000000523");
		this.innerTelNO_ = innerTelNO;
	}
	
	public void setMailAddress(String mailAddress) {
		addUpdatVOColumn("e0000000524");
		this.mailAddress_ = mailAddress;
	}
	
	/**
	 * This is the last code in the run, e0000000525, matching the account_ entry in mappingDefine.
	 */
	public void setAccount(String account) {
		addUpdatVOColumn("e0000000525");
		this.account_ = account;
	}
	
	public String getManagerKeyValue() {
		return managerKeyValue_;
	}

	public String getPositionID1() {
		return positionID1_;
	}

	public String getPositionID2() {
		return positionID2_;
	}

	public String getPositionID3() {
		return positionID3_;
	}

	public String getPositionID4() {
		return positionID4_;
	}

	public String getPositionID5() {
		return positionID5_;
	}

	public String getPositionID6() {
		return positionID6_;
	}
	
	public String getPositionID7() {
		return positionID7_;
	}

	public String getPositionID8() {
		return positionID8_;
	}

	public String getPositionID9() {
		return positionID9_;
	}

	public String getPositionID10() {
		return positionID10_;
	}

	public String getUserName() {
		return userName_;
	}

	public String getStaffCD() {
		return staffCD_;
	}

	public String getTelNO() {
		return telNO_;
	}

	public String getInnerTelNO() {
		return innerTelNO_;
	}

	public String getMailAddress() {
		return mailAddress_;
	}

	public String getAccount() {
		return account_;
	}
	
	@Override
    public String mappingTable() {
        return "trn_pc_user_detail";
    }
    
    /**
     * Column codes are matched to fields only here, so look a code up in this list before reusing
     * or renumbering it.
     */
    @Override
    public void mappingDefine() {
    	// The field strings include the trailing underscore because they name the fields exactly
    	// as declared.
    	addMappingInfo("node_absolute", "managerKeyValue_");
    	addMappingInfo("e0000000510", "positionID1_");
    	addMappingInfo("e0000000511", "positionID2_");
    	addMappingInfo("e0000000512", "positionID3_");
    	addMappingInfo("e0000000513", "positionID4_");
    	addMappingInfo("e0000000514", "positionID5_");
    	addMappingInfo("e0000000515", "positionID6_");
    	addMappingInfo("e0000000516", "positionID7_");
    	addMappingInfo("e0000000517", "positionID8_");
    	addMappingInfo("e0000000518", "positionID9_");
    	addMappingInfo("e0000000519", "positionID10_");
    	addMappingInfo("e0000000520", "userName_");
    	addMappingInfo("e0000000521", "staffCD_");
    	addMappingInfo("e0000000522", "telNO_");
    	addMappingInfo("e0000000523", "innerTelNO_");
    	addMappingInfo("e0000000524", "mailAddress_");
    	addMappingInfo("e0000000525", "account_");
    }
    
}

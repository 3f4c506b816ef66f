package jp.co.prideza.manager.system;

import jp.co.prideza.event.BaseVO;
import jp.co.prideza.manager.system.managerkeyinfo.ManagerKeyInfoMVO;

/**
 * システム設定管理情報ModelVO
 *
 */
public class SystemInfoMVO extends BaseVO {

    /** serialVersionUID */
    private static final long serialVersionUID = +386590835658299812L;

    /** マネージャーキー情報 */
    private ManagerKeyInfoMVO managerKeyInfoMVO_;
    /** クイックセットの順序設定 */
    private String quickSetOrder_;
    /** インベントリ・情報収集サーバーのリトライ回数 */
    private int inventoryServerRetry_;
    /** インベントリ・情報収集サーバーのリトライ間隔 */
    private int inventoryServerTime_;
    /** Admin CUI Client Application タイムアウト設定 */
    private int adminTimeout_;
    /** Site Admin Server タイムアウト設定 */
    private int siteAdminTimeout_;
    /** User Client Application タイムアウト設定 */
    private int userTimeout_;
    /** [ログオン・ログオフ通知」受信時の端末ネットワーク送信方式 */
    private int pingNetSendClientMethod_;
    /** エントリー検索実行フラグ */
    private boolean entrySearchExecFlg_;
    /** 照合データ検索(共通) 実行フラグ */
    private boolean differentDataSearchExecFlg_;
    /** エラーメール設定フラグ */
    private boolean mailSetFlg_;
    /** 管理者インターネットプロトコルアドレス */
    private String adminIPAddress_;
    /** 管理者セキュリティ管理用PC名 */
    private String adminPCName_;

    /**
     * The other fields keep Java defaults (null, 0, false). Only the manager key info is created,
     * so its getter does not return null after this constructor.
     */
    public SystemInfoMVO(){
        this.setThisVO(this);       // setter,getterを使えるようにするためのセッター
        // マネージャーキー情報を初期化しておく
        managerKeyInfoMVO_ = new ManagerKeyInfoMVO();
    }//end of コンストラクタ

    /**
     * Parameter order differs from field order: the three flags come before the ints. Several int
     * and String arguments sit side by side, so swapping them still compiles. The manager key info
     * is stored as passed and may be null.
     */
    public SystemInfoMVO(ManagerKeyInfoMVO managerKeyInfoMVO,
            String quickSetOrder,
            boolean entrySearchExecFlg,
            boolean differentDataSearchExecFlg,
            boolean mailSetFlg,
            int inventoryServerRetry,
            int inventoryServerTime,
            int adminTimeout,
            int siteAdminTimeout,
            int userTimeout,
            int pingNetSendClientMethod,
            String adminIPAddress,
            String adminPCName){

        // Needed so BaseVO can reach this object's getters and setters.
        this.setThisVO(this);       // setter,getterを使えるようにするためのセッター
        // 各項目を設定する
        this.managerKeyInfoMVO_ = managerKeyInfoMVO;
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
    }//end of コンストラクタ


    /**
     * マネージャーキー情報を設定する
     *
     * @param managerKeyInfoMVO (jp.co.prideza.manager.system.managerkeyinfo.ManagerKeyInfoMVO
     */
    public void setManagerKeyInfoMVO(ManagerKeyInfoMVO managerKeyInfoMVO){
        // Stores the reference as given, so null or a shared object is kept as is.
        managerKeyInfoMVO_ = managerKeyInfoMVO;
    }//end of setManagerKeyInfoMVOメソッド

    /**
     * クイックセットの順序を設定する
     *
     * @param quickSetOrder
     */
    public void setQuickSetOrder(String quickSetOrder){
        quickSetOrder_ = quickSetOrder;
    }//end of setQuickSetOrderメソッド

    /**
     * インベントリ・エントリー検索実行フラグを設定する
     *
     * @param entrySearchExecFlg
     */
    public void setEntrySearchExecFlg(boolean entrySearchExecFlg){
        entrySearchExecFlg_ = entrySearchExecFlg;
    }//end of setEntrySearchExecFlgメソッド

    /**
     * 照合データ検索(共通) 実行フラグを設定する
     *
     * @param differentDataSearchExecFlg
     */
    public void setDifferentDataSearchExecFlg(boolean differentDataSearchExecFlg){
        differentDataSearchExecFlg_ = differentDataSearchExecFlg;
    }//end of setDifferentDataSearchExecFlgメソッド

    /**
     * エラーメール設定フラグを設定する
     *
     * @param mailSetFlg
     */
    public void setMailSetFlg(boolean mailSetFlg){
        mailSetFlg_ = mailSetFlg;
    }//end of setMailSetFlgメソッド

    /**
     * [ログオン・ログオフ通知」受信時の端末ネットワーク送信方式を設定する
     *
     * @param pingNetSendClientMethod
     */
    public void setPingNetSendClientMethod(int pingNetSendClientMethod){
        pingNetSendClientMethod_ = pingNetSendClientMethod;
    }//end of setPingNetSendClientMethodメソッド

    /**
     * リトライ回数を設定する
     *
     * @param inventoryServerRetry
     */
    public void setInventoryServerRetry(int inventoryServerRetry){
        // Stored without any range check; zero or negative values are kept as given.
        this.inventoryServerRetry_ = inventoryServerRetry;
    }//end of setInventoryServerRetryメソッド

    /**
     * リトライ時間を設定する
     *
     * @param inventoryServerTime
     */
    public void setInventoryServerTime(int inventoryServerTime){
        // Stored without any range check.
        this.inventoryServerTime_ = inventoryServerTime;
    }//end of setInventoryServerTimeメソッド

    /**
     * 管理者インターネットプロトコルを設定する
     *
     * @param strAdminIPAddress
     */
    public void setAdminIPAddress(String strAdminIPAddress){
        this.adminIPAddress_ = strAdminIPAddress;
    }//end of setAdminIPAddressメソッド

    /**
     * 管理者セキュリティ管理用PC名を設定する
     *
     * @param strAdminPCName
     */
    public void setAdminPCName(String strAdminPCName){
        this.adminPCName_ = strAdminPCName;
    }//end of setAdminPCNameメソッド

    /**
     * マネージャーキー情報を取得する
     *
     * @return ManagerKeyInfoMVO (jp.co.prideza.manager.system.managerkeyinfo.ManagerKeyInfoMVO)
     */
    public ManagerKeyInfoMVO getManagerKeyInfoMVO(){
        // Returns the stored object itself, so changes made by the caller show up in this VO.
        return this.managerKeyInfoMVO_;
    }//end of getManagerKeyInfoMVOメソッド

    /**
     * クイックセット：順序設定を取得する
     *
     * @return String
     */
    public String getQuickSetOrder(){
        return this.quickSetOrder_;
    }//end of getQuickSetOrderメソッド

    /**
     * インベントリ・エントリー検索実行フラグを取得する
     *
     * @return boolean
     */
    public boolean getEntrySearchExecFlg(){
        return this.entrySearchExecFlg_;
    }//end of getEntrySearchExecFlgメソッド

    /**
     * 照合データ検索(共通) 実行フラグを取得する
     *
     * @return boolean
     */
    public boolean getDifferentDataSearchExecFlg(){
        return this.differentDataSearchExecFlg_;
    }//end of getDifferentDataSearchExecFlgメソッド

    /**
     * エラーメール設定フラグを取得する
     *
     * @return boolean
     */
    public boolean getMailSetFlg(){
        return this.mailSetFlg_;
    }//end of getMailSetFlgメソッド

    /**
     * [ログオン・ログオフ通知」受信時の端末ネットワーク送信方式を取得する
     *
     * @return int
     */
    public int getPingNetSendClientMethod(){
        return this.pingNetSendClientMethod_;
    }//end of getPingNetSendClientMethodメソッド

    /**
     * リトライ回数を取得する
     *
     * @return int
     */
    public int getInventoryServerRetry(){
        return this.inventoryServerRetry_;
    }//end of getInventoryServerRetryメソッド

    /**
     * リトライ時間を取得する
     *
     * @return int
     */
    public int getInventoryServerTime(){
        return this.inventoryServerTime_;
    }//end of getInventoryServerTimeメソッド
    
    /**
     * Admin CUI Client Application タイムアウト設定
     *
     * @return int
     */
    public int getAdminTimeout(){
        return this.adminTimeout_;
    }//end of getAdminTimeoutメソッド

    /**
     * Admin CUI Client Application タイムアウト設定されます。
     * @param adminTimeout Admin CUI Client Application タイムアウト時間に設定する値
     */
    public void setAdminTimeout(int adminTimeout) {
        // Any int is accepted, including zero or negative.
        adminTimeout_ = adminTimeout;
    }
    
    /**
     * Site Admin Server タイムアウト設定
     *
     * @return int
     */
    public int getSiteAdminTimeout(){
        return this.siteAdminTimeout_;
    }//end of getSiteAdminTimeoutメソッド

    /**
     * Site Admin Server タイムアウト設定されます。
     * @param siteAdminTimeout Site Admin Server タイムアウト時間に設定する値
     */
    public void setSiteAdminTimeout(int siteAdminTimeout) {
        // Any int is accepted, including zero or negative.
        siteAdminTimeout_ = siteAdminTimeout;
    }
    
    /**
     * User Client Application タイムアウト設定
     *
     * @return int
     */
    public int getUserTimeout(){
        return this.userTimeout_;
    }//end of getUserTimeoutメソッド

    /**
     * User Client Application タイムアウト設定されます。
     * @param userTimeout User Client Application タイムアウト時間に設定する値
     */
    public void setUserTimeout(int userTimeout) {
        // Any int is accepted, including zero or negative.
        userTimeout_ = userTimeout;
    }

    /**
     * 管理者インターネットプロトコルを取得する
     *
     * @return String
     */
    public String getAdminIPAddress(){
        return this.adminIPAddress_;
    }//end of getAdminIPAddressメソッド

    /**
     * 管理者セキュリティ管理用PC名を取得する
     *
     * @return String
     */
    public String getAdminPCName(){
        return this.adminPCName_;
    }//end of getAdminPCNameメソッド
    
    
}

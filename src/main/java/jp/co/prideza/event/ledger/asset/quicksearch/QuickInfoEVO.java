/*
 * Session state for the quick reference screen: the record being shown as a KeyInfoEVO, the table
 * info of its ledger, lists of normal and custom ledgers, a mail address and its label, all
 * history databases, two extra history choices and the history database names to display.
 * QuickHistoryEvent reads the table info, the key info and the view history list from it. The user
 * judge list and the view history list start empty, and every other field starts as null. Setters
 * store the given references directly, so a list a caller changes after setting it is changed here
 * too.
 */
package jp.co.prideza.event.ledger.asset.quicksearch;

import java.util.ArrayList;

import jp.co.prideza.event.BaseVO;
import jp.co.prideza.event.base.AllHistoryInfoEVO;
import jp.co.prideza.event.base.KeyInfoEVO;
import jp.co.prideza.event.base.TableInfoEVO;
import jp.co.prideza.event.base.TableListEVO;

/**
 * クイックリファレンス表示情報EVO
 */
public class QuickInfoEVO extends BaseVO
{
   /**
    * メンバーへの初期値の設定を行う
    */
   public QuickInfoEVO()
   {
      super.setThisVO(this);

      // Created here so getUserJudge() and getViewHistoryList() return empty lists, not null,
      // until replaced.
      m_lstUserJudge = new ArrayList<UserJudgeInfoEVO>();
      m_lstViewHistory = new ArrayList<String>();
   }

   /**
    * 管理キー情報
    */
   private KeyInfoEVO m_keyInfoEVO;

   /**
    * ユーザ管理項目リスト
    */
   private ArrayList<UserJudgeInfoEVO> m_lstUserJudge;

   /**
    * 戻り先イベント
    */
   private String m_strBackEvent;

   /**
    * 台帳テーブル情報リスト
    */
   private TableListEVO m_ledgerTableListEVO;

   /**
    * カスタム台帳テーブル情報リスト
    */
   private TableListEVO m_customTableListEVO;

   /**
    * 表示台帳のテーブル情報
    */
   private TableInfoEVO m_tableInfoEVO;

   /**
    * メールアドレス項目名
    */
   private String m_strMailAddressTitle;

   /**
    * メールアドレス
    */
   private String m_strMailAddress;

   /**
    * 全履歴DB情報
    */
   private AllHistoryInfoEVO m_allHistoryInfoEVO;

   /**
    * その他の履歴選択1
    */
   private String m_strAnotherSelect_1;

   /**
    * その他の履歴選択2
    */
   private String m_strAnotherSelect_2;

   /**
    * 表示履歴DB名リスト
    */
   private ArrayList<String> m_lstViewHistory;

   public void setKeyInfoEVO(KeyInfoEVO p_keyInfoEVO)
   {
      m_keyInfoEVO = p_keyInfoEVO;
   }

   /**
    * QuickHistoryEvent takes the manager key from this object; if the object is null, that event
    * fails and reports MSG_013.
    */
   public KeyInfoEVO getKeyInfoEVO()
   {
      return m_keyInfoEVO;
   }

   public void setUserJudge(ArrayList<UserJudgeInfoEVO> p_lstUserJudge)
   {
      m_lstUserJudge = p_lstUserJudge;
   }

   public ArrayList<UserJudgeInfoEVO> getUserJudge()
   {
      return m_lstUserJudge;
   }

   public void setBackEvent(String p_strBackEvent)
   {
      m_strBackEvent = p_strBackEvent;
   }

   /**
    * Stored as plain text; nothing in this class checks it against known events.
    */
   public String getBackEvent()
   {
      return m_strBackEvent;
   }

   public void setLedgerTableListEVO(TableListEVO p_ledgerTableListEVO)
   {
      m_ledgerTableListEVO = p_ledgerTableListEVO;
   }

   public TableListEVO getLedgerTableListEVO()
   {
      return m_ledgerTableListEVO;
   }

   public void setCustomTableListEVO(TableListEVO p_customTableListEVO)
   {
      m_customTableListEVO = p_customTableListEVO;
   }

   public TableListEVO getCustomTableListEVO()
   {
      return m_customTableListEVO;
   }

   public void setTableInfoEVO(TableInfoEVO p_tableInfoEVO)
   {
      m_tableInfoEVO = p_tableInfoEVO;
   }

   /**
    * Its table name becomes the ledger kind of the history query in QuickHistoryEvent.
    */
   public TableInfoEVO getTableInfoEVO()
   {
      return m_tableInfoEVO;
   }

   public void setMailAddressTitle(String p_strMailAddressTitle)
   {
      m_strMailAddressTitle = p_strMailAddressTitle;
   }

   public String getMailAddressTitle()
   {
      return m_strMailAddressTitle;
   }

   public void setMailAddress(String p_strMailAddress)
   {
      m_strMailAddress = p_strMailAddress;
   }

   public String getMailAddress()
   {
      return m_strMailAddress;
   }

   public void setAllHistoryInfoEVO(AllHistoryInfoEVO p_allHistoryInfoEVO)
   {
      m_allHistoryInfoEVO = p_allHistoryInfoEVO;
   }

   /**
    * Starts null; nothing in this class fills it or relates it to the view history list.
    */
   public AllHistoryInfoEVO getAllHistoryInfoEVO()
   {
      return m_allHistoryInfoEVO;
   }

   public void setAnotherSelect_1(String p_strAnotherSelect_1)
   {
      m_strAnotherSelect_1 = p_strAnotherSelect_1;
   }

   public String getAnotherSelect_1()
   {
      return m_strAnotherSelect_1;
   }

   public void setAnotherSelect_2(String p_strAnotherSelect_2)
   {
      m_strAnotherSelect_2 = p_strAnotherSelect_2;
   }

   public String getAnotherSelect_2()
   {
      return m_strAnotherSelect_2;
   }

   public void setViewHistoryList(ArrayList<String> p_lstViewHistory)
   {
      m_lstViewHistory = p_lstViewHistory;
   }

   /**
    * QuickHistoryEvent passes this whole list to the history query as the database names to read;
    * an empty list is passed on unchanged.
    */
   public ArrayList<String> getViewHistoryList()
   {
      return m_lstViewHistory;
   }

   /** serialVersionUID */
   private static final long serialVersionUID = 9023365418830127450L;
}

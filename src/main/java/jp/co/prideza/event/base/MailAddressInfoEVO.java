/*
 * Holds a mail's sender address and name, plus lists of recipient and BCC addresses. The setters
 * store the given list objects themselves, so a caller that changes such a list after setting it
 * changes what this object holds, and a list replaced by a setter no longer affects it.
 */
package jp.co.prideza.event.base;

import java.util.ArrayList;

import jp.co.prideza.event.BaseVO;

/**
 * メールアドレス情報EVO
 */
public class MailAddressInfoEVO extends BaseVO
{
   /**
    * メンバーへの初期値の設定を行う
    */
   public MailAddressInfoEVO()
   {
      super.setThisVO(this);

      // Both lists are created here so their getters return empty lists, not null, until a setter
      // replaces them.
      m_lstToAddress = new ArrayList<String>();
      m_lstBCCAddress = new ArrayList<String>();
   }

   /**
    * 送信元アドレス
    */
   private String m_strFromAddress;

   /**
    * 送信元名
    */
   private String m_strFromName;

   /**
    * 送信先アドレスリスト
    */
   private ArrayList<String> m_lstToAddress;

   /**
    * BCCアドレスリスト
    */
   private ArrayList<String> m_lstBCCAddress;

   public void setFromAddress(String p_strFromAddress)
   {
      m_strFromAddress = p_strFromAddress;
   }

   public String getFromAddress()
   {
      return m_strFromAddress;
   }

   public void setFromName(String p_strFromName)
   {
      m_strFromName = p_strFromName;
   }

   public String getFromName()
   {
      return m_strFromName;
   }

   public void setToAddressList(ArrayList<String> p_lstToAddress)
   {
      m_lstToAddress = p_lstToAddress;
   }

   public ArrayList<String> getToAddressList()
   {
      return m_lstToAddress;
   }

   public void setBCCAddressList(ArrayList<String> p_lstBCCAddress)
   {
      m_lstBCCAddress = p_lstBCCAddress;
   }

   public ArrayList<String> getBCCAddressList()
   {
      return m_lstBCCAddress;
   }

   /** serialVersionUID */
   private static final long serialVersionUID = 3316094827150472605L;
}

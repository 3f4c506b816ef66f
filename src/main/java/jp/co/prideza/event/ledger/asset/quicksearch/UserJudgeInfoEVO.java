/*
 * Holds one user-managed item for quick search: the custom index order, ledger item ID, table
 * name, field name and value. Every field is a String with a plain getter and setter, and every
 * field stays null until it is set. The constructor passes the new instance to BaseVO through
 * setThisVO before any field is assigned.
 */
package jp.co.prideza.event.ledger.asset.quicksearch;

import jp.co.prideza.event.BaseVO;

/**
 * ユーザ管理項目情報EVO
 */
public class UserJudgeInfoEVO extends BaseVO
{
   /**
    * メンバーへの初期値の設定を行う
    */
   public UserJudgeInfoEVO()
   {
      // The base class receives this instance here, so this call must stay the constructor's first
      // step.
      super.setThisVO(this);
   }

   /**
    * 独自索引の順番
    */
   private String m_strIndex;

   /**
    * 台帳項目ID
    */
   private String m_strLedgerID;

   /**
    * テーブル名
    */
   private String m_strTableName;

   /**
    * 項目名
    */
   private String m_strFieldName;

   /**
    * 値
    */
   private String m_strValue;

   public void setIndex(String p_strIndex)
   {
      m_strIndex = p_strIndex;
   }

   public String getIndex()
   {
      return m_strIndex;
   }

   public void setLedgerID(String p_strLedgerID)
   {
      m_strLedgerID = p_strLedgerID;
   }

   public String getLedgerID()
   {
      return m_strLedgerID;
   }

   public void setTableName(String p_strTableName)
   {
      m_strTableName = p_strTableName;
   }

   public String getTableName()
   {
      return m_strTableName;
   }

   public void setFieldName(String p_strFieldName)
   {
      m_strFieldName = p_strFieldName;
   }

   public String getFieldName()
   {
      return m_strFieldName;
   }

   public void setValue(String p_strValue)
   {
      m_strValue = p_strValue;
   }

   public String getValue()
   {
      return m_strValue;
   }

   /** serialVersionUID */
   private static final long serialVersionUID = -2265813090471553846L;
}

/*
 * Describes one ledger item table by name, title, type, description and a custom index, each held
 * in a plain field with a get/set pair. The constructor registers the instance with BaseVO, sets
 * every string to empty and the custom index to -1. This lets an untouched object be told apart
 * from one whose index was set to 0 or above.
 */
package jp.co.prideza.event.base;

import jp.co.prideza.event.BaseVO;

/**
 * Table Info EVO
 */
public class TableInfoEVO extends BaseVO 
{
   /**
    * メンバーへの初期値の設定を行う
    */
   public TableInfoEVO()
   {
      super.setThisVO(this);

      m_strTableName  = "";
      m_strTableTitle = "";
      // -1 is the starting value, outside the range of any non-negative index a caller might set.
      m_intCustomIndex   = -1;
      m_strTabelType = "";
      m_strDescription = "";
   }

   /**
    * 台帳項目テーブル名
    */
   private String m_strTableName;
  
   /**
    * テーブルタイトル
    */
   private String m_strTableTitle;
   
   /**
    * カスタムインデックス
    */
   private int m_intCustomIndex;
   
   /**
    * テーブルタイプ
    */
   private String m_strTabelType;
   
   /**
    * 説明
    */
   private String m_strDescription;

   /**
    * テーブル名を設定する.
    *
    * @param   p_strTableName  Table Name
    */ 
   public void setTableName(String p_strTableName)
   {
      m_strTableName = p_strTableName;
   }

   public String getTableName()
   {
      return m_strTableName;
   }

   public void setTableTitle(String p_strTableTitle)
   {
      m_strTableTitle = p_strTableTitle;
   }

   public String getTableTitle()
   {
      return m_strTableTitle;
   }

   public void setCustomIndex(int p_intCustomIndex)
   {
      m_intCustomIndex = p_intCustomIndex;
   }

   public int getCustomIndex()
   {
      return m_intCustomIndex;
   }

   /**
    * The "Tabel" spelling is part of the accessor names, so renaming it changes the methods every
    * caller uses.
    */
   public void setTabelType(String p_strTabelType)
   {
      m_strTabelType = p_strTabelType;
   }
   
   public String getTabelType()
   {
      return m_strTabelType;
   }

   public void setDescription(String p_strDescription)
   {
      m_strDescription = p_strDescription;
   }
   
   public String getDescription()
   {
      return m_strDescription;
   }
   
   /** serialVersionUID */
   private static final long serialVersionUID = -2829219924402529249L;
}

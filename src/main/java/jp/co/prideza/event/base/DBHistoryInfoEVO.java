/*
 * Pairs a database name with the name shown for it on screen; both start as null.
 * AllHistoryInfoEVO holds these as its master, current and map entries.
 */
package jp.co.prideza.event.base;

import jp.co.prideza.event.BaseVO;

/**
 * 履歴DB情報EVO
 */
public class DBHistoryInfoEVO extends BaseVO
{
   /**
    * メンバーへの初期値の設定を行う
    */
   public DBHistoryInfoEVO()
   {
      // Passes itself to the BaseVO parent before any field is set, as each EVO in these files
      // does.
      super.setThisVO(this);
   }

   /**
    * DB名
    */
   private String m_strDBName;

   /**
    * 表示名
    */
   private String m_strDispName;

   public void setDBName(String p_strDBName)
   {
      m_strDBName = p_strDBName;
   }

   public String getDBName()
   {
      return m_strDBName;
   }

   public void setDispName(String p_strDispName)
   {
      m_strDispName = p_strDispName;
   }

   public String getDispName()
   {
      return m_strDispName;
   }

   /** serialVersionUID */
   private static final long serialVersionUID = 8841250396172340698L;
}

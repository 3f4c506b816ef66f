/*
 * Keeps TableInfoEVO entries in the order they were added, with lookup by position or by table
 * name. ForwardEvent fills it through addTableInfoEVO, and getTableInfoList returns the list
 * itself, not a copy.
 */
package jp.co.prideza.event.base;

import java.util.ArrayList;

import jp.co.prideza.event.BaseVO;

/**
 * 台帳テーブル情報リストEVO
 */
public class TableListEVO extends BaseVO
{
   /**
    * メンバーへの初期値の設定を行う
    */
   public TableListEVO()
   {
      super.setThisVO(this);

      m_lstTableInfo = new ArrayList<TableInfoEVO>();
   }

   /**
    * テーブル情報リスト
    */
   private ArrayList<TableInfoEVO> m_lstTableInfo;

   public int size()
   {
      return m_lstTableInfo.size();
   }

   public String getTableName(int p_intIndex)
   {
      // An index outside 0 to size()-1 throws IndexOutOfBoundsException from ArrayList.
      return m_lstTableInfo.get(p_intIndex).getTableName();
   }

   public TableInfoEVO getTableInfoEVO(int p_intIndex)
   {
      return m_lstTableInfo.get(p_intIndex);
   }

   /**
    * テーブル名に一致するテーブル情報を返す（無い場合はnull）
    */
   public TableInfoEVO getTableInfoEVO(String p_strTableName)
   {
      for (TableInfoEVO tableInfoEVO : m_lstTableInfo)
      {
         // equals is called on each stored name, so an entry with a null name throws
         // NullPointerException; if several entries share a name, the first one wins.
         if (tableInfoEVO.getTableName().equals(p_strTableName))
         {
            return tableInfoEVO;
         }
      }
      return null;
   }

   public void addTableInfoEVO(TableInfoEVO p_tableInfoEVO)
   {
      m_lstTableInfo.add(p_tableInfoEVO);
   }

   public ArrayList<TableInfoEVO> getTableInfoList()
   {
      return m_lstTableInfo;
   }

   /** serialVersionUID */
   private static final long serialVersionUID = 5520917364408213566L;
}

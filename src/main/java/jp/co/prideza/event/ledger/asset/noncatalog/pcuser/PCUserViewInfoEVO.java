/*
 * Names what a PC user list shows: a database name and the ledger's TableInfoEVO.
 * SuperReferenceViewEvent.getInventory reads both, using the table name for its header and row
 * queries.
 */
package jp.co.prideza.event.ledger.asset.noncatalog.pcuser;

import jp.co.prideza.event.BaseVO;
import jp.co.prideza.event.base.TableInfoEVO;

/**
 * PCユーザ一覧表示情報EVO
 */
public class PCUserViewInfoEVO extends BaseVO
{
   /**
    * メンバーへの初期値の設定を行う
    */
   public PCUserViewInfoEVO()
   {
      super.setThisVO(this);
   }

   /**
    * DB名
    */
   private String m_strDBName;

   /**
    * テーブル情報
    */
   private TableInfoEVO m_tableInfoEVO;

   public void setDBName(String p_strDBName)
   {
      m_strDBName = p_strDBName;
   }

   public String getDBName()
   {
      return m_strDBName;
   }

   /**
    * PCUserViewInitEvent may store null here when no ledger of that name is found.
    */
   public void setTableInfoEVO(TableInfoEVO p_tableInfoEVO)
   {
      m_tableInfoEVO = p_tableInfoEVO;
   }

   public TableInfoEVO getTableInfoEVO()
   {
      return m_tableInfoEVO;
   }

   /** serialVersionUID */
   private static final long serialVersionUID = 1873320946605521938L;
}

/*
 * Holds the history databases for one view: an optional master entry, the current entry, and a
 * string-keyed map of further DBHistoryInfoEVO entries. Master and current start as null, while
 * the map is created empty.
 */
package jp.co.prideza.event.base;

import jp.co.prideza.common.SequencedHashMap;
import jp.co.prideza.event.BaseVO;

/**
 * 全履歴DB情報EVO
 */
public class AllHistoryInfoEVO extends BaseVO
{
   /**
    * メンバーへの初期値の設定を行う
    */
   public AllHistoryInfoEVO()
   {
      super.setThisVO(this);

      // Created here so getGN() returns an empty map, not null, until setGN replaces it.
      m_shmGN = new SequencedHashMap<String, DBHistoryInfoEVO>();
   }

   /**
    * マスター履歴（無い場合はnull）
    */
   private DBHistoryInfoEVO m_master;

   /**
    * 現在履歴
    */
   private DBHistoryInfoEVO m_current;

   /**
    * 世代履歴（GN1から順）
    */
   private SequencedHashMap<String, DBHistoryInfoEVO> m_shmGN;

   public void setMaster(DBHistoryInfoEVO p_master)
   {
      m_master = p_master;
   }

   public DBHistoryInfoEVO getMaster()
   {
      return m_master;
   }

   public void setCurrent(DBHistoryInfoEVO p_current)
   {
      m_current = p_current;
   }

   public DBHistoryInfoEVO getCurrent()
   {
      return m_current;
   }

   public void setGN(SequencedHashMap<String, DBHistoryInfoEVO> p_shmGN)
   {
      m_shmGN = p_shmGN;
   }

   public SequencedHashMap<String, DBHistoryInfoEVO> getGN()
   {
      return m_shmGN;
   }

   /** serialVersionUID */
   private static final long serialVersionUID = -1189437620554093872L;
}

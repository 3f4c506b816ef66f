/*
 * Table data for a ledger list screen: header names plus rows, with each row a list of string
 * values. SuperReferenceViewEvent fills both lists. Both start empty, and the setters store the
 * given lists themselves.
 */
package jp.co.prideza.event.ledger.asset;

import java.util.ArrayList;

import jp.co.prideza.event.BaseVO;

/**
 * 台帳一覧表示情報EVO
 */
public class ListViewInfoEVO extends BaseVO
{
   /**
    * メンバーへの初期値の設定を行う
    */
   public ListViewInfoEVO()
   {
      super.setThisVO(this);

      m_lstHeader = new ArrayList<String>();
      m_lstRow = new ArrayList<ArrayList<String>>();
   }

   /**
    * ヘッダー名リスト
    */
   private ArrayList<String> m_lstHeader;

   /**
    * 行リスト（1行は値のリスト）
    */
   private ArrayList<ArrayList<String>> m_lstRow;

   public void setHeaderList(ArrayList<String> p_lstHeader)
   {
      m_lstHeader = p_lstHeader;
   }

   public ArrayList<String> getHeaderList()
   {
      return m_lstHeader;
   }

   public void setRowList(ArrayList<ArrayList<String>> p_lstRow)
   {
      m_lstRow = p_lstRow;
   }

   public ArrayList<ArrayList<String>> getRowList()
   {
      return m_lstRow;
   }

   /** serialVersionUID */
   private static final long serialVersionUID = 6194022713858045177L;
}

/*
 * Defines no fields of its own; the constructor only passes the object to BaseVO.
 */
package jp.co.prideza.event.ledger.asset;

import jp.co.prideza.event.BaseVO;

/**
 * 抽出条件詳細情報EVO
 */
public class ExtractInfoDetailEVO extends BaseVO
{
   /**
    * メンバーへの初期値の設定を行う
    */
   public ExtractInfoDetailEVO()
   {
      super.setThisVO(this);
   }

   /** serialVersionUID */
   private static final long serialVersionUID = -4420387159930261876L;
}

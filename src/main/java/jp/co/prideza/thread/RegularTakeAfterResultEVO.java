/*
 * Defines no data members; the constructor just calls super.setThisVO with the new instance.
 */
package jp.co.prideza.thread;

import jp.co.prideza.event.BaseVO;

/**
 * 定期取得実施後の集計結果EVO
 */
public class RegularTakeAfterResultEVO extends BaseVO
{
   /**
    * メンバーへの初期値の設定を行う
    */
   public RegularTakeAfterResultEVO()
   {
      super.setThisVO(this);
   }

   /** serialVersionUID */
   private static final long serialVersionUID = -8834560213977145026L;
}

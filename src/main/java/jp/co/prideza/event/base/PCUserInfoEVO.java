/*
 * Holds one PC user's manager key; PCUserDeleteConfirmEvent fills it from the chosen row and
 * stores it in the session as ViewPCUserInfoEVO.
 */
package jp.co.prideza.event.base;

import jp.co.prideza.event.BaseVO;

/**
 * PCユーザ情報EVO
 */
public class PCUserInfoEVO extends BaseVO
{
   /**
    * メンバーへの初期値の設定を行う
    */
   public PCUserInfoEVO()
   {
      super.setThisVO(this);
   }

   /**
    * 管理キー
    */
   private String m_strManagerKey;

   public void setManagerKey(String p_strManagerKey)
   {
      m_strManagerKey = p_strManagerKey;
   }

   public String getManagerKey()
   {
      return m_strManagerKey;
   }

   /** serialVersionUID */
   private static final long serialVersionUID = 7830416625091837142L;
}

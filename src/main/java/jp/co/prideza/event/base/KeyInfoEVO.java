/*
 * Carries one list row's manager key plus an alert flag that starts false. SuperReferenceViewEvent
 * creates one per row, and later events read the key back by row index.
 */
package jp.co.prideza.event.base;

import jp.co.prideza.event.BaseVO;

/**
 * 管理キー情報EVO
 */
public class KeyInfoEVO extends BaseVO
{
   /**
    * メンバーへの初期値の設定を行う
    */
   public KeyInfoEVO()
   {
      super.setThisVO(this);
   }

   /**
    * 管理キー
    */
   private String m_strManagerKey;

   /**
    * 警告対象
    */
   private boolean m_isAlert;

   public void setManagerKey(String p_strManagerKey)
   {
      m_strManagerKey = p_strManagerKey;
   }

   public String getManagerKey()
   {
      return m_strManagerKey;
   }

   public void setAlert(boolean p_isAlert)
   {
      m_isAlert = p_isAlert;
   }

   public boolean isAlert()
   {
      return m_isAlert;
   }

   /** serialVersionUID */
   private static final long serialVersionUID = 2947710385564120953L;
}

/*
 * Login data kept in the session under LoginUserInfoEVO. UserLoginEvent sets the key and group,
 * and ForwardEvent reads the group back, using the top group when the group is null.
 */
package jp.co.prideza.event.base;

import jp.co.prideza.event.BaseVO;

/**
 * ログインユーザ情報EVO
 */
public class UserInfoEVO extends BaseVO
{
   /**
    * メンバーへの初期値の設定を行う
    */
   public UserInfoEVO()
   {
      super.setThisVO(this);
   }

   /**
    * 絶対キー
    */
   private String m_strAbsoluteKey;

   /**
    * グループID
    */
   private String m_strGroupID;

   public void setAbsoluteKey(String p_strAbsoluteKey)
   {
      m_strAbsoluteKey = p_strAbsoluteKey;
   }

   public String getAbsoluteKey()
   {
      return m_strAbsoluteKey;
   }

   public void setGroupID(String p_strGroupID)
   {
      m_strGroupID = p_strGroupID;
   }

   public String getGroupID()
   {
      return m_strGroupID;
   }

   /** serialVersionUID */
   private static final long serialVersionUID = -3372810952916650417L;
}

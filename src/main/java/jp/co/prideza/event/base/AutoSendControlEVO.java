/*
 * Holds the settings for one automatic notification: two independent send flags plus a subject and
 * message text, each a plain field with a get/set pair. The constructor registers the instance
 * with BaseVO through setThisVO and starts with both flags false and both strings empty, so the
 * getters return non-null text until a setter is given null.
 */
package jp.co.prideza.event.base;

import jp.co.prideza.event.BaseVO;

/**
 * 自動通知処理 Event Value Object
 * メール送信の自動通知機能を制御
 */
public class AutoSendControlEVO
      extends BaseVO
{
   public AutoSendControlEVO()
   {
      super.setThisVO(this);

      // Both flags start false, so a caller must turn a channel on explicitly.
      m_isMailSend = false;
      m_isNetSend = false;
      m_strSubject = "";
      m_strMessage = "";
   }

   private boolean m_isMailSend;

   private boolean m_isNetSend;

   private String m_strSubject;

   private String m_strMessage;

   public void setIsMailSend(boolean p_isMailSend)
   {
      m_isMailSend = p_isMailSend;
   }

   public boolean isMailSend()
   {
      return m_isMailSend;
   }

   public void setIsNetSend(boolean p_isNetSend)
   {
      m_isNetSend = p_isNetSend;
   }

   public boolean isNetSend()
   {
      return m_isNetSend;
   }
   
   public void setSubject(String p_strSubject)
   {
      m_strSubject = p_strSubject;
   }   

   public String getSubject()
   {
      return m_strSubject;
   }

   public void setMessage(String p_strMessage)
   {
      m_strMessage = p_strMessage;
   }   

   public String getMessage()
   {
      return m_strMessage;
   }   

   /**
    * SerialVersionUID
    */
   private static final long serialVersionUID = -6175849847104023737L;
}

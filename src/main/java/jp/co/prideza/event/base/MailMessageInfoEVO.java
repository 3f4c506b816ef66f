/*
 * Bundles a mail's address info with the maximum lengths for subject and body. Until they are set,
 * the address info is null and both limits are 0 by Java defaults; nothing in this class checks or
 * enforces the limits.
 */
package jp.co.prideza.event.base;

import jp.co.prideza.event.BaseVO;

/**
 * メールメッセージ情報EVO
 */
public class MailMessageInfoEVO extends BaseVO
{
   /**
    * メンバーへの初期値の設定を行う
    */
   public MailMessageInfoEVO()
   {
      super.setThisVO(this);
   }

   /**
    * メールアドレス情報
    */
   private MailAddressInfoEVO m_mailAddressInfoEVO;

   /**
    * 件名の最大長
    */
   private int m_intSubjectMaxLen;

   /**
    * 本文の最大長
    */
   private int m_intMSGMaxLen;

   /**
    * Keeps the given reference, so later changes to that address object show through here.
    */
   public void setMailAddressInfoEVO(MailAddressInfoEVO p_mailAddressInfoEVO)
   {
      m_mailAddressInfoEVO = p_mailAddressInfoEVO;
   }

   public MailAddressInfoEVO getMailAddressInfoEVO()
   {
      return m_mailAddressInfoEVO;
   }

   public void setSubjectMaxLen(int p_intSubjectMaxLen)
   {
      m_intSubjectMaxLen = p_intSubjectMaxLen;
   }

   public int getSubjectMaxLen()
   {
      return m_intSubjectMaxLen;
   }

   public void setMSGMaxLen(int p_intMSGMaxLen)
   {
      m_intMSGMaxLen = p_intMSGMaxLen;
   }

   public int getMSGMaxLen()
   {
      return m_intMSGMaxLen;
   }

   /** serialVersionUID */
   private static final long serialVersionUID = -7405128863319450724L;
}

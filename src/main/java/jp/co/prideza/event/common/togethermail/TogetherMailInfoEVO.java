/*
 * Carries a bulk mail's data: a map from manager key to mail address, a delivery count and the
 * message info. TogetherMailInitEvent fills the map with empty addresses. Until set, the count is
 * 0 and the message info is null.
 */
package jp.co.prideza.event.common.togethermail;

import jp.co.prideza.common.SequencedHashMap;
import jp.co.prideza.event.BaseVO;
import jp.co.prideza.event.base.MailMessageInfoEVO;

/**
 * 一斉メール送信情報EVO
 */
public class TogetherMailInfoEVO extends BaseVO
{
   /**
    * メンバーへの初期値の設定を行う
    */
   public TogetherMailInfoEVO()
   {
      super.setThisVO(this);

      // Created here so getAddressMap() starts empty instead of null.
      m_shmAddress = new SequencedHashMap<String, String>();
   }

   /**
    * 管理キーとメールアドレスのマップ
    */
   private SequencedHashMap<String, String> m_shmAddress;

   /**
    * 配信先件数
    */
   private int m_intRealCount;

   /**
    * メールメッセージ情報
    */
   private MailMessageInfoEVO m_mailMessageInfoEVO;

   public void setAddressMap(SequencedHashMap<String, String> p_shmAddress)
   {
      m_shmAddress = p_shmAddress;
   }

   public SequencedHashMap<String, String> getAddressMap()
   {
      return m_shmAddress;
   }

   /**
    * The count is stored as given; nothing here ties it to the size of the address map.
    */
   public void setRealCount(int p_intRealCount)
   {
      m_intRealCount = p_intRealCount;
   }

   public int getRealCount()
   {
      return m_intRealCount;
   }

   public void setMailMessageInfoEVO(MailMessageInfoEVO p_mailMessageInfoEVO)
   {
      m_mailMessageInfoEVO = p_mailMessageInfoEVO;
   }

   public MailMessageInfoEVO getMailMessageInfoEVO()
   {
      return m_mailMessageInfoEVO;
   }

   /** serialVersionUID */
   private static final long serialVersionUID = -5528761134092873361L;
}

/*
 * Wraps KeyInfoEVO entries whose positions match the rows of the displayed list, so a row index
 * posted from the page maps straight to a manager key.
 */
package jp.co.prideza.event.base;

import java.util.ArrayList;

import jp.co.prideza.event.BaseVO;

/**
 * 一覧の行順の管理キー情報リストEVO
 */
public class KeyInfoListEVO extends BaseVO
{
   /**
    * メンバーへの初期値の設定を行う
    */
   public KeyInfoListEVO()
   {
      super.setThisVO(this);

      // Created here so the getter returns an empty list, not null, before any set call.
      m_keyInfoListEVO = new ArrayList<KeyInfoEVO>();
   }

   /**
    * 管理キー情報リスト
    */
   private ArrayList<KeyInfoEVO> m_keyInfoListEVO;

   public void setKeyInfoListEVO(ArrayList<KeyInfoEVO> p_keyInfoListEVO)
   {
      m_keyInfoListEVO = p_keyInfoListEVO;
   }

   public ArrayList<KeyInfoEVO> getKeyInfoListEVO()
   {
      return m_keyInfoListEVO;
   }

   /** serialVersionUID */
   private static final long serialVersionUID = -6051184236771908425L;
}

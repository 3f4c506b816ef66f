/*
 * Reports an outcome as a boolean flag plus an error message string. Until they are set, the flag
 * is false and the message is null, so an untouched object reads as a failure with no text.
 */
package jp.co.prideza.event.base;

import jp.co.prideza.event.BaseVO;

/**
 * 登録・削除処理の実行結果EVO
 */
public class SubmitResultEVO extends BaseVO
{
   /**
    * メンバーへの初期値の設定を行う
    */
   public SubmitResultEVO()
   {
      super.setThisVO(this);
   }

   /**
    * 実行結果
    */
   private boolean m_isResult;

   /**
    * エラーメッセージ
    */
   private String m_strErrMsg;

   public void setResult(boolean p_isResult)
   {
      m_isResult = p_isResult;
   }

   public boolean isResult()
   {
      return m_isResult;
   }

   public void setErrMsg(String p_strErrMsg)
   {
      m_strErrMsg = p_strErrMsg;
   }

   public String getErrMsg()
   {
      return m_strErrMsg;
   }

   /** serialVersionUID */
   private static final long serialVersionUID = 4618203557120984311L;
}

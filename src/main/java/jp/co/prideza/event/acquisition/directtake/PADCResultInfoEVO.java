/*
 * Result holder for the PADC version of the update-to-latest process. It holds the submit result,
 * the number of rows inserted, the insert time in seconds and the error messages grouped by server
 * path. Each value is stored and returned through its own setter and getter without copying.
 */
package jp.co.prideza.event.acquisition.directtake;

import java.util.ArrayList;

import jp.co.prideza.common.SequencedHashMap;
import jp.co.prideza.event.BaseVO;
import jp.co.prideza.event.base.SubmitResultEVO;

/**
 * 最新版へ更新（PADC版）処理結果情報EVO
 */
public class PADCResultInfoEVO extends BaseVO
{
   /**
    * メンバーへの初期値の設定を行う
    */
   public PADCResultInfoEVO()
   {
      // Registers the object as its own concrete VO, which is what BaseVO's getThisVO returns.
      super.setThisVO(this);
   }

   /**
    * 実行結果
    */
   private SubmitResultEVO m_submitResultEVO;

   /**
    * 取得件数
    */
   private int m_intInsertCount;

   /**
    * 取得処理実行時間（秒）
    */
   private int m_intInsertExecTime;

   /**
    * サーバーパスごとのエラー情報
    */
   private SequencedHashMap<String, ArrayList<String>> m_shmErrInfo;

   public void setSubmitResultEVO(SubmitResultEVO p_submitResultEVO)
   {
      m_submitResultEVO = p_submitResultEVO;
   }

   public SubmitResultEVO getSubmitResultEVO()
   {
      return m_submitResultEVO;
   }

   public void setInsertCount(int p_intInsertCount)
   {
      m_intInsertCount = p_intInsertCount;
   }

   public int getInsertCount()
   {
      return m_intInsertCount;
   }

   public void setInsertExecTime(int p_intInsertExecTime)
   {
      // Stored in whole seconds, as the field comment states, not in milliseconds.
      m_intInsertExecTime = p_intInsertExecTime;
   }

   public int getInsertExecTime()
   {
      return m_intInsertExecTime;
   }

   /**
    * The map keeps insertion order, so server paths are read back in the order their errors were
    * added.
    */
   public void setErrInfoMap(SequencedHashMap<String, ArrayList<String>> p_shmErrInfo)
   {
      m_shmErrInfo = p_shmErrInfo;
   }

   public SequencedHashMap<String, ArrayList<String>> getErrInfoMap()
   {
      return m_shmErrInfo;
   }

   /** serialVersionUID */
   private static final long serialVersionUID = 2705519873642018834L;
}

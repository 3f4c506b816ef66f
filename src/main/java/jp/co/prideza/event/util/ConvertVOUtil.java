/*
 * Copies a user-managed item record from its manager-side MVO into a new UserJudgeInfoEVO, field
 * by field through the getters and setters.
 */
package jp.co.prideza.event.util;

import jp.co.prideza.event.ledger.asset.quicksearch.UserJudgeInfoEVO;
import jp.co.prideza.manager.ledger.quicksearch.UserJudgeInfoMVO;

/**
 * MVOからEVOへの変換ユーティリティ
 */
public class ConvertVOUtil
{
   /**
    * ユーザ管理項目情報をMVOからEVOへ写す
    *
    * @param p_mvo ユーザ管理項目情報MVO
    * @return ユーザ管理項目情報EVO
    */
   public static UserJudgeInfoEVO toUserJudgeInfoEVO(UserJudgeInfoMVO p_mvo)
   {
      UserJudgeInfoEVO evo = new UserJudgeInfoEVO();
      // A null argument fails here with NullPointerException before any field is copied.
      evo.setIndex(p_mvo.getIndex());
      evo.setLedgerID(p_mvo.getLedgerID());
      evo.setTableName(p_mvo.getTableName());
      evo.setFieldName(p_mvo.getFieldName());
      evo.setValue(p_mvo.getValue());
      return evo;
   }
}

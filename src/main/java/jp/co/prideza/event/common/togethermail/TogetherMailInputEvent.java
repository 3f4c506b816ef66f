/*
 * Prepares a bulk mail. It reads the recipient map kept in the session and looks up each
 * recipient's mail address through a bridge to the inventory manager. Recipients without an
 * address are dropped, and the sender and BCC data for the message are built. execute runs these
 * steps in order and returns the shared msg at the first failure, with the ERR_TO_CLOSE URL and
 * message codes. On success it writes the updated TogetherMailInfoEVO back to the session under
 * the same key.
 */
package jp.co.prideza.event.common.togethermail;

import java.util.ArrayList;
import java.util.HashMap;

import jp.co.prideza.common.SequencedHashMap;
import jp.co.prideza.common.io.MailUtil;
import jp.co.prideza.common.log.LOGResourceController;
import jp.co.prideza.common.log.Logger;
import jp.co.prideza.common.staticvalue.StaticFinal;
import jp.co.prideza.common.staticvalue.StaticObject;
import jp.co.prideza.event.VOList;
import jp.co.prideza.event.base.ForwardEvent;
import jp.co.prideza.event.base.MailAddressInfoEVO;
import jp.co.prideza.event.base.MailMessageInfoEVO;
import jp.co.prideza.event.util.MessageInfo;
import jp.co.prideza.manager.ledger.base.inventory.BridgeInventoryManager;
import jp.co.prideza.manager.ledger.base.inventory.InventoryFactoryInitMVO;

/**
 * Subject 一斉メール送信
 */
public class TogetherMailInputEvent extends ForwardEvent
{
  @Override
  public MessageInfo execute()
  {
    // Precondition: the session must already hold a TogetherMailInfoEVO; this read sits outside
    // any try, so a missing entry is not turned into MSG_013.
    TogetherMailInfoEVO togetherMailInfoEVO = (TogetherMailInfoEVO) session.getAttribute("TogetherMailInfoEVO");
    SequencedHashMap<String, String> shmAddress = togetherMailInfoEVO.getAddressMap();

    try
    {
      // (1) メールアドレス取得
      shmAddress = getMailAddressMap(shmAddress);

    }
    catch (Exception ex)
    {
      // エラーが画面に表示される、
      msg.setURL("ERR_TO_CLOSE");
      // A lookup failure is already logged inside getMailAddressMap; here it only becomes the
      // MSG_013 screen error.
      msg.addMessage("MSG_013");
      return msg;
    }

    // 配信先リスト
    ArrayList<String> lstRealAddress = new ArrayList<String>();
    // Keeps only non-null, non-empty addresses; for example, three recipients of whom one has no
    // address give a list of two.
    for (int i=0; i<shmAddress.size(); i++)
    {
      String strMailAddress = shmAddress.getValue(i);

      // 「メールアドレスが無い者」を配信対象外とする
      if ((strMailAddress != null) && (strMailAddress.length() > 0))
      {
        lstRealAddress.add(strMailAddress);
      }
    }

    // 登録された全ユーザーがメールアドレスを持っていない。
    if ( lstRealAddress.isEmpty() )
    {
      // エラーが画面に表示される、
      msg.setURL("ERR_TO_CLOSE");
      msg.addMessage("MSG_223");
      msg.addMessage("MSG_224");
      return msg;
    }

    MailAddressInfoEVO mailAddressInfoEVO = null;
    try
    {
      // (1) メールアドレス情報取得
      mailAddressInfoEVO = getMailInfo();
    }
    catch (Exception ex)
    {
      // エラーが画面に表示される、
      msg.setURL("ERR_TO_CLOSE");
      msg.addMessage("MSG_013");
      return msg;
    }

    // 送信元アドレスが設定されていない
    if ( mailAddressInfoEVO == null ||
         mailAddressInfoEVO.getFromAddress() == null || mailAddressInfoEVO.getFromAddress().length() == 0 )
    {
      // エラーが画面に表示される
      msg.setURL("ERR_TO_CLOSE");
      msg.addMessage("MSG_236");
      return msg;
    }


    // 配信先リストをBCCに設定
    mailAddressInfoEVO.setBCCAddressList(lstRealAddress);

    // (2) メールメッセージ情報取得
    MailMessageInfoEVO mailMessageInfoEVO = new MailMessageInfoEVO();
    mailMessageInfoEVO.setMailAddressInfoEVO(mailAddressInfoEVO);
    // The subject and message limits of 128 and 2048 are only stored on the message object here;
    // this method checks no text against them.
    mailMessageInfoEVO.setSubjectMaxLen(128);
    mailMessageInfoEVO.setMSGMaxLen(2048);

    // EVO
    togetherMailInfoEVO.setAddressMap(shmAddress);
    // The real count is the number of recipients that have an address, which can be smaller than
    // the map size.
    togetherMailInfoEVO.setRealCount(lstRealAddress.size());
    togetherMailInfoEVO.setMailMessageInfoEVO(mailMessageInfoEVO);

    // 情報を登録
    session.setAttribute("TogetherMailInfoEVO", togetherMailInfoEVO);

    return msg;
  }

  /**
   * ユーザー管理キーからメールアドレスを取得
   * @param p_shmAddress メールアドレスのMAP
   * @return 配信先リスト
   */
  private SequencedHashMap<String, String> getMailAddressMap(SequencedHashMap<String, String> p_shmAddress) throws Exception
  {
    // A new map is built and returned, so the caller's map is not modified.
    SequencedHashMap<String, String> retMap = new SequencedHashMap<String, String>();

    try
    {
      // Bridgeのイニシアル情報
      InventoryFactoryInitMVO inventoryFactoryInitMVO = new InventoryFactoryInitMVO();
      inventoryFactoryInitMVO.setDBName(StaticObject.dbControl.getCurrentDBName());

      // 個人情報詳細
      inventoryFactoryInitMVO.setLedgerKind("trn_pc_user_detail");
      inventoryFactoryInitMVO.setGroupID(StaticFinal.TOP_GROUP_ID);

      // 対象者を指定
      ArrayList<String> lstTragetKey = new ArrayList<String>();
      // Every key of the input map goes into one request, so all addresses are fetched in a single
      // bridge call.
      lstTragetKey.addAll(p_shmAddress.keySet());

      // メールアドレスを取得する
      super.makeBridge(BridgeInventoryManager.class, inventoryFactoryInitMVO);
      VOList getVOlist = super.execMethod("getMailAddressByAbsoluteKey", super.getSimpleVO(lstTragetKey));
      super.finish();

      // Map化
      HashMap<String, String> hmMail = (HashMap) super.getMapFromVOList(getVOlist);

      // 値の取得
      for (int i=0; i<p_shmAddress.size(); i++)
      {
        String strManagerKey = p_shmAddress.get(i);
        // A key with no entry in hmMail yields null here, and execute later drops that recipient
        // as having no address.
        String strMailAddress = hmMail.get(strManagerKey);

        // セット
        retMap.put(strManagerKey, strMailAddress);
      }
      return retMap;

    }
    catch( Exception ex )
    {
      Logger.error( this, LOGResourceController.getString( "COMMON_MSG_01", getClass().getName() ), ex );
      // Logged and then rethrown, so execute can still turn the failure into its own screen error.
      throw ex;
    }
  }

  /**
   * 送信元・送信先のメール情報を取得
   * @return メール情報
   */
  private MailAddressInfoEVO getMailInfo() throws Exception
  {
    MailAddressInfoEVO mailAddressInfoEVO = null;

    try
    {
      mailAddressInfoEVO = new MailAddressInfoEVO();

      // 送信元
      mailAddressInfoEVO.setFromAddress(MailUtil.getFromMailAddress());
      mailAddressInfoEVO.setFromName(MailUtil.getSendFromName());

      // 送信先
      ArrayList<String> lst = new ArrayList<String>();
      // The To list holds just one address from MailUtil; execute adds the real recipients as BCC.
      lst.add(MailUtil.getToMailAddress());
      mailAddressInfoEVO.setToAddressList(lst);

    }
    catch( Exception ex )
    {
      Logger.error( this, LOGResourceController.getString( "COMMON_MSG_01", getClass().getName() ), ex );
      // Logged and then rethrown so execute returns MSG_013 instead of continuing without sender
      // data.
      throw ex;
    }

    return mailAddressInfoEVO;
  }


}

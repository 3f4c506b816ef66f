/*
 * Turns the rows checked on the list screen into a recipient map and stores it in the session as
 * TogetherMailInfoEVO. Row indexes are resolved through the IndexKeyList stored when the list was
 * shown, so that list must still match the page.
 */
package jp.co.prideza.event.common.togethermail;

import java.util.ArrayList;

import jp.co.prideza.common.SequencedHashMap;
import jp.co.prideza.event.base.ForwardEvent;
import jp.co.prideza.event.base.KeyInfoEVO;
import jp.co.prideza.event.base.KeyInfoListEVO;
import jp.co.prideza.event.util.MessageInfo;

/**
 * 一斉メール送信 初期処理
 */
public class TogetherMailInitEvent extends ForwardEvent
{
  /**
   * チェックされた行の管理キーを宛先マップ（管理キー -> ""）にしてセッションに保存する。
   */
  @Override
  public MessageInfo execute()
  {
    // チェックされた行のインデックス
    String strarySelectIndex[] = super.getParameterValues("selectIndex");

    KeyInfoListEVO keyInfoListEVO = (KeyInfoListEVO) session.getAttribute("IndexKeyList");
    ArrayList<KeyInfoEVO> lstKeyInfoEVO = keyInfoListEVO.getKeyInfoListEVO();

    // 管理キーのマップ（アドレスは入力画面で取得）
    SequencedHashMap<String, String> shmAddress = new SequencedHashMap<String, String>();
    // Each selectIndex value is a row position, e.g. "2" picks the third KeyInfoEVO; its manager
    // key becomes a map key with "" as the address.
    for (int i=0; i<strarySelectIndex.length; i++)
    {
      shmAddress.put(lstKeyInfoEVO.get(Integer.parseInt(strarySelectIndex[i])).getManagerKey(), "");
    }

    TogetherMailInfoEVO togetherMailInfoEVO = new TogetherMailInfoEVO();
    togetherMailInfoEVO.setAddressMap(shmAddress);

    // 情報を登録
    session.setAttribute("TogetherMailInfoEVO", togetherMailInfoEVO);

    return msg;
  }
}

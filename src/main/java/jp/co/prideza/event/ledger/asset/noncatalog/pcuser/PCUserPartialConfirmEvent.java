/*
 * Checks the comma-separated selectIndex parameter before a partial delete. It returns MSG_266
 * when nothing was selected, and otherwise stores the split index strings on the request as
 * selectIndexAray.
 */
package jp.co.prideza.event.ledger.asset.noncatalog.pcuser;

import jp.co.prideza.event.base.ForwardEvent;
import jp.co.prideza.event.util.MessageInfo;

/**
 * PCユーザ部分削除確認イベント
 */
public class PCUserPartialConfirmEvent extends ForwardEvent
{
	public MessageInfo execute()
	{
		//自分のチェックしたチェックボックス計を取得する
		String strSelectIndex = super.getParameter("selectIndex");
		//自分のチェックしたチェックボックスのインデックスを配列に変換する
		String strarySelectIndex[] =  strSelectIndex.split(",");
		//選択がない時エラーメッセージへ行く
		if(strSelectIndex.length()==0 || strarySelectIndex.length ==0){
				// An empty parameter reaches here through the string-length test, because
				// splitting "" still yields one empty element.
				msg.setURL("ERR_TO_CLOSE");
				msg.addMessage("MSG_266");
				return msg;
		}
		//requestに保存する
		request.setAttribute("selectIndexAray",strarySelectIndex);
		return msg;
	}
}

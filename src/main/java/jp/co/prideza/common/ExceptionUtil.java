package jp.co.prideza.common;

import jp.co.prideza.event.VOList;

/**
 * 例外関連のユーティリティ
 */
public class ExceptionUtil {

	/**
	 * VOListが例外を保持していれば、その例外を投げる
	 *
	 * @param p_voList 確認するVOList
	 * @throws Exception 保持していた例外
	 */
	public static void checkExceptionFromVOList(VOList p_voList) throws Exception {
		if (p_voList.getException() != null) {
			throw p_voList.getException();
		}
	}
}

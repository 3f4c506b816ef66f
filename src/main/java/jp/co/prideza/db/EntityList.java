package jp.co.prideza.db;

import jp.co.prideza.event.VOList;

/**
 * エンティティのリスト
 */
public class EntityList extends VOList {

	/** serialVersionUID */
	private static final long serialVersionUID = -5000237011367718458L;
}

package jp.co.prideza.common;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 登録順を保持し、位置でも参照できるマップ
 */
public class SequencedHashMap<K, V> extends LinkedHashMap<K, V> {

	/** serialVersionUID */
	private static final long serialVersionUID = -8247710839452317005L;

	/**
	 * 指定位置のキーを返す
	 *
	 * @param p_intIndex 位置
	 * @return キー
	 */
	public K get(int p_intIndex) {
		return entryAt(p_intIndex).getKey();
	}

	/**
	 * 指定位置の値を返す
	 *
	 * @param p_intIndex 位置
	 * @return 値
	 */
	public V getValue(int p_intIndex) {
		return entryAt(p_intIndex).getValue();
	}

	/**
	 * 指定位置のエントリを削除する
	 *
	 * @param p_intIndex 位置
	 * @return 削除した値
	 */
	public V remove(int p_intIndex) {
		return remove(get(p_intIndex));
	}

	/**
	 * 指定位置のエントリを返す
	 */
	private Map.Entry<K, V> entryAt(int p_intIndex) {
		if (p_intIndex < 0 || p_intIndex >= size()) {
			throw new IndexOutOfBoundsException("Index: " + p_intIndex + ", Size: " + size());
		}
		Iterator<Map.Entry<K, V>> it = entrySet().iterator();
		for (int i = 0; i < p_intIndex; i++) {
			it.next();
		}
		return it.next();
	}
}

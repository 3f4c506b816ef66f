/*
 * Ordered list of result objects that also carries a read cursor and an exception raised during
 * processing, which lets Bridge return a failure inside the result instead of throwing it. Objects
 * are added with addObject and read either by index or in order with hasNext and next. Reading by
 * index does not move the cursor.
 */
package jp.co.prideza.event;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * VOのリスト<br>
 * 読み出し位置と、処理中に発生した例外を保持する。
 */
public class VOList implements Serializable {

	/** serialVersionUID */
	private static final long serialVersionUID = 6075245372019466341L;

	/** 格納オブジェクト */
	private ArrayList<Object> m_lstObject;

	/** 読み出し位置 */
	private int m_intCursor = 0;

	/** 発生した例外 */
	private Exception m_exception;

	/**
	 * コンストラクタ
	 */
	public VOList() {
		m_lstObject = new ArrayList<Object>();
	}

	/**
	 * 初期容量を指定するコンストラクタ
	 *
	 * @param p_intSize 初期容量
	 */
	public VOList(int p_intSize) {
		m_lstObject = new ArrayList<Object>(p_intSize);
	}

	public void addObject(Object p_obj) {
		m_lstObject.add(p_obj);
	}

	public Object getObject(int p_intIndex) {
		return m_lstObject.get(p_intIndex);
	}

	public int size() {
		return m_lstObject.size();
	}

	public boolean isEmpty() {
		return m_lstObject.isEmpty();
	}

	/**
	 * 読み出し位置の次にオブジェクトがあればtrue
	 *
	 * @return 判定結果
	 */
	public boolean hasNext() {
		// The cursor starts at 0 and is never reset, so next can walk the list only once.
		return m_intCursor < m_lstObject.size();
	}

	/**
	 * 読み出し位置のオブジェクトを返し、位置を進める
	 *
	 * @return オブジェクト
	 */
	public Object next() {
		// Check hasNext first; calling next past the end throws IndexOutOfBoundsException from the
		// list.
		return m_lstObject.get(m_intCursor++);
	}

	public void setException(Exception p_exception) {
		m_exception = p_exception;
	}

	public Exception getException() {
		return m_exception;
	}
}

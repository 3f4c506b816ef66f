package jp.co.prideza.common.io;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Properties;

/**
 * 入出力関連のユーティリティ
 */
public class IOUtil {

	/**
	 * 4つの値を「.」で結合してIPアドレス文字列にする
	 *
	 * @param p_strIP1 IP値1(左側)
	 * @param p_strIP2 IP値2
	 * @param p_strIP3 IP値3
	 * @param p_strIP4 IP値4(右側)
	 * @return IPアドレス文字列
	 */
	public static String combineIP(String p_strIP1, String p_strIP2, String p_strIP3, String p_strIP4) {
		return p_strIP1 + "." + p_strIP2 + "." + p_strIP3 + "." + p_strIP4;
	}

	/**
	 * クラスパス上のプロパティファイル(UTF-8)を読み込む
	 *
	 * @param p_strName リソース名
	 * @return プロパティ
	 */
	public static Properties loadProperties(String p_strName) {
		Properties props = new Properties();
		InputStream in = IOUtil.class.getClassLoader().getResourceAsStream(p_strName);
		if (in == null) {
			throw new IllegalStateException(p_strName + " not found");
		}
		try {
			props.load(new InputStreamReader(in, "UTF-8"));
			in.close();
		} catch (IOException ex) {
			throw new IllegalStateException(p_strName, ex);
		}
		return props;
	}
}

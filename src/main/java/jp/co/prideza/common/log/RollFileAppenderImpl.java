package jp.co.prideza.common.log;

import org.apache.log4j.RollingFileAppender;

/**
 * 取得処理ログ用のローリングファイルアペンダ<br>
 * log4j.propertiesで「fileAppender」として指定する。
 */
public class RollFileAppenderImpl extends RollingFileAppender {
}

package jp.co.prideza.thread;

/**
 * 接続チェックスレッド
 */
public class TryConnectionThread extends Thread
{
}

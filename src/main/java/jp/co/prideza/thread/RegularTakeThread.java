package jp.co.prideza.thread;

/**
 * 定期取得スレッド
 */
public class RegularTakeThread extends Thread
{
}

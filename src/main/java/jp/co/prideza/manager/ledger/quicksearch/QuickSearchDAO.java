package jp.co.prideza.manager.ledger.quicksearch;

import java.util.List;

import jp.co.prideza.event.VOList;
import jp.co.prideza.exception.queryrunner.QueryRunnerException;
import jp.co.prideza.manager.ImplBaseDAO;

/**
 * QuickSearchのインターフェイス
 */
public interface QuickSearchDAO extends ImplBaseDAO {
    /**
     * 索引に使用する項目を取得する
     */
    public VOList getUserJudge() throws QueryRunnerException;

    /**
     * 独自索引を作成する台帳名を取得する
     */
    public VOList getUserJudgeInfoLedgerIDList() throws QueryRunnerException;

    /**
     * 索引に使用する項目が存在するかを確認する
     */
    public int getSoftValue(List lstSeq, String ledgerName, String group, String field) throws QueryRunnerException;

    /**
     * QuickSearch画面にセットするDB名を取得しておく
     */
    public VOList getQuickSearchUserInfo(String group, String dbName) throws QueryRunnerException;

    /**
     * 項目別の値を実際に取得する
     */
    public VOList getQuickSearchManagerValue(String group, String node) throws QueryRunnerException;

    /**
     * 独自索引を更新する
     */
    public int updateUserCustomLedgerID(String ledgerID, String index) throws QueryRunnerException;

}

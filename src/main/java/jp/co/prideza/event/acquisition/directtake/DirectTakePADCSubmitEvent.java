/*
 * Runs a catalog load in a background thread across several web requests, keeping the run's state
 * and results in static fields shared by every instance. A request whose eventName is
 * DIRECT_TAKE_PADC_START_EVENT resets those fields, points the catalog-load logger's file appender
 * at log/fixLog.log, marks the run active and starts DirectTakePADCThread. Any other request
 * polls. While the flag is set, it returns the elapsed time. Once the flag is cleared, it turns
 * the thread's count, time, errors or exception into a result page or an error page, then resets
 * the fields. The thread calls MainCatalogLoadManager's prepareExec and then execFirstStep through
 * a Bridge on its own connection.
 */
package jp.co.prideza.event.acquisition.directtake;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import jp.co.prideza.bridge.Bridge;
import jp.co.prideza.common.DateUtil;
import jp.co.prideza.common.ExceptionUtil;
import jp.co.prideza.common.FormatUtil;
import jp.co.prideza.common.SequencedHashMap;
import jp.co.prideza.common.log.RollFileAppenderImpl;
import jp.co.prideza.common.staticvalue.StaticFinal;
import jp.co.prideza.common.staticvalue.StaticObject;
import jp.co.prideza.db.DBConnector;
import jp.co.prideza.event.VOList;
import jp.co.prideza.event.base.ForwardEvent;
import jp.co.prideza.event.base.SubmitResultEVO;
import jp.co.prideza.event.util.MessageInfo;
import jp.co.prideza.manager.catalogload.FirstStepResultMVO;
import jp.co.prideza.manager.catalogload.MainCatalogLoadInitMVO;
import jp.co.prideza.manager.catalogload.MainCatalogLoadManager;
import jp.co.prideza.manager.system.servertiming.InventoryServerMVO;

import org.apache.commons.dbutils.DbUtils;
import org.apache.log4j.Category;
import org.apache.log4j.Logger;
import org.apache.log4j.RollingFileAppender;

/**
 * 最新版へ更新Submitイベントクラス（PADC版）
 */
public class DirectTakePADCSubmitEvent extends ForwardEvent {
    
    // メイン処理実行Thread
    private static DirectTakePADCThread directTakePADCThread = null;
    
    // Thread実行中フラグ（他のリクエストから読むためvolatile）
    private static volatile boolean m_isThreadExec = false;

    // 例外情報
    private static Exception m_exception = null;
    
    // Threadスタート時刻
    private static long m_lngThreadStart = 0;
    
    // 取得件数
    private static int m_intGetCount = 0;
    
    // 取得処理実行時間
    private static int m_intExecTime = 0;
    
    // エラー情報
    private static SequencedHashMap<String, ArrayList<String>> m_shmErrInfo = null;
    
    /**
     * PADCダイレクトテイクイベント処理実行メソッド
     * 基本Submitイベント実装メソッド
     */
    @Override
    public MessageInfo execute() {
        
        // 確認スキップ
        String strConfirmSkip = super.getParameter("confirmSkip");
        // A missing confirmSkip becomes "0"; whichever value applies is echoed back on every
        // non-error response.
        if (strConfirmSkip == null) {
            strConfirmSkip = "0";
        }
        // イベント名を取得
        String strEventName = super.getParameter("eventName");
        
        // The request must carry eventName, because equals is called on it directly.
        if (strEventName.equals("DIRECT_TAKE_PADC_START_EVENT")) {
            // 「最新版へ更新」処理スタートイベント
            
            // 既にスレッド実行中の場合はエラー
            if (m_isThreadExec) {
                // A second start while a run is active only gets messages and a route back to the
                // top page; the running thread and its statics are left untouched.
                msg.addMessage("MSG_190");
                msg.addMessage("MSG_191");
                msg.setURL("ERR_TO_EVENT");
                request.setAttribute("nextEvent", "RETURN_TO_TOP_EVENT");
                return msg;
            }
            
            // 変数の初期化
            initMyStatic();

            // ログファイル設定
            String strLogPath = context.getRealPath("log");
            // The log goes under the web application's real "log" directory.
            String log4jFixLogPath = strLogPath + StaticFinal.PATH_SEPARATOR + "fixLog.log";
            Category logFixObj = Logger.getLogger("jp.co.prideza.manager.catalogload");
            // The logger must have an appender named "fileAppender" of type RollFileAppenderImpl,
            // or this cast fails before the thread starts.
            RollingFileAppender rfa = (RollFileAppenderImpl) logFixObj.getAppender("fileAppender");
            
            rfa.setFile(log4jFixLogPath);
            rfa.setAppend(true);
            // In log4j 1.x the new file name and append mode only take effect once activateOptions
            // reopens the file.
            rfa.activateOptions();
            logFixObj.addAppender(rfa);

            // スレッド実行開始
            m_lngThreadStart = Calendar.getInstance().getTimeInMillis();
            
            directTakePADCThread = new DirectTakePADCThread();
            // 開始直後の問い合わせが未実行と見なさないよう、起動前に実行中とする
            m_isThreadExec = true;
            // From here on, the thread writes the statics that later poll requests read.
            directTakePADCThread.start();
            
            request.setAttribute("confirmSkip", strConfirmSkip);
            
            return msg;
            
        }
        
        // The thread clears the flag only as its last step, so this branch runs only after the
        // load has ended, or before any run was started.
        if (!m_isThreadExec) {
            //スレッドの実行が終了した場合
            try {
                
                // Success route by default; the zero-count case and the catch block overwrite it.
                msg.setURL("DIRECT_TAKE_PADC_END_EVENT");
                
                // スレッド処理内で例外発生
                if (m_exception != null) {
                    // Rethrowing the thread's stored exception routes it to the catch block, which
                    // shows SYSTEM_ERR.
                    throw m_exception;
                }
                
                // 処理結果情報VO生成
                PADCResultInfoEVO resultInfoEVO = new PADCResultInfoEVO();
                
                // Null means the thread saw no per-server error entries, because it creates the
                // map only for a non-empty error map.
                if (m_shmErrInfo == null) {
                    // エラーなし
                    
                    SubmitResultEVO submitResultEVO = new SubmitResultEVO();
                    
                    submitResultEVO.setResult(true);
                    
                    resultInfoEVO.setSubmitResultEVO(submitResultEVO);
                    
                    // 取得件数
                    if (m_intGetCount == 0) {
                        // 取得件数0件
                        msg.addMessage("MSG_192");
                        // A run with no errors and zero rows is still shown as an error page; the
                        // finally block resets the statics here as well.
                        msg.setURL("ERR_TO_EVENT");
                        request.setAttribute("nextEvent", "RETURN_TO_TOP_EVENT");
        
                        return msg;
                    }
                    resultInfoEVO.setInsertCount(m_intGetCount);
                    
                    // 実行時間
                    resultInfoEVO.setInsertExecTime(m_intExecTime);
                    
                }else {
                    // エラーあり
                    SubmitResultEVO submitResultEVO = new SubmitResultEVO();
                    
                    submitResultEVO.setResult(false);
                    
                    resultInfoEVO.setSubmitResultEVO(submitResultEVO);
                    
                    // When errors exist, the count and time are not put into the result.
                    resultInfoEVO.setErrInfoMap(m_shmErrInfo);
                    
                }
                
                request.setAttribute("PADCResultInfoEVO", resultInfoEVO);
                request.setAttribute("confirmSkip", strConfirmSkip);
                return msg;
            } catch (Exception ex) {
                msg.setURL("SYSTEM_ERR");
                return msg;
            } finally {
                // Each outcome is reported once: the statics are cleared after a result page, an
                // error page or an exception.
                initMyStatic();
            }
        }
        
        // スレッドの実行中は時間のみを表示
        FormatUtil fu = FormatUtil.getInstance();
        // Elapsed milliseconds since the start request, for example 65000 ms since start, are
        // formatted for display while the thread runs.
        String strExecTime = fu.getTimeStrByMili(DateUtil.getNowCalendarInMili() - m_lngThreadStart);
        request.setAttribute("execTime", strExecTime);
        request.setAttribute("confirmSkip", strConfirmSkip);
        return msg;
    }

    /**
     * 変数の初期化
     */
    private void initMyStatic() {
        // Resets every shared static to its idle value, including the running flag; the start path
        // calls it before starting a new thread.
        directTakePADCThread = null;
        m_isThreadExec = false;
        m_exception = null;
        m_lngThreadStart = 0;
        m_shmErrInfo = null;
        m_intGetCount = 0;
        m_intExecTime = 0;
        
    }
    
    /**
     * ダイレクトテイクPADCスレッドホルダー内部クラス
     */
    public class DirectTakePADCThread extends Thread {
        
        @Override
        public void run() {
            
            // The start request sets the flag before start(). execute() catches every Exception,
            // so the flag is cleared after both a successful and a failed run.
            this.execute();
            
            // Written after the count, time, errors and exception, so a request that reads this
            // volatile flag as false also sees those values.
            m_isThreadExec = false;
        }
        
        /**
         * 処理実行メソッド
         */
        private void execute() {
            
            Connection threadCon = null;
            
            try {
                
                MainCatalogLoadInitMVO mainCatalogLoadInitMVO = new MainCatalogLoadInitMVO();
                
                // The manager receives the servlet path and the direct-take title through this
                // init VO.
                mainCatalogLoadInitMVO.setServerPath(StaticObject.serverAbsolutePathCollections.getServletPath());
                mainCatalogLoadInitMVO.setTitle(StaticFinal.DIRECT_TAKE_TITLE);
                
                // DBコネクション生成
                threadCon = DBConnector.getInstance().getConnection();
                
                // One Bridge serves both steps on the thread's own connection, so the requests'
                // connections are not used.
                Bridge bridge = new Bridge(threadCon, MainCatalogLoadManager.class, mainCatalogLoadInitMVO);
                
                // データ取得等準備処理
                VOList getVOList = bridge.execMethod("prepareExec", null);
                // 例外のチェック
                ExceptionUtil.checkExceptionFromVOList(getVOList);
                
                // １次取得処理
                getVOList = bridge.execMethod("execFirstStep", null);
                // 例外のチェック
                ExceptionUtil.checkExceptionFromVOList(getVOList);
                
                // Reached only when both exception checks pass; a failed check jumps straight to
                // the catch block.
                bridge.finish();
                
                // The VOList from execFirstStep carries its FirstStepResultMVO as element 0.
                FirstStepResultMVO firstStepResultMVO = (FirstStepResultMVO)getVOList.getObject(0);
                
                // 取得件数
                m_intGetCount = firstStepResultMVO.getCount();
                // 取得時間
                m_intExecTime = firstStepResultMVO.getFirstStepTime();
                
                // エラー情報
                Map<InventoryServerMVO, List<String>> hmErr = firstStepResultMVO.getMapErrMsg();
                
                // Error messages are keyed by the server's join path plus its path; two servers
                // that build the same string share one entry, and the later one wins.
                if (hmErr != null && !hmErr.isEmpty()) {
                    Iterator<InventoryServerMVO> itErr = hmErr.keySet().iterator();
                    m_shmErrInfo = new SequencedHashMap<String, ArrayList<String>>();
                    while (itErr.hasNext()) {
                        InventoryServerMVO inventoryServerMVO = itErr.next();
                        // The manager's message lists must be ArrayList instances, or this cast
                        // fails and the whole run is reported as an exception.
                        ArrayList<String> lstMsg = (ArrayList<String>) hmErr.get(inventoryServerMVO);
                        // ファイルパスを取得
                        String strTargetPath = inventoryServerMVO.getFromServerJoinPath() + inventoryServerMVO.getFromServerPath();
                        //  マップへ追加
                        m_shmErrInfo.put(strTargetPath, lstMsg);
                    }
                }
                
            } catch (Exception ex) {
                // The failure is logged and stored for the next poll; returning lets run() still
                // clear the flag.
                jp.co.prideza.common.log.Logger.error(this, ex.toString(), ex);
                m_exception = ex;
                return;
            } finally {
                // The connection is closed quietly whether the run succeeded or failed.
                if (threadCon != null) {
                    // コネクションのクローズ
                    DbUtils.closeQuietly(threadCon);
                    threadCon = null;
                }
            }
        }
    }
}

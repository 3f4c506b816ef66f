/*
 * Wraps one PreparedStatement, built from a fixed SQL string on a connection taken from another
 * DAO, so that rows can be bound and sent as a JDBC batch. getNewInstance prepares the statement.
 * Callers then bind each row's values in placeholder order with addParam, close the row with
 * addBatch, and send the queued rows with executeBatch. executeBatch closes the statement and
 * prepares a fresh one on the same connection, so the object can take another batch. nowIndex is
 * the cursor these calls share, and each SQLException is rethrown as QueryRunnerException.
 */
package jp.co.prideza.db;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Timestamp;

import jp.co.prideza.exception.queryrunner.QueryRunnerException;
import jp.co.prideza.manager.BaseDAO;
import jp.co.prideza.manager.ImplBaseDAO;

/**
 * バッチのDB実行を制御するためのクラス. バッチ終了時は必ずexecuteBatchを実行すること.
 *
 *
 */
public class ExecBatchControl extends BaseDAO implements ImplBaseDAO{
    /**
     * Kept so that executeBatch can prepare the same statement again after closing the old one.
     */
    private String sql;
    /**
     * Borrowed from the source DAO's update runner and never closed here, so its lifetime stays
     * with that runner.
     */
    private Connection con;
    private PreparedStatement preparedStatement;
    /**
     * Next 1-based JDBC parameter position to bind. addParam moves it on by one, and addBatch,
     * executeBatch and init put it back to 1.
     */
    private int nowIndex;
    
    private ExecBatchControl(){
        
    }
    
    /**
     * The obj argument is cast to BaseDAO, so the batch runs on the same connection as that DAO's
     * update runner and joins whatever transaction that connection has open.
     */
    public static ExecBatchControl getNewInstance(Object obj,String sql)throws QueryRunnerException{
        try{
            BaseDAO baseDAO = (BaseDAO)obj;
            Connection connection = baseDAO.updateQueryRunner.getConnection();
            ExecBatchControl batchControl = new ExecBatchControl();
            batchControl.init(connection,sql);
            return batchControl;
        }catch(QueryRunnerException e){
            throw new QueryRunnerException();
        }
    }
    
    private void init(Connection connection,String sql)throws QueryRunnerException{
        // JDBC parameters count from 1, so the cursor starts there even before the statement
        // exists.
        nowIndex = 1;
        try{
            this.sql = sql;
            con = connection;
            preparedStatement = con.prepareStatement(sql);
        }catch(SQLException e){
            throw new QueryRunnerException();
        }
    }
    
    /**
     * 現在のパラメータをバッチに追加する.
     *
     */
    public void addBatch()throws QueryRunnerException{
        // Adds the values bound so far as one row, then resets the index so the next row binds
        // from the first placeholder again. For example, with "values(?,?)", addParam(a),
        // addParam(b) and addBatch() bind positions 1 and 2, and the index returns to 1.
        try {
            preparedStatement.addBatch();
            nowIndex = 1;
        } catch (SQLException e) {
            throw new QueryRunnerException();
        }
    }
    
    /**
     * バッチを実行する.
     * 実行後、ステートメントを閉じて同じSQLで再作成する。
     *
     * @return int[]
     */
    public int[] executeBatch() throws QueryRunnerException{
        int[] ret;
        try{
            // Returns the driver's update counts, one per row, in the order the rows were added.
            ret = preparedStatement.executeBatch();
        }catch(SQLException e){
            throw new QueryRunnerException();
        } finally {
            // This cleanup runs whether or not the batch succeeded. So after a failed
            // executeBatch, provided close succeeds, the next row still binds into a freshly
            // prepared statement from position 1.
            nowIndex = 1;
            if( preparedStatement != null ){
                try {
                    preparedStatement.close();
                } catch (SQLException e) {
                    throw new QueryRunnerException();
                }
                preparedStatement = null;
            }
            //ステートメントを再作成
            init(this.con, this.sql);
        }
        return ret;
    }
    
    public void firstExecMethod() {}
    
    /**
     * @param value 指定のString型の値
     * @throws QueryRunnerException
     */
    public void addParam(String value) throws QueryRunnerException{
        try {
            preparedStatement.setString(nowIndex, value);
            nowIndex++;
        } catch (SQLException e) {
            throw new QueryRunnerException();
        }
    }
    
    /**
     * @param value 指定のint型の値
     * @throws QueryRunnerException
     */
    public void addParam(int value) throws QueryRunnerException{
        // Same cursor rule as the String overload, with the value bound through setInt.
        try {
            preparedStatement.setInt(nowIndex, value);
            nowIndex++;
        } catch (SQLException e) {
            throw new QueryRunnerException();
        }
    }
    
    /**
     * @param value 指定のboolean型の値
     * @throws QueryRunnerException
     */
    public void addParam(boolean value) throws QueryRunnerException{
        try {
            preparedStatement.setBoolean(nowIndex, value);
            nowIndex++;
        } catch (SQLException e) {
            throw new QueryRunnerException();
        }
    }
    
    /**
     * @param value 指定のDate型の値
     * @throws QueryRunnerException
     */
    public void addParam(Date value) throws QueryRunnerException{
        // Takes java.sql.Date, not java.util.Date, and binds it with setDate at the current
        // position.
        try {
            preparedStatement.setDate(nowIndex, value);
            nowIndex++;
        } catch (SQLException e) {
            throw new QueryRunnerException();
        }
    }
    
    /**
     * @param value 指定のtimestamp型の値
     * @throws QueryRunnerException
     */
    public void addParam(Timestamp value) throws QueryRunnerException{
        try {
            preparedStatement.setTimestamp(nowIndex, value);
            nowIndex++;
        } catch (SQLException e) {
            throw new QueryRunnerException();
        }
    }
}

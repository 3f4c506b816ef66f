/*
 * Turns a JDBC result set into an EntityList of dynamic beans, one bean per row, with one property
 * per column label and a type taken from the column's SQL type through TypeControl. handle() can
 * first move the cursor, then builds one template Entity from the metadata with getEntity and
 * fills a copy of it for each row. When DisplayDataControl.isExecuteMakeTableFlg is set, it also
 * gathers each column's values into ColumnDisplayVO objects and renders them into a string that
 * getResultDataString returns after handle has run. The given result set is closed before handle
 * returns or throws.
 */
package jp.co.prideza.db.resultset;

import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import jp.co.prideza.common.log.Logger;
import jp.co.prideza.db.Entity;
import jp.co.prideza.db.EntityList;
import jp.co.prideza.db.TypeControl;
import jp.co.prideza.db.queryrunner.ResultSetHandler;
import jp.co.prideza.exception.queryrunner.ResultSetException;

import org.apache.commons.beanutils.BasicDynaClass;
import org.apache.commons.beanutils.DynaProperty;

/**
 * ResultSetの処理を行う。
 */

public class ResultSet implements ResultSetHandler {
    /** 行移動先 */
    private int m_nAbsolute = -1;
    
    /** 表示文字列 */
    private String dispResult = "";

    /**
     * Leaves m_nAbsolute at -1, so handle reads from the cursor's current position without moving
     * it.
     */
    public ResultSet() {
    }

    /**
     * 行移動先インデクスを指定するコンストラクター
     *
     * @param p_nAbsolute 行移動先インデクス。引数が1以上の数の場合、absolute(p_nAbsolute)を
     *         実行し、行先インデクスへ移動する。
     */
    public ResultSet(int p_nAbsolute) {
        m_nAbsolute = p_nAbsolute;
    }

    /**
     * ResultSetからEntityのリストを作成する
     * SQLExceptionは中ではcatchせずに、呼び出し元へ投げてもらう
     */
    @Override
    public Object handle(java.sql.ResultSet p_resultSet)
            throws SQLException {
        // Only a positive index moves the cursor; 0 and the default -1 skip the call.
        if (m_nAbsolute > 0) {
            p_resultSet.absolute(m_nAbsolute);
        }
        
        // Returned as it is when there are no rows, so the caller gets an empty list rather than
        // null.
        EntityList lstRet = new EntityList();
        ResultSetMetaData metaData = null;
        
        try {
        	// Entityクラスの作成
            metaData = p_resultSet.getMetaData();
            int count = metaData.getColumnCount();
            // カラム表示用クラスの作成
            List<ColumnDisplayVO> lstColumnDisplay = new ArrayList<ColumnDisplayVO>(count);
            
            // The DynaClass is built once from the metadata; each row then starts from
            // copyEntity() of this template instead of rebuilding it.
            Entity entity = getEntity(metaData);
            // Entry i of lstColumnDisplay stands for JDBC column i + 1, which lets the row loop
            // fetch it by index.
            if (DisplayDataControl.isExecuteMakeTableFlg) {
                for (int i = 0; i < count; i++) {
                    String columnName = metaData.getColumnLabel(i + 1);
                    ColumnDisplayVO columnDisplayVO = new ColumnDisplayVO();
                    columnDisplayVO.setColumnName(columnName);
                    lstColumnDisplay.add(columnDisplayVO);
        	    }
            }
            // Counted here because DisplayDataControl needs the number of rows when it is
            // constructed.
            int rowCount = 0;
            while (p_resultSet.next()) {
        	    Entity cloneEntity = entity.copyEntity();
        	    rowCount++;
        	    for (int i = 0; i < count; i++) {
        		    String columnName = metaData.getColumnLabel(i + 1);
        		    // Values are read by position under the column label (an alias when given). If
        		    // two columns share a label, set() stores both under the same property name.
        		    Object value = p_resultSet.getObject(i + 1);
        		    if (DisplayDataControl.isExecuteMakeTableFlg) {
        		    	ColumnDisplayVO columnDisplayVO = lstColumnDisplay.get(i);
        		    	columnDisplayVO.addData(value);
        		    }
        		    cloneEntity.set(columnName, value);
        	    }
                lstRet.addObject(cloneEntity);
            }
            if (DisplayDataControl.isExecuteMakeTableFlg) {
            	// Columns are added in metadata order, so the rendered table keeps the query's
            	// column order.
            	DisplayDataControl displayDataControl = new DisplayDataControl(rowCount);
            	for (int i = 0; i < lstColumnDisplay.size(); i++) {
            		displayDataControl.add(lstColumnDisplay.get(i));
            	}
            	dispResult = displayDataControl.dispString();
            	displayDataControl = null;
            }
        } catch (SQLException e) {
        	// Logged here and rethrown so the caller still receives the SQLException; the finally
        	// block closes the result set first.
        	Logger.error(this, ResultSetException.EXCEPTION_METADATA, e);
            throw e;
        } finally {
            // Closing here means the caller must not use the result set after handle returns.
            if (p_resultSet != null) {
                p_resultSet.close();
            }
        }
        
        return lstRet;
    }

    /**
     * 表示文字列を取得する
     *
     * @return 表示文字列
     */
	public String getResultDataString() {
		// Stays the empty string unless handle has run on this instance with the display flag on.
		return dispResult;
	}

	/**
     * メタデータからカラムの名前とタイプを取出し、entityを作成する
     *
     * @param metaData メタデータ
     * @return entity
     * @exception SQLException １つでも例外が発生したら投げる
     */
    private Entity getEntity(ResultSetMetaData metaData) throws SQLException {
        Entity entity = null;
        try {
            int count = metaData.getColumnCount();
            DynaProperty[] dynaProperty = new DynaProperty[count];
            for (int i = 0; i < count; i++) {
                String col = metaData.getColumnLabel(i + 1);
                // The java.sql.Types code reported for the column picks the property class, so
                // every row's values are set against that class.
                Class type = TypeControl.getClassColumnType(metaData.getColumnType(i + 1));
                dynaProperty[i] = new DynaProperty(col, type);
            }
            // Properties are declared in column order, matching the labels that handle later
            // passes to set().
            BasicDynaClass dynaClass = new BasicDynaClass("Entity", null,
                    dynaProperty);
            entity = new Entity(dynaClass);
            return entity;
        } catch (SQLException e) {
        	Logger.error(this, ResultSetException.EXCEPTION_METADATA, e);
            throw e;
        }
    }
}

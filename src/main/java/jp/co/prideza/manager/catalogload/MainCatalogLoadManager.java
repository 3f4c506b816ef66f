/*
 * Imports CSV files from each inventory server's folder into same-named ledger tables of the
 * current DB. Call init first to set the log title, then prepareExec to load the server list from
 * the main DB, then execFirstStep. execFirstStep returns a one-element VOList holding a
 * FirstStepResultMVO with the row count, elapsed seconds and per-server messages. Failures on a
 * folder, file or line are recorded as messages and processing continues.
 */
package jp.co.prideza.manager.catalogload;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import jp.co.prideza.assetinstance.AssetInstance;
import jp.co.prideza.common.staticvalue.StaticFinal;
import jp.co.prideza.common.staticvalue.StaticObject;
import jp.co.prideza.db.Entity;
import jp.co.prideza.db.EntityList;
import jp.co.prideza.event.VOList;
import jp.co.prideza.exception.queryrunner.QueryRunnerException;
import jp.co.prideza.manager.BaseDAO;
import jp.co.prideza.manager.BaseManager;
import jp.co.prideza.manager.system.servertiming.InventoryServerMVO;

import org.apache.log4j.Logger;

/**
 * インベントリサーバーのCSVを現在のDBへ取り込むマネージャークラス
 */
public class MainCatalogLoadManager extends BaseManager {

    /** ログ */
    private static final Logger logger = Logger.getLogger(MainCatalogLoadManager.class);

    /** 処理名 */
    private String title = "";

    /** インベントリサーバーのリスト */
    private ArrayList<InventoryServerMVO> lstServer = new ArrayList<InventoryServerMVO>();

    /**
     * パラメータの初期化
     */
    public MainCatalogLoadManager init(MainCatalogLoadInitMVO p_mainCatalogLoadInitMVO) {
        title = p_mainCatalogLoadInitMVO.getTitle();
        return this;
    }

    /**
     * インベントリサーバーを取得する
     */
    public void prepareExec() throws QueryRunnerException {
        BaseDAO dao = (BaseDAO) AssetInstance.addAssetInstance(this, BaseDAO.class);
        // Each server row supplies two strings that execFirstStep concatenates into the folder
        // path to scan.
        EntityList lstRow = dao.query("SELECT from_server_join_path, from_server_path FROM "
                + StaticObject.dbControl.getMainDBName() + ".mst_inventory_server");
        for (int i = 0; i < lstRow.size(); i++) {
            Entity entity = (Entity) lstRow.getObject(i);
            InventoryServerMVO mvo = new InventoryServerMVO();
            mvo.setFromServerJoinPath((String) entity.get("from_server_join_path"));
            mvo.setFromServerPath((String) entity.get("from_server_path"));
            // Servers are appended, so calling prepareExec twice lists each server twice, and its
            // folder is imported twice.
            lstServer.add(mvo);
        }
    }

    /**
     * 各サーバーのCSVを台帳へ登録する
     */
    public VOList execFirstStep() throws QueryRunnerException {
        // Elapsed time is reported in whole seconds by integer division; for example, 2500 ms
        // becomes 2.
        long lngStart = System.currentTimeMillis();
        logger.info(title + " 開始");
        BaseDAO dao = (BaseDAO) AssetInstance.addAssetInstance(this, BaseDAO.class);
        String strDBName = StaticObject.dbControl.getCurrentDBName();

        // 取り込める台帳
        EntityList lstLedger = dao.query("SELECT ledger_kind_name FROM " + StaticObject.dbControl.getMainDBName()
                + ".mst_ledger_kind_info");
        // A CSV file name without ".csv" must match one of these ledger names, or the file is
        // reported and skipped.
        ArrayList<String> lstLedgerName = new ArrayList<String>();
        for (int i = 0; i < lstLedger.size(); i++) {
            lstLedgerName.add((String) ((Entity) lstLedger.getObject(i)).get("ledger_kind_name"));
        }

        int count = 0;
        Map<InventoryServerMVO, List<String>> mapErrMsg = new LinkedHashMap<InventoryServerMVO, List<String>>();
        for (InventoryServerMVO server : lstServer) {
            ArrayList<String> lstMsg = new ArrayList<String>();
            // The two path parts are joined with no separator inserted between them.
            File dir = new File(server.getFromServerJoinPath() + server.getFromServerPath());
            File[] files = dir.listFiles();
            // listFiles returns null when the path is not a readable directory. A message is
            // recorded and an empty array lets the loop move on to the next server.
            if (files == null) {
                lstMsg.add("フォルダが見つかりません。");
                files = new File[0];
            }
            // Sorting gives a stable import order by path name.
            Arrays.sort(files);
            for (File file : files) {
                String strName = file.getName();
                // The suffix check is case-sensitive, so a file named "x.CSV" is skipped without a
                // message.
                if (!strName.endsWith(".csv")) {
                    continue;
                }
                logger.info("ファイル: " + file.getPath());
                // For example, "trn_pc_user_detail.csv" targets the table trn_pc_user_detail.
                String strLedger = strName.substring(0, strName.length() - ".csv".length());
                if (!lstLedgerName.contains(strLedger)) {
                    lstMsg.add(strName + ": 台帳がありません。");
                    continue;
                }
                List<String> lstLine;
                try {
                    // The whole file is read as UTF-8. Invalid UTF-8 also raises IOException, so
                    // such a file is reported and skipped.
                    lstLine = Files.readAllLines(file.toPath(), StandardCharsets.UTF_8);
                } catch (IOException ex) {
                    lstMsg.add(strName + ": 読み込めません。");
                    continue;
                }
                // An empty file is skipped without a message.
                if (lstLine.isEmpty()) {
                    continue;
                }
                // 1行目は項目名(先頭は管理キー)
                String[] columns = lstLine.get(0).split(",");
                // The header names become the column list as written, with one placeholder per
                // column. For example, "node_absolute,a,b" gives "REPLACE INTO cur.tbl
                // (node_absolute,a,b) VALUES (?,?,?)", where REPLACE replaces an existing row with
                // the same key.
                String sql = "REPLACE INTO " + strDBName + "." + strLedger + " (" + String.join(",", columns)
                        + ") VALUES (" + String.join(",", Collections.nCopies(columns.length, "?")) + ")";
                for (int i = 1; i < lstLine.size(); i++) {
                    // The -1 limit keeps trailing empty fields: "k,x," gives three values. A line
                    // whose field count differs from the header's makes the statement fail and is
                    // reported.
                    String[] values = lstLine.get(i).split(",", -1);
                    try {
                        // The first field is used as the node key. A new node is inserted under
                        // the top group; an existing node only has last_update refreshed.
                        dao.update(sql, (Object[]) values);
                        // ノード情報の最終更新(新規はトップグループ)
                        dao.update("INSERT INTO " + strDBName + ".trn_node_info (node_absolute, group_id, last_update)"
                                + " VALUES (?, ?, NOW()) ON DUPLICATE KEY UPDATE last_update = NOW()",
                                values[0], StaticFinal.TOP_GROUP_ID);
                        // Rows are counted only when both statements succeed.
                        count++;
                    } catch (QueryRunnerException ex) {
                        lstMsg.add(strName + ": " + (i + 1) + "行目を登録できません。");
                    }
                }
            }
            // Only servers with at least one message get an entry in the map.
            if (!lstMsg.isEmpty()) {
                mapErrMsg.put(server, lstMsg);
            }
        }
        logger.info("登録件数: " + count);

        FirstStepResultMVO firstStepResultMVO = new FirstStepResultMVO();
        firstStepResultMVO.setCount(count);
        firstStepResultMVO.setFirstStepTime((int) ((System.currentTimeMillis() - lngStart) / 1000));
        firstStepResultMVO.setMapErrMsg(mapErrMsg);
        logger.info(title + " 終了");
        return makeVOList(firstStepResultMVO);
    }
}

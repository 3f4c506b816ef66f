-- 本体データベース (prideza.properties の db.main) のテーブルとサンプルデータ。
-- 読み込むたびに作り直す。
DROP TABLE IF EXISTS mst_ledger_kind_info;
DROP TABLE IF EXISTS trn_system_info;
DROP TABLE IF EXISTS mst_auto_send_info;
DROP TABLE IF EXISTS mst_user_judge_info;
DROP TABLE IF EXISTS mst_search_condition;
DROP TABLE IF EXISTS mst_alert_interval;
DROP TABLE IF EXISTS mst_system_reference_value;
DROP TABLE IF EXISTS mst_inventory_server;
DROP TABLE IF EXISTS mst_decode_item;

-- 台帳の種類
CREATE TABLE mst_ledger_kind_info (
  ledger_kind_name VARCHAR(64) NOT NULL PRIMARY KEY,
  ledger_disp_name VARCHAR(255),
  app_mst_kind VARCHAR(64),
  description VARCHAR(255)
) DEFAULT CHARSET=utf8mb4;
INSERT INTO mst_ledger_kind_info VALUES
  ('trn_pc_user_detail', 'PCユーザ', 'ledger', 'PCユーザ台帳'),
  ('trn_asset_lease_detail', 'リース', 'ledger', 'リース台帳'),
  ('soft_other_info', 'その他ソフト', 'ledger', 'その他ソフト台帳');

-- システム情報 (TrnSystemInfoORMappingVO)
CREATE TABLE trn_system_info (
  manager_key VARCHAR(64),
  quick_set_order VARCHAR(255),
  entry_search_exec_flg BOOLEAN,
  diff_data_search_exec_flg BOOLEAN,
  mail_set_flg BOOLEAN,
  inventory_server_retry INT,
  inventory_server_time INT,
  admin_timeout INT,
  siteadmin_timeout INT,
  user_timeout INT,
  ping_netsend_client_method INT,
  admin_ip_address VARCHAR(64),
  admin_pcname VARCHAR(255)
) DEFAULT CHARSET=utf8mb4;
INSERT INTO trn_system_info VALUES
  ('node_absolute', '1,2,3', 0, 0, 1, 3, 30, 30, 30, 30, 0, '127.0.0.1', 'ADMIN-PC');

-- 自動送信の設定 (MstAutoSendInfoORMappingVO)
CREATE TABLE mst_auto_send_info (
  auto_send_mail_flg BOOLEAN,
  auto_send_netsend_flg BOOLEAN,
  normal_terminate_flg BOOLEAN,
  warn_generate_flg BOOLEAN,
  failing_flg BOOLEAN,
  entry_search_flg BOOLEAN,
  diff_data_search_flg BOOLEAN,
  siteadmin_apply_flg BOOLEAN,
  login_pwd_flg BOOLEAN
) DEFAULT CHARSET=utf8mb4;
INSERT INTO mst_auto_send_info VALUES (1, 0, 0, 1, 1, 0, 0, 0, 0);

-- クイック参照のユーザ判定項目 1..3: ユーザ名、社員コード、リース会社
CREATE TABLE mst_user_judge_info (
  judge_index VARCHAR(8) NOT NULL PRIMARY KEY,
  ledger_id VARCHAR(64)
) DEFAULT CHARSET=utf8mb4;
INSERT INTO mst_user_judge_info VALUES
  ('1', 'e0000000520'),
  ('2', 'e0000000521'),
  ('3', 'e0000000527');

-- 台帳の表示条件 (entry_id = condition_value の行だけを表示する)
CREATE TABLE mst_search_condition (
  ledger_kind_name VARCHAR(64),
  entry_id VARCHAR(64),
  condition_value VARCHAR(255)
) DEFAULT CHARSET=utf8mb4;
INSERT INTO mst_search_condition VALUES
  ('trn_asset_lease_detail', 'e0000000527', 'アルファリース');

-- 未更新アラートまでの日数 (グループごと)
CREATE TABLE mst_alert_interval (
  group_id VARCHAR(64) NOT NULL PRIMARY KEY,
  alert_interval INT
) DEFAULT CHARSET=utf8mb4;
INSERT INTO mst_alert_interval VALUES
  ('g0000000000', 30),
  ('g0000000001', 30),
  ('g0000000002', 30);

-- 参照値: PCユーザのメールアドレスのエントリ
CREATE TABLE mst_system_reference_value (
  reference_name VARCHAR(64) NOT NULL PRIMARY KEY,
  reference_value VARCHAR(255)
) DEFAULT CHARSET=utf8mb4;
INSERT INTO mst_system_reference_value VALUES
  ('pc_user_mail_address', 'e0000000524');

-- インベントリサーバの共有フォルダ (ダイレクトテイクの読み込み先)
CREATE TABLE mst_inventory_server (
  from_server_join_path VARCHAR(255),
  from_server_path VARCHAR(255)
) DEFAULT CHARSET=utf8mb4;
INSERT INTO mst_inventory_server VALUES
  ('stubs/inventory-server/', 'share1');

-- 表示時に変換する項目 (decode_type は BYTE か NUMERIC)
CREATE TABLE mst_decode_item (
  item_name VARCHAR(64) NOT NULL PRIMARY KEY,
  decode_type VARCHAR(16),
  decode_param VARCHAR(64)
) DEFAULT CHARSET=utf8mb4;
INSERT INTO mst_decode_item VALUES
  ('e0000000521', 'NUMERIC', '#,##0');

-- 履歴データベース (db.master, db.current, db.gn の各データベース) のテーブルとサンプルデータ。
-- 読み込むたびに作り直す。履歴ごとの違いは master.sql, gn1.sql, gn2.sql が後から当てる。
DROP TABLE IF EXISTS mst_entry_info;
DROP TABLE IF EXISTS trn_node_info;
DROP TABLE IF EXISTS trn_pc_user_detail;
DROP TABLE IF EXISTS trn_asset_lease_detail;
DROP TABLE IF EXISTS soft_other_info;

-- エントリ (台帳の項目)。node_absolute は全台帳に共通の管理キーで、常に先頭。
CREATE TABLE mst_entry_info (
  entry_id VARCHAR(64) NOT NULL PRIMARY KEY,
  ledger_kind_name VARCHAR(64),
  disp_name VARCHAR(255),
  disp_flg BOOLEAN,
  disp_order INT
) DEFAULT CHARSET=utf8mb4;
INSERT INTO mst_entry_info VALUES
  ('node_absolute', 'trn_node_info', '管理キー', 1, 0),
  ('e0000000520', 'trn_pc_user_detail', 'ユーザ名', 1, 1),
  ('e0000000510', 'trn_pc_user_detail', '職能ID1', 1, 2),
  ('e0000000511', 'trn_pc_user_detail', '職能ID2', 0, 3),
  ('e0000000512', 'trn_pc_user_detail', '職能ID3', 0, 4),
  ('e0000000513', 'trn_pc_user_detail', '職能ID4', 0, 5),
  ('e0000000514', 'trn_pc_user_detail', '職能ID5', 0, 6),
  ('e0000000515', 'trn_pc_user_detail', '職能ID6', 0, 7),
  ('e0000000516', 'trn_pc_user_detail', '職能ID7', 0, 8),
  ('e0000000517', 'trn_pc_user_detail', '職能ID8', 0, 9),
  ('e0000000518', 'trn_pc_user_detail', '職能ID9', 0, 10),
  ('e0000000519', 'trn_pc_user_detail', '職能ID10', 0, 11),
  ('e0000000521', 'trn_pc_user_detail', '社員コード', 1, 12),
  ('e0000000522', 'trn_pc_user_detail', '電話番号', 1, 13),
  ('e0000000523', 'trn_pc_user_detail', '内線番号', 1, 14),
  ('e0000000524', 'trn_pc_user_detail', 'メールアドレス', 1, 15),
  ('e0000000525', 'trn_pc_user_detail', 'アカウント', 1, 16),
  ('e0000000526', 'trn_asset_lease_detail', '資産台帳番号', 1, 1),
  ('e0000000527', 'trn_asset_lease_detail', 'リース会社', 1, 2),
  ('e0000000528', 'trn_asset_lease_detail', '契約No.', 1, 3),
  ('e0000000529', 'trn_asset_lease_detail', 'リース開始日', 1, 4),
  ('e0000000530', 'trn_asset_lease_detail', 'リース終了日', 1, 5),
  ('e0000000531', 'trn_asset_lease_detail', '保守会社', 1, 6),
  ('e0000000532', 'soft_other_info', 'ソフト名', 1, 1),
  ('e0000000533', 'soft_other_info', 'バージョン', 1, 2);

-- ノード: グループと最終更新日時 (n0002 は古く、アラートになる)
CREATE TABLE trn_node_info (
  node_absolute VARCHAR(64) NOT NULL PRIMARY KEY,
  group_id VARCHAR(64),
  last_update DATETIME
) DEFAULT CHARSET=utf8mb4;
INSERT INTO trn_node_info VALUES
  ('n0001', 'g0000000001', NOW()),
  ('n0002', 'g0000000001', '2020-01-01 00:00:00'),
  ('n0003', 'g0000000002', NOW()),
  ('n0004', 'g0000000002', NOW());

-- PCユーザ台帳 (TrnPCUserDetailMappingVO)。n0003 はメールアドレスなし、n0004 は行なし。
CREATE TABLE trn_pc_user_detail (
  node_absolute VARCHAR(64) NOT NULL PRIMARY KEY,
  e0000000510 VARCHAR(255),
  e0000000511 VARCHAR(255),
  e0000000512 VARCHAR(255),
  e0000000513 VARCHAR(255),
  e0000000514 VARCHAR(255),
  e0000000515 VARCHAR(255),
  e0000000516 VARCHAR(255),
  e0000000517 VARCHAR(255),
  e0000000518 VARCHAR(255),
  e0000000519 VARCHAR(255),
  e0000000520 VARCHAR(255),
  e0000000521 VARCHAR(255),
  e0000000522 VARCHAR(255),
  e0000000523 VARCHAR(255),
  e0000000524 VARCHAR(255),
  e0000000525 VARCHAR(255)
) DEFAULT CHARSET=utf8mb4;
INSERT INTO trn_pc_user_detail
  (node_absolute, e0000000510, e0000000520, e0000000521, e0000000522, e0000000523, e0000000524, e0000000525)
VALUES
  ('n0001', '営業', '田中 一郎', '000123', '03-1234-0001', '1001', 'tanaka@example.com', 'tanaka'),
  ('n0002', '営業', '鈴木 花子', '000456', '03-1234-0002', '1002', 'suzuki@example.com', 'suzuki'),
  ('n0003', '開発', '佐藤 次郎', '000789', '03-1234-0003', '1003', '', 'sato');

-- リース台帳 (TRN_ASSET_LEASE_DETAIL)。n0002 のリース会社は表示条件に合わない。
CREATE TABLE trn_asset_lease_detail (
  node_absolute VARCHAR(64) NOT NULL PRIMARY KEY,
  e0000000526 VARCHAR(255),
  e0000000527 VARCHAR(255),
  e0000000528 VARCHAR(255),
  e0000000529 VARCHAR(255),
  e0000000530 VARCHAR(255),
  e0000000531 VARCHAR(255)
) DEFAULT CHARSET=utf8mb4;
INSERT INTO trn_asset_lease_detail VALUES
  ('n0001', 'A-0001', 'アルファリース', 'C-1001', '2023-04-01', '2028-03-31', 'ガンマ保守'),
  ('n0002', 'A-0002', 'ベータリース', 'C-2001', '2022-10-01', '2027-09-30', 'ガンマ保守'),
  ('n0003', 'A-0003', 'アルファリース', 'C-1002', '2023-04-01', '2028-03-31', 'ガンマ保守'),
  ('n0004', 'A-0004', 'アルファリース', 'C-1003', '2024-04-01', '2029-03-31', 'ガンマ保守');

-- その他ソフト台帳
CREATE TABLE soft_other_info (
  node_absolute VARCHAR(64) NOT NULL PRIMARY KEY,
  e0000000532 VARCHAR(255),
  e0000000533 VARCHAR(255)
) DEFAULT CHARSET=utf8mb4;
INSERT INTO soft_other_info VALUES
  ('n0004', '図面ビューア', '2.1');

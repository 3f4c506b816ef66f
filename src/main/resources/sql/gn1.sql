-- GN1 履歴 (db.gn の 1 番目) だけの違い。ledger.sql の後に読み込む。
UPDATE trn_pc_user_detail SET e0000000522 = '03-2222-0001' WHERE node_absolute = 'n0001';

-- GN2 履歴 (db.gn の 2 番目) だけの違い: n0001 の PCユーザ行がない。ledger.sql の後に読み込む。
DELETE FROM trn_pc_user_detail WHERE node_absolute = 'n0001';

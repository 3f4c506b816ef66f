-- マスタ履歴 (db.master) だけの違い。ledger.sql の後に読み込む。
UPDATE trn_pc_user_detail SET e0000000520 = '田中 一郎(旧)', e0000000522 = '03-1111-0001' WHERE node_absolute = 'n0001';

DELETE FROM statis_table WHERE system_name = 'CCRM';
INSERT INTO statis_table (system_name, table_name, alias) VALUES
('CCRM', 'FRESHCYCLE', 'f'), ('CCRM', 'FSZQB', 's'), ('CCRM', 'IUIZQB', 'i'), ('CCRM', 'PATBAS', 'p');
DELETE FROM statis_table_relation WHERE system_name = 'CCRM';
INSERT INTO statis_table_relation (system_name, table1, table2, relation) VALUES
('CCRM', 'f', 'p', 'f.PATID = p.PATID'), ('CCRM', 's', 'p', 's.PATID = p.PATID'), ('CCRM', 'p', 'i', 'i.PATID = p.PATID');
DELETE FROM statis_groupinfo WHERE system_name = 'CCRM';
INSERT INTO statis_groupinfo (system_name, code, table_name, field_name) VALUES ('CCRM', 'G0001', 'PATBAS', 'AREA');
DELETE FROM statis_item_groupinfo;
INSERT INTO statis_item_groupinfo (item_id, groupinfo_id)
SELECT i.id, g.id FROM statis_item i, statis_groupinfo g WHERE i.system_name = 'CCRM' AND i.code = 'P0001' AND g.code = 'G0001';

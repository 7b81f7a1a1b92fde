-- Stand-in for an Oracle database with Label Security, as olsoidsync
-- (oracle.security.ols.policy.Bootstrap) uses it: the tables and views it reads
-- and writes, and the lbacsys procedures it calls as H2 aliases of the static
-- methods of lbacsys.Procedures (stubs/java). Run by the stand-in driver
-- oracle.jdbc.driver.OracleDriver when it creates the H2 database LBACSYS.
CREATE TABLE dba_sa_policies (policy_name VARCHAR(30) PRIMARY KEY, column_name VARCHAR(30),
  policy_options VARCHAR(4000));
CREATE TABLE dba_sa_levels (policy_name VARCHAR(30), level_num INT, short_name VARCHAR(30),
  long_name VARCHAR(80), PRIMARY KEY (policy_name, short_name));
CREATE TABLE dba_sa_compartments (policy_name VARCHAR(30), comp_num INT, short_name VARCHAR(30),
  long_name VARCHAR(80), PRIMARY KEY (policy_name, short_name));
CREATE TABLE dba_sa_groups (policy_name VARCHAR(30), group_num INT, short_name VARCHAR(30),
  long_name VARCHAR(80), parent_name VARCHAR(30), PRIMARY KEY (policy_name, short_name));
CREATE TABLE dba_sa_labels (policy_name VARCHAR(30), label_tag INT, label VARCHAR(4000),
  PRIMARY KEY (policy_name, label_tag));
CREATE TABLE dba_sa_users (policy_name VARCHAR(30), user_name VARCHAR(1024), max_read VARCHAR(4000),
  max_write VARCHAR(4000), min_write VARCHAR(4000), def_read VARCHAR(4000), def_row VARCHAR(4000),
  privs VARCHAR(256), PRIMARY KEY (policy_name, user_name));
CREATE TABLE dba_sa_audit_options (policy_name VARCHAR(30), user_name VARCHAR(1024),
  option_name VARCHAR(30), audit_type VARCHAR(30), success VARCHAR(30),
  PRIMARY KEY (policy_name, option_name));
CREATE TABLE sa$profiles (policy_name VARCHAR(30), profile_name VARCHAR(30), max_read VARCHAR(4000),
  max_write VARCHAR(4000), min_write VARCHAR(4000), def_read VARCHAR(4000), def_row VARCHAR(4000),
  privs VARCHAR(256), PRIMARY KEY (policy_name, profile_name));
CREATE TABLE lbac$policy_admin (admin_dn VARCHAR(1024), policy_name VARCHAR(30));
CREATE TABLE sa$dip_events (event_id VARCHAR(30), purpose VARCHAR(30));

CREATE SCHEMA sa_sysdba;
CREATE ALIAS sa_sysdba.create_policy FOR 'lbacsys.Procedures.createPolicy';
CREATE ALIAS sa_sysdba.drop_policy FOR 'lbacsys.Procedures.dropPolicy';
CREATE SCHEMA sa_components;
CREATE ALIAS sa_components.create_level FOR 'lbacsys.Procedures.createLevel';
CREATE ALIAS sa_components.create_compartment FOR 'lbacsys.Procedures.createCompartment';
CREATE ALIAS sa_components.create_group FOR 'lbacsys.Procedures.createGroup';
CREATE ALIAS sa_components.drop_level FOR 'lbacsys.Procedures.dropLevel';
CREATE ALIAS sa_components.drop_compartment FOR 'lbacsys.Procedures.dropCompartment';
CREATE ALIAS sa_components.drop_group FOR 'lbacsys.Procedures.dropGroup';
CREATE SCHEMA sa_label_admin;
CREATE ALIAS sa_label_admin.create_label FOR 'lbacsys.Procedures.createLabel';
CREATE ALIAS sa_label_admin.drop_label FOR 'lbacsys.Procedures.dropLabel';
CREATE SCHEMA sa_user_admin;
CREATE ALIAS sa_user_admin.set_user_labels FOR 'lbacsys.Procedures.setUserLabels';
CREATE ALIAS sa_user_admin.set_user_privs FOR 'lbacsys.Procedures.setUserPrivs';
CREATE ALIAS sa_user_admin.drop_user_access FOR 'lbacsys.Procedures.dropUserAccess';
CREATE SCHEMA sa_audit_admin;
CREATE ALIAS sa_audit_admin.audit FOR 'lbacsys.Procedures.audit';

/*
 * Stand-in for the Label Security packages of an Oracle database (sa_sysdba,
 * sa_components, sa_label_admin, sa_user_admin, sa_audit_admin) as far as
 * olsoidsync (oracle.security.ols.policy.Bootstrap) calls them: static methods
 * that lbacsys.sql makes H2 aliases of, writing the tables that script creates.
 * Policy names are kept in upper case.
 */
package lbacsys;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

/**
 * The Label Security procedures of the stand-in database.
 */
public class Procedures {
  private static final String[] POLICY_TABLES = {"dba_sa_levels", "dba_sa_compartments",
      "dba_sa_groups", "dba_sa_labels", "dba_sa_users", "sa$profiles", "lbac$policy_admin",
      "dba_sa_audit_options", "dba_sa_policies"};

  private static void run(Connection c, String sql, Object... args) throws SQLException {
    PreparedStatement ps = c.prepareStatement(sql);
    for (int i = 0; i < args.length; i++) {
      ps.setObject(i + 1, args[i]);
    }
    ps.executeUpdate();
    ps.close();
  }

  /** sa_sysdba.create_policy: adds the policy; fails if it exists. */
  public static void createPolicy(Connection c, String policy, String column, String options) throws SQLException {
    run(c, "insert into dba_sa_policies values (?, ?, ?)", policy.toUpperCase(), column, options);
  }

  /** sa_sysdba.drop_policy: removes the policy and all its rows. */
  public static void dropPolicy(Connection c, String policy) throws SQLException {
    for (int i = 0; i < POLICY_TABLES.length; i++) {
      run(c, "delete from " + POLICY_TABLES[i] + " where policy_name = ?", policy.toUpperCase());
    }
  }

  /** sa_components.create_level */
  public static void createLevel(Connection c, String policy, int tag, String shortName, String longName) throws SQLException {
    run(c, "insert into dba_sa_levels values (?, ?, ?, ?)", policy.toUpperCase(), tag, shortName, longName);
  }

  /** sa_components.create_compartment */
  public static void createCompartment(Connection c, String policy, int tag, String shortName, String longName) throws SQLException {
    run(c, "insert into dba_sa_compartments values (?, ?, ?, ?)", policy.toUpperCase(), tag, shortName, longName);
  }

  /** sa_components.create_group; parent is the parent group's short name or null. */
  public static void createGroup(Connection c, String policy, int tag, String shortName, String longName, String parent) throws SQLException {
    run(c, "insert into dba_sa_groups values (?, ?, ?, ?, ?)", policy.toUpperCase(), tag, shortName, longName, parent);
  }

  /** sa_components.drop_level */
  public static void dropLevel(Connection c, String policy, String shortName) throws SQLException {
    run(c, "delete from dba_sa_levels where policy_name = ? and short_name = ?", policy.toUpperCase(), shortName);
  }

  /** sa_components.drop_compartment */
  public static void dropCompartment(Connection c, String policy, String shortName) throws SQLException {
    run(c, "delete from dba_sa_compartments where policy_name = ? and short_name = ?", policy.toUpperCase(), shortName);
  }

  /** sa_components.drop_group */
  public static void dropGroup(Connection c, String policy, String shortName) throws SQLException {
    run(c, "delete from dba_sa_groups where policy_name = ? and short_name = ?", policy.toUpperCase(), shortName);
  }

  /** sa_label_admin.create_label */
  public static void createLabel(Connection c, String policy, int tag, String label) throws SQLException {
    run(c, "insert into dba_sa_labels values (?, ?, ?)", policy.toUpperCase(), tag, label);
  }

  /** sa_label_admin.drop_label */
  public static void dropLabel(Connection c, String policy, String label) throws SQLException {
    run(c, "delete from dba_sa_labels where policy_name = ? and label = ?", policy.toUpperCase(), label);
  }

  /** sa_user_admin.set_user_labels */
  public static void setUserLabels(Connection c, String policy, String user, String maxRead, String maxWrite,
                                   String minWrite, String defRead, String defRow) throws SQLException {
    // Null label arguments are stored as null here, while Oracle's set_user_labels fills them in:
    // max write and default read from the max read label, min write from the lowest level and the
    // row label from the default read label.
    run(c, "merge into dba_sa_users (policy_name, user_name, max_read, max_write, min_write, def_read, def_row)"
        + " key (policy_name, user_name) values (?, ?, ?, ?, ?, ?, ?)",
        policy.toUpperCase(), user, maxRead, maxWrite, minWrite, defRead, defRow);
  }

  /** sa_user_admin.set_user_privs */
  public static void setUserPrivs(Connection c, String policy, String user, String privs) throws SQLException {
    run(c, "merge into dba_sa_users (policy_name, user_name, privs) key (policy_name, user_name) values (?, ?, ?)",
        policy.toUpperCase(), user, privs);
  }

  /** sa_user_admin.drop_user_access */
  public static void dropUserAccess(Connection c, String policy, String user) throws SQLException {
    run(c, "delete from dba_sa_users where policy_name = ? and user_name = ?", policy.toUpperCase(), user);
  }

  /** sa_audit_admin.audit: sets the policy's audit option. */
  public static void audit(Connection c, String policy, String users, String option, String type, String success) throws SQLException {
    run(c, "merge into dba_sa_audit_options key (policy_name, option_name) values (?, ?, ?, ?, ?)",
        policy.toUpperCase(), users, option, type, success);
  }
}

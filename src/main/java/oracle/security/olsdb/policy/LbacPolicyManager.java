/*
 * Lists, inspects and changes label-security policies. getPolicyList and getPolicyInfo read
 * all_sa_policies, and getPolicyInfo returns one policy's column, status and options in a
 * Hashtable. The create, drop, alter, disable and enable methods each bind their arguments into a
 * call on lbacsys.sa_sysdba and run it through DbSessionManager. SQL errors are rethrown as
 * LbacException with the original message, SQLState and vendor code. createPolicy and dropPolicy
 * are static, and the rest need an instance, which holds no fields of its own.
 */
package oracle.security.olsdb.policy;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;

/* access control policy manager */

public class LbacPolicyManager {

        /**
         * Shared message bundle for the default locale; getPolicyInfo takes its
         * POLICY_DOESNOT_EXIST text from it.
         */
        private static ResourceBundle m_msgBundle = ResourceBundle.getBundle("oracle.security.olsdb.resources.LbacMsg", Locale.getDefault());

        public LbacPolicyManager() {
        }

        /* get all policies */
        public String [] getPolicyList(Connection dbConn)
        throws LbacException {
                String queryResults[];
                String stmt = null;

                stmt = "SELECT policy_name FROM all_sa_policies ORDER BY policy_name";

                try {
                        // Returns what DbSessionManager.executeQuery yields for the single
                        // policy_name column, sorted by name.
                        queryResults = DbSessionManager.executeQuery(dbConn, stmt);
                } catch (SQLException sqlEx) {
                        throw new LbacException(sqlEx.getMessage(), sqlEx.getSQLState(), sqlEx.getErrorCode());
                }

                return(queryResults);
        }

        /* get policy info */
        public Hashtable getPolicyInfo(Connection dbConn, String policyName)
        throws LbacException, LbacToolException {
                PreparedStatement pStmt = null;
                Hashtable props = new Hashtable();

                try {
                        String sql = "SELECT column_name , status, policy_options FROM all_sa_policies WHERE policy_name = ?";
                        pStmt = dbConn.prepareStatement(sql);
                        String binds [] = new String[1];
                        // Upper-cased so that "hr_policy" is looked up as "HR_POLICY"; the
                        // sa_sysdba calls below pass their names without this change.
                        binds[0] = policyName.toUpperCase();

                        for (int i = 0; i < binds.length; i++)
                                pStmt.setString(i + 1, binds[i]);

                        ResultSet rs = pStmt.executeQuery();
                        if (! rs.next()) {
                                rs.close();
                                pStmt.close();
                                // An unknown policy throws LbacToolException after the result set
                                // and statement are closed, so the caller never receives an empty
                                // table.
                                throw new LbacToolException(m_msgBundle.getString("POLICY_DOESNOT_EXIST"));
                        }

                        // The keys COLUMN, STATUS and OPTIONS map to the three selected columns in
                        // order. Hashtable rejects null values, so a NULL in any of these columns
                        // makes put throw NullPointerException.
                        props.put("COLUMN", rs.getString(1));
                        props.put("STATUS", rs.getString(2));
                        props.put("OPTIONS", rs.getString(3));

                        rs.close();
                        pStmt.close();

                } catch (SQLException sqlEx) {
                        throw new LbacException(sqlEx.getMessage(), sqlEx.getSQLState(), sqlEx.getErrorCode());
                }

                return (props);
        }

        /* create policy */
        public static void createPolicy(Connection dbConn, String name, String column, String options)
        throws LbacException {
                // Placeholder order is name, column, options, all passed without a change of case.
                String binds [] = new String[3];
                binds[0] = name;
                binds[1] = column;
                binds[2] = options;

                try {
                        String stmt = "{call lbacsys.sa_sysdba.create_policy(?, ?, ?)}";
                        DbSessionManager.executeStmtWithBinds(dbConn, stmt, binds);
                } catch (SQLException sqlEx) {
                        throw new LbacException(sqlEx.getMessage(), sqlEx.getSQLState(), sqlEx.getErrorCode());
                }
        }

        /* drop policy */
        public static void dropPolicy(Connection dbConn, String name)
        throws LbacException {
                String binds [] = new String[1];
                binds[0] = name;

                try {
                        String stmt = "{call lbacsys.sa_sysdba.drop_policy(?)}";
                        DbSessionManager.executeStmtWithBinds(dbConn, stmt, binds);
                } catch (SQLException sqlEx) {
                        throw new LbacException(sqlEx.getMessage(), sqlEx.getSQLState(), sqlEx.getErrorCode());
                }
        }

        /* alter policy */
        public void alterPolicy(Connection dbConn, String name, String options)
        throws LbacException {
                // Name and new options string, in that order, for alter_policy.
                String binds [] = new String[2];
                binds[0] = name;
                binds[1] = options;

                try {
                        String stmt = "{call lbacsys.sa_sysdba.alter_policy(?, ?)}";
                        DbSessionManager.executeStmtWithBinds(dbConn, stmt, binds);
                } catch (SQLException sqlEx) {
                        throw new LbacException(sqlEx.getMessage(), sqlEx.getSQLState(), sqlEx.getErrorCode());
                }
        }

        /* disable policy */
        public void disablePolicy(Connection dbConn, String name)
        throws LbacException {
                // Single bind, the policy name as given, for disable_policy.
                String binds [] = new String[1];
                binds[0] = name;

                try {
                        String stmt = "{call lbacsys.sa_sysdba.disable_policy(?)}";
                        DbSessionManager.executeStmtWithBinds(dbConn, stmt, binds);
                } catch (SQLException sqlEx) {
                        throw new LbacException(sqlEx.getMessage(), sqlEx.getSQLState(), sqlEx.getErrorCode());
                }
        }

        /* enable policy */
        public void enablePolicy(Connection dbConn, String name)
        throws LbacException {
                // Single bind, the policy name as given, for enable_policy.
                String binds [] = new String[1];
                binds[0] = name;
                try {
                        String stmt = "{call lbacsys.sa_sysdba.enable_policy(?)}";
                        DbSessionManager.executeStmtWithBinds(dbConn, stmt, binds);
                } catch (SQLException sqlEx) {
                        throw new LbacException(sqlEx.getMessage(), sqlEx.getSQLState(), sqlEx.getErrorCode());
                }
        }
}

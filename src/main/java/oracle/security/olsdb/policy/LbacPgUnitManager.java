/*
 * Reads and sets the label-security privileges of stored program units. setProgPrivs passes a
 * policy, schema, unit and privilege string to lbacsys.sa_user_admin.set_prog_privs through
 * DbSessionManager. The three readers go from broad to narrow: schemas that have registered
 * programs, then the programs of one schema, then the privilege string of one program. Each reader
 * first confirms the policy in all_sa_policies, and the narrower ones also check the schema or the
 * program unit, throwing LbacToolException with a localized message at the first missing item.
 * Names are upper-cased for every lookup, SQL errors from the final query are rethrown as
 * LbacException, and those from the earlier checks escape as plain SQLException.
 */
package oracle.security.olsdb.policy;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Locale;
import java.util.ResourceBundle;

/* policy programming unit manager */
public class LbacPgUnitManager {

        /**
         * Loaded once for the default locale; it supplies the POLICY_DOESNOT_EXIST,
         * SCHEMA_DOESNOT_EXIST, PROGRAMUNIT_DOESNOT_EXIST and NO_POLICY_PRIVILEGES texts.
         */
        private static ResourceBundle m_msgBundle = ResourceBundle.getBundle("oracle.security.olsdb.resources.LbacMsg", Locale.getDefault());

        /* set policy unit's privileges */
        public void setProgPrivs(Connection dbConn, String policyName, String schemaName, String puName, String privilege)
        throws LbacException {
                // The text NULL in any case becomes a Java null, so the fourth argument is sent as
                // null instead of the word; any other text, including a real null, is sent
                // unchanged.
                if (privilege != null && privilege.equalsIgnoreCase("NULL"))
                        privilege = null;

                // Values are bound in placeholder order and passed as given; unlike the readers,
                // this method does not upper-case any of them.
                String binds [] = new String[4];
                binds[0] = policyName;
                binds[1] = schemaName;
                binds[2] = puName;
                binds[3] = privilege;

                try {
                        String stmt = "{call lbacsys.sa_user_admin.set_prog_privs(?, ?, ?, ?)}";
                        DbSessionManager.executeStmtWithBinds(dbConn, stmt, binds);
                } catch (SQLException sqlEx) {
                    throw new LbacException(sqlEx.getMessage(), sqlEx.getSQLState(), sqlEx.getErrorCode());
                }
        }

        /* get schema list */
        public String [] getSchemaList(Connection dbConn, String policyName)
        throws LbacException, LbacToolException, SQLException {
                PreparedStatement pStmt = null;

                /* get policy information to check if policy exists */
                String sql = "SELECT column_name , status, policy_options FROM all_sa_policies WHERE policy_name = ?";
                // This check sits outside the try, so a driver error here reaches the caller as a
                // plain SQLException, which the method also declares.
                pStmt = dbConn.prepareStatement(sql);
                String binds [] = new String[1];
                binds[0] = policyName.toUpperCase();

                for (int i = 0; i < binds.length; i++)
                        pStmt.setString(i + 1, binds[i]);

                ResultSet rs = pStmt.executeQuery();
                // If no policy matches, the method ends with LbacToolException before the schema
                // list is read.
                if (! rs.next()) {
                        rs.close();
                        pStmt.close();
                        throw new LbacToolException(m_msgBundle.getString("POLICY_DOESNOT_EXIST"));
                }

                rs.close();
                pStmt.close();

                String queryResults [] = null;
                try {
                        // UNIQUE is Oracle's synonym for DISTINCT, so each schema appears once
                        // even when it owns several registered programs.
                        sql  = "SELECT unique(schema_name) ";
                        sql += "FROM all_sa_programs ";
                        sql += "WHERE policy_name = ? ";
                        sql += "ORDER BY schema_name";

                        // binds still holds the upper-cased policy name from the existence check,
                        // which fills the single placeholder.
                        queryResults = DbSessionManager.executeQueryWithBinds(dbConn, sql, binds);
                        // A null result is turned into an empty array, so callers can loop over
                        // the result without a null check.
                        if (queryResults == null)
                                queryResults = new String[0];

                } catch (SQLException sqlEx) {
                        throw new LbacException(sqlEx.getMessage(), sqlEx.getSQLState(), sqlEx.getErrorCode());
                }

                return (queryResults);
        }

        /* get program units list */
        public String [] getPgList(Connection dbConn, String policyName, String schemaName)
        throws LbacException, SQLException, LbacToolException {
                PreparedStatement pStmt = null;

                /* get policy information to check if policy exists */
                String sql = "SELECT column_name , status, policy_options FROM all_sa_policies WHERE policy_name = ?";
                pStmt = dbConn.prepareStatement(sql);
                String binds2 [] = new String[1];
                binds2[0] = policyName.toUpperCase();

                for (int i = 0; i < binds2.length; i++)
                        pStmt.setString(i + 1, binds2[i]);

                ResultSet rs = pStmt.executeQuery();
                if (! rs.next()) {
                        rs.close();
                        pStmt.close();
                        throw new LbacToolException(m_msgBundle.getString("POLICY_DOESNOT_EXIST"));
                }

                rs.close();
                pStmt.close();

                /* get user information to check if user exists */
                sql = "SELECT USERNAME FROM all_users where username = ?";
                // Second check: the schema must exist as a database user. It is upper-cased, so
                // "app" is looked up as "APP", and a null schemaName throws NullPointerException
                // just before.
                pStmt = dbConn.prepareStatement(sql);
                binds2 = new String[1];
                binds2[0] = schemaName.toUpperCase();

                for (int i=0; i<binds2.length; i++)
                        pStmt.setString(i+1, binds2[i]);

                rs = pStmt.executeQuery();
                // A missing schema throws LbacToolException with SCHEMA_DOESNOT_EXIST before any
                // program query runs.
                if (! rs.next()) {
                        rs.close();
                        pStmt.close();
                        throw new LbacToolException(m_msgBundle.getString("SCHEMA_DOESNOT_EXIST"));
                }

                rs.close();
                pStmt.close();

                /* get list of program units */
                String queryResults[] = null;
                // A new two-value array for the final query, policy then schema, matching the
                // placeholder order in the WHERE clause.
                String binds [] = new String[2];
                binds[0] = policyName.toUpperCase();
                binds[1] = schemaName.toUpperCase();

                try {
                        sql  = "SELECT program_name ";
                        sql += "FROM all_sa_programs ";
                        sql += "WHERE policy_name = ? AND ";
                        sql += "      schema_name = ? ";
                        sql += "ORDER BY program_name";

                        queryResults = DbSessionManager.executeQueryWithBinds(dbConn, sql, binds);
                        // Same null-to-empty step as getSchemaList.
                        if (queryResults == null)
                                queryResults = new String[0];
                } catch (SQLException sqlEx) {
                        throw new LbacException(sqlEx.getMessage(), sqlEx.getSQLState(), sqlEx.getErrorCode());
                }

                return (queryResults);
        }

        /* get program unit privileges */
        public String getPrivileges(Connection dbConn, String policyName, String schemaName, String puName)
        throws LbacException, SQLException, LbacToolException {
                PreparedStatement pStmt = null;

                /* get policy information to check if policy exists */
                String sql = "SELECT column_name , status, policy_options FROM all_sa_policies WHERE policy_name = ?";
                pStmt = dbConn.prepareStatement(sql);
                String binds [] = new String[1];
                binds[0] = policyName.toUpperCase();

                for (int i = 0; i < binds.length; i++)
                        pStmt.setString(i + 1, binds[i]);

                ResultSet rs = pStmt.executeQuery();
                if (! rs.next()) {
                        rs.close();
                        pStmt.close();
                        throw new LbacToolException(m_msgBundle.getString("POLICY_DOESNOT_EXIST"));
                }

                rs.close();
                pStmt.close();

                /* get object information to check if program unit exists */
                sql = "SELECT object_name FROM all_objects where owner = ? AND object_name = ? AND object_type IN ('FUNCTION', 'PROCEDURE', 'PACKAGE')";
                // The unit must exist in the schema as a function, procedure or package; any other
                // object type fails this check.
                pStmt = dbConn.prepareStatement(sql);
                // Owner first, object name second, matching the order of owner = ? AND object_name
                // = ?.
                binds = new String[2];
                binds[0] = schemaName.toUpperCase();
                binds[1] = puName.toUpperCase();

                for (int i=0; i<binds.length; i++)
                        pStmt.setString(i+1, binds[i]);

                rs = pStmt.executeQuery();
                if (! rs.next()) {
                        rs.close();
                        pStmt.close();
                        throw new LbacToolException(m_msgBundle.getString("PROGRAMUNIT_DOESNOT_EXIST"));
                }

                rs.close();
                pStmt.close();

                /* get program unit privileges */
                try {
                        sql  = "SELECT prog_privileges ";
                        sql += "FROM all_sa_programs ";
                        sql += "WHERE policy_name = ? AND ";
                        sql += "schema_name = ? AND ";
                        sql += "      program_name = ? ";
                        sql += "ORDER BY program_name";
                        pStmt = dbConn.prepareStatement(sql);

                        // Three binds for the privilege query: policy, schema and program, all
                        // upper-cased, in placeholder order.
                        binds = new String[3];
                        binds[0] = policyName.toUpperCase();
                        binds[1] = schemaName.toUpperCase();
                        binds[2] = puName.toUpperCase();

                        for (int i = 0; i < binds.length; i++)
                                pStmt.setString(i + 1, binds[i]);

                        rs = pStmt.executeQuery();
                        // A unit that exists but has no all_sa_programs row for this policy is
                        // reported as NO_POLICY_PRIVILEGES, not returned as null or an empty
                        // string.
                        if (! rs.next()) {
                                rs.close();
                                pStmt.close();
                                throw new LbacToolException(m_msgBundle.getString("NO_POLICY_PRIVILEGES"));
                        }

                        // Only the first row's privilege string is read; the filter fixes policy,
                        // schema and program, so the ORDER BY has no effect on which program is
                        // returned.
                        String privileges = rs.getString(1);
                        rs.close();
                        pStmt.close();

                        return (privileges);
                } catch (SQLException sqlEx) {
                        throw new LbacException(sqlEx.getMessage(), sqlEx.getSQLState(), sqlEx.getErrorCode());
                }
        }
}

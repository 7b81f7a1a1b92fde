/*
 * Administers the parts of a label-based access policy by calling the sa_components and
 * sa_label_admin server packages over JDBC, and reads levels, compartments, groups and data labels
 * back from the all_sa_* dictionary views. Each write method that has a body builds a call escape
 * such as {call sa_components.create_level(?, ?, ?, ?)} and binds its arguments in placeholder
 * order. It then either runs the call on its own CallableStatement or hands a bind array to
 * DbSessionManager.executeStmtWithBinds. Each read method first confirms that the policy exists,
 * then queries the matching view ordered by number and packs the rows into a Label array. SQL
 * errors are rethrown as LbacException with the original message, SQLState and vendor code, and
 * the only state shared between calls is the static message bundle.
 */
package oracle.security.olsdb.policy;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

/* access level components manager */
public class LbacLabelManager {

        /**
         * Loaded once, when the class initializes, for the JVM default locale and shared by all
         * instances; the four readers take their POLICY_DOESNOT_EXIST text from it. If the bundle
         * is missing, class initialization fails, and if a key is missing, getString throws
         * MissingResourceException.
         */
        private static ResourceBundle m_msgBundle = ResourceBundle.getBundle("oracle.security.olsdb.resources.LbacMsg", Locale.getDefault());

        /* create sensitivity level */
        public void createLevel(Connection dbConn, String policyName, int num, String name, String longName)
        throws LbacException {
                // Declared outside the try so the finally block can still reach it; it stays null
                // when prepareCall throws, which is what the null check below guards against.
                CallableStatement cs = null;
                try {
                        String fname = "sa_components.create_level";
                        // Four placeholders bound in order: policy name, level number, name and
                        // long name. For example, policy "HR", 40, "C" and "CONFIDENTIAL" are sent
                        // exactly as given, with no change of case.
                        String stmt = "{call " + fname + "(?, ?, ?, ?)}";

                        // prepareCall turns the JDBC escape syntax into a call of the server
                        // procedure; a failure here skips straight to the catch with cs still
                        // null.
                        cs = dbConn.prepareCall(stmt);
                        cs.setString(1, policyName);
                        cs.setInt(2, num);
                        cs.setString(3, name);
                        cs.setString(4, longName);
                        cs.execute();

                        // This close on success is repeated in finally, and JDBC defines closing
                        // an already closed statement as having no effect, so the second close
                        // does nothing.
                        cs.close();
                } catch(SQLException sqlEx) {
                        // Wraps the driver error so callers deal with one exception type while
                        // keeping the message, SQLState and vendor error code for diagnosis.
                        throw new LbacException(sqlEx.getMessage(), sqlEx.getSQLState(), sqlEx.getErrorCode());
                } finally {
                        // A failure while closing is swallowed so it cannot replace the
                        // LbacException already thrown from the catch block, nor turn a completed
                        // call into an error.
                        try {
                                if (cs != null)
                                        cs.close();
                        } catch (SQLException sqlEx) {}
                }
        }

        public void alterLevel(Connection dbConn, String policyName, int num, String name, String longName)
        throws SQLException {
                CallableStatement cs = null;
                try {
                        // Binds the same four values in the same order as createLevel; only the
                        // procedure name differs.
                        String fname = "sa_components.alter_level";
                        String stmt = "{call " + fname + "(?, ?, ?, ?)}";

                        cs = dbConn.prepareCall(stmt);
                        cs.setString(1, policyName);
                        cs.setInt(2, num);
                        cs.setString(3, name);
                        cs.setString(4, longName);
                        cs.execute();

                        cs.close();
                } catch (SQLException sqlEx) {
                        throw new LbacException(sqlEx.getMessage(), sqlEx.getSQLState(), sqlEx.getErrorCode());
                } finally {
                        try {
                                if (cs != null)
                                        cs.close();
                        } catch (SQLException sqlEx) {}
                }
        }

        public void alterLevel(Connection dbConn, String policyName, String name, String longName)
        throws SQLException {}

        public void dropLevel(Connection dbConn, String policyName, String name)
        throws SQLException {
                // Bind values follow placeholder order: index 0 fills the first ? and index 1 the
                // second. Both are strings, so here the level is named, not numbered.
                String binds [] = new String [2];
                binds[0] = policyName;
                binds[1] = name;

                try {
                        String stmt = "{call sa_components.drop_level(?, ?)}";
                        // Preparing and running the call is left to
                        // DbSessionManager.executeStmtWithBinds, so this method opens and closes
                        // no statement handle itself.
                        DbSessionManager.executeStmtWithBinds(dbConn, stmt, binds);
                } catch (SQLException sqlEx) {
                        throw new LbacException(sqlEx.getMessage(), sqlEx.getSQLState(), sqlEx.getErrorCode());
                }
        }

        public void dropLevel(Connection dbConn, String policyName, int num)
        throws SQLException {}

        /* create compartment */
        public void createCompartment(Connection dbConn, String policyName, int num, String name, String longName)
        throws LbacException {
                CallableStatement cs = null;
                try {
                        // Same steps as createLevel against the compartment procedure: policy,
                        // number, name and long name, bound in that order.
                        String fname = "sa_components.create_compartment";
                        String stmt = "{call " + fname + "(?, ?, ?, ?)}";

                        cs = dbConn.prepareCall(stmt);
                        cs.setString(1, policyName);
                        cs.setInt(2, num);
                        cs.setString(3, name);
                        cs.setString(4, longName);
                        cs.execute();

                        cs.close();
                } catch (SQLException sqlEx) {
                        throw new LbacException(sqlEx.getMessage(), sqlEx.getSQLState(), sqlEx.getErrorCode());
                } finally {
                        try {
                                if (cs != null)
                                        cs.close();
                        } catch (SQLException sqlEx) {}
                }
        }

        public void alterCompartment(Connection dbConn, String policyName, int num, String name, String longName)
        throws LbacException {
                CallableStatement cs = null;
                try {
                        // Same argument order as createCompartment; only the procedure differs.
                        String fname = "sa_components.alter_compartment";
                        String stmt = "{call " + fname + "(?, ?, ?, ?)}";

                        cs = dbConn.prepareCall(stmt);
                        cs.setString(1, policyName);
                        cs.setInt(2, num);
                        cs.setString(3, name);
                        cs.setString(4, longName);
                        cs.execute();

                        cs.close();
                } catch (SQLException sqlEx) {
                    throw new LbacException(sqlEx.getMessage(), sqlEx.getSQLState(), sqlEx.getErrorCode());
                } finally {
                        try {
                                if (cs != null)
                                        cs.close();
                        } catch (SQLException sqlEx) {}
                }
        }

        public void alterCompartment(Connection dbConn, String policy, String name, String longName)
        throws SQLException {}

        public void dropCompartment(Connection dbConn, String policyName, String name)
        throws SQLException {
                // Two string binds, policy then compartment name, filling the placeholders of
                // drop_compartment in order.
                String binds [] = new String [2];
                binds[0] = policyName;
                binds[1] = name;

                try {
                        String stmt = "{call sa_components.drop_compartment(?, ?)}";
                        DbSessionManager.executeStmtWithBinds(dbConn, stmt, binds);
                } catch (SQLException sqlEx) {
                        throw new LbacException(sqlEx.getMessage(), sqlEx.getSQLState(), sqlEx.getErrorCode());
                }
        }

        public void dropCompartment(Connection dbConn, String policyName, int num)
        throws SQLException {}

        /* create group */
        public void createGroup(Connection dbConn, String policyName, int num, String name, String longName, String parentName)
        throws LbacException {
                CallableStatement cs = null;
                try {
                        String fname = "sa_components.create_group";
                        // Five placeholders: the fifth carries the parent group's name, which the
                        // level and compartment calls do not have. A null parentName is handed to
                        // setString unchanged.
                        String stmt = "{call " + fname + "(?, ?, ?, ?, ?)}";

                        cs = dbConn.prepareCall(stmt);
                        cs.setString(1, policyName);
                        cs.setInt(2, num);
                        cs.setString(3, name);
                        cs.setString(4, longName);
                        cs.setString(5, parentName);
                        cs.execute();

                        cs.close();
                } catch (SQLException sqlEx) {
                        throw new LbacException(sqlEx.getMessage(), sqlEx.getSQLState(), sqlEx.getErrorCode());
                } finally {
                        try {
                                if (cs != null)
                                        cs.close();
                        } catch (SQLException sqlEx) {}
                }
        }

        public void alterGroup(Connection dbConn, String policyName, int num, String name, String longName)
        throws LbacException {
                CallableStatement cs = null;
                try {
                        String fname = "sa_components.alter_group";
                        // Only four placeholders; the parent is not part of this call, and
                        // alterGroupParent changes it separately.
                        String stmt = "{call " + fname + "(?, ?, ?, ?)}";

                        cs = dbConn.prepareCall(stmt);
                        cs.setString(1, policyName);
                        cs.setInt(2, num);
                        cs.setString(3, name);
                        cs.setString(4, longName);

                        cs.execute();
                        cs.close();
                } catch (SQLException sqlEx) {
                        throw new LbacException(sqlEx.getMessage(), sqlEx.getSQLState(), sqlEx.getErrorCode());
                } finally {
                        try {
                                if (cs != null)
                                        cs.close();
                        } catch (SQLException sqlEx) {}
                }
        }

        public void alterGroup(Connection dbConn, String policyName, String name, String longName)
        throws SQLException {}
        public void alterGroupParent(Connection dbConn, String policyName, int num, String parentName)
        throws LbacException {
                // The literal text NULL in any case, such as "null" or "Null", becomes a Java
                // null, so the procedure gets a null third argument instead of the four-letter
                // word. A real null passes through unchanged.
                if (parentName != null && parentName.equalsIgnoreCase("NULL")) {
                        parentName = null;
                }

                CallableStatement cs = null;
                try {
                        String fname = "sa_components.alter_group_parent";
                        // Three placeholders: policy, group number and parent name.
                        String stmt = "{call " + fname + "(?, ?, ?)}";
                        cs = dbConn.prepareCall(stmt);
                        cs.setString(1, policyName);
                        cs.setInt(2, num);
                        cs.setString(3, parentName);
                        cs.execute();

                        cs.close();
                } catch (SQLException sqlEx) {
                        throw new LbacException(sqlEx.getMessage(), sqlEx.getSQLState(), sqlEx.getErrorCode());
                } finally {
                        try {
                                if (cs != null)
                                        cs.close();
                        } catch (SQLException sqlEx) {}
                }
        }

        public void alterGroupParent(Connection dbConn, String policyName, int num, int parentNum)
        throws SQLException {}

        /**
         * Names the group instead of numbering it. Position 2 is bound with setString, and unlike
         * the numbered overload the text NULL is not converted, so it reaches the procedure as a
         * string.
         */
        public void alterGroupParent(Connection dbConn, String policyName, String name, String parentName)
        throws SQLException {
                CallableStatement cs = null;
                try {
                        String fname = "sa_components.alter_group_parent";
                        String stmt = "{call " + fname + "(?, ?, ?)}";
                        cs = dbConn.prepareCall(stmt);
                        cs.setString(1, policyName);
                        cs.setString(2, name);
                        cs.setString(3, parentName);
                        cs.execute();

                        cs.close();
                } catch (SQLException sqlEx) {
                        throw new LbacException(sqlEx.getMessage(), sqlEx.getSQLState(), sqlEx.getErrorCode());
                } finally {
                        try {
                                if (cs != null)
                                        cs.close();
                        } catch (SQLException sqlEx) {}
                }
        }

        public void dropGroup(Connection dbConn, String policyName, String name)
        throws LbacException {
                // Policy name and group name, in placeholder order for drop_group.
                String binds[] = new String[2];
                binds[0] = policyName;
                binds[1] = name;

                try {
                        String stmt = "{call sa_components.drop_group(?, ?)}";
                        DbSessionManager.executeStmtWithBinds(dbConn, stmt, binds);
                } catch (SQLException sqlEx) {
                        throw new LbacException(sqlEx.getMessage(), sqlEx.getSQLState(), sqlEx.getErrorCode());
                }
        }

        public void dropGroup(Connection dbConn, String policyName, int num)
        throws SQLException {}

        /* create label */
        public void createLabel(Connection dbConn, String policyName, int tag, String label)
        throws LbacException {
                CallableStatement cs = null;
                try {
                        // Calls into sa_label_admin instead of sa_components; the label is given
                        // by a numeric tag and its text.
                        String fname = "sa_label_admin.create_label";
                        // Three placeholders: policy, tag and label text, in that order.
                        String stmt = "{call " + fname + "(?, ?, ?)}";
                        cs = dbConn.prepareCall(stmt);
                        cs.setString(1, policyName);
                        cs.setInt(2, tag);
                        cs.setString(3, label);

                        cs.execute();
                        cs.close();
                } catch (SQLException sqlEx) {
                        throw new LbacException(sqlEx.getMessage(), sqlEx.getSQLState(), sqlEx.getErrorCode());
                } finally {
                        try {
                                if (cs != null)
                                        cs.close();
                        } catch (SQLException sqlEx) {}
                }
        }

        public void alterLabel(Connection dbConn, String policyName, int tag, String label)
        throws SQLException {
                CallableStatement cs = null;
                try {
                        // Binds the same three values in the same order as createLabel; only the
                        // procedure name differs.
                        String fname = "sa_label_admin.alter_label";
                        String stmt = "{call " + fname + "(?, ?, ?)}";
                        cs = dbConn.prepareCall(stmt);
                        cs.setString(1, policyName);
                        cs.setInt(2, tag);
                        cs.setString(3, label);

                        cs.execute();
                        cs.close();
                } catch (SQLException sqlEx) {
                        throw new LbacException(sqlEx.getMessage(), sqlEx.getSQLState(), sqlEx.getErrorCode());
                } finally {
                        try {
                                if (cs != null)
                                        cs.close();
                        } catch (SQLException sqlEx) {}
                }
        }

        public void alterLabel(Connection dbConn, String policyName, String label, String childLabel, boolean child)
        throws SQLException {}

        public void dropLabel(Connection dbConn, String policyName, int tag)
        throws SQLException {}

        public void dropLabel(Connection dbConn, String policyName, String label)
        throws LbacException {
                // The label is identified by its text, not by its tag, for the two-placeholder
                // drop_label call.
                String binds[] = new String[2];
                binds[0] = policyName;
                binds[1] = label;

                try {
                        String stmt = "{call sa_label_admin.drop_label(?, ?)}";
                        DbSessionManager.executeStmtWithBinds(dbConn, stmt, binds);
                } catch (SQLException sqlEx) {
                        throw new LbacException(sqlEx.getMessage(), sqlEx.getSQLState(), sqlEx.getErrorCode());
                }
        }

        /* get levels information */
        public Label [] getLevels(Connection dbConn, String policyName)
        throws LbacException, LbacToolException {
                PreparedStatement pStmt = null;
                // A raw Vector collects Label objects in query order before they become an array.
                // It starts empty, so a policy with no levels yields a zero-length array, not
                // null.
                Vector list = new Vector();

                /* get policy information to check if policy exists */
                try {
                        // Only whether a row comes back matters here; the three selected columns
                        // are never read.
                        String sql = "SELECT column_name , status, policy_options FROM all_sa_policies WHERE policy_name = ?";
                        pStmt = dbConn.prepareStatement(sql);
                        String binds [] = new String[1];
                        // Upper-cased before binding, so "hr_policy" is looked up as "HR_POLICY".
                        // A null policyName throws NullPointerException here, before any query
                        // runs.
                        binds[0] = policyName.toUpperCase();

                        for (int i = 0; i < binds.length; i++)
                                pStmt.setString(i + 1, binds[i]);

                        ResultSet rs = pStmt.executeQuery();
                        // No row means no policy of that name is visible in all_sa_policies. This
                        // is reported as LbacToolException with the localized message, after the
                        // result set and statement are closed, because the throw leaves the
                        // method.
                        if (! rs.next()) {
                                rs.close();
                                pStmt.close();
                                throw new LbacToolException(m_msgBundle.getString("POLICY_DOESNOT_EXIST"));
                        }

                        rs.close();
                        pStmt.close();

                        /* Get list of levels */
                        sql  =  "SELECT level_num, short_name, long_name ";
                        sql +=  "FROM all_sa_levels ";
                        sql +=  "WHERE policy_name = ? ";
                        sql +=  "ORDER BY level_num";
                        // The same one-element bind array is reused, so the levels query filters
                        // on the same upper-cased name as the existence check.
                        pStmt = dbConn.prepareStatement(sql);

                        for (int i = 0; i < binds.length; i++)
                                pStmt.setString(i + 1, binds[i]);

                        rs = pStmt.executeQuery();
                        // Each row becomes one Label, with level_num turned into its decimal text;
                        // for example, level 40 gives "40".
                        while (rs.next()) {
                                int num = rs.getInt(1);
                                String shortName = rs.getString(2);
                                String longName = rs.getString(3);

                                Label lbl = new Label(String.valueOf(num), shortName, longName);
                                list.addElement(lbl);
                        }

                        Label labels[] = new Label[list.size()];
                        // toArray fills the pre-sized array and returns it, and the cast recovers
                        // Label[] from the raw Vector's Object[] signature.
                        labels = (Label []) list.toArray(labels);

                        rs.close();
                        pStmt.close();

                        return (labels);

                } catch (SQLException sqlEx) {
                        throw new LbacException(sqlEx.getMessage(), sqlEx.getSQLState(), sqlEx.getErrorCode());
                }
        }

        /* get compartments information */
        public Label [] getCompartments(Connection dbConn, String policyName)
        throws LbacException, LbacToolException {
                PreparedStatement pStmt = null;
                Vector list = new Vector();

                /* get policy information to check if policy exists */
                try {
                        // Same existence check as getLevels; an unknown policy throws
                        // LbacToolException before any compartment is queried.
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

                        /* Get list of compartments */
                        sql  =  "SELECT comp_num, short_name, long_name ";
                        sql +=  "FROM all_sa_compartments ";
                        sql +=  "WHERE policy_name = ? ";
                        sql +=  "ORDER BY comp_num";
                        // The query reuses the upper-cased policy name bound in the check above.
                        pStmt = dbConn.prepareStatement(sql);

                        for (int i = 0; i < binds.length; i++)
                                pStmt.setString(i + 1, binds[i]);

                        rs = pStmt.executeQuery();
                        // Rows arrive in ascending comp_num, so the returned array is sorted by
                        // compartment number, and each number is stored as text.
                        while (rs.next()) {
                                int num = rs.getInt(1);
                                String shortName = rs.getString(2);
                                String longName = rs.getString(3);

                                Label lbl = new Label(String.valueOf(num), shortName, longName);
                                list.addElement(lbl);
                        }

                        Label labels[] = new Label[list.size()];
                        labels = (Label []) list.toArray(labels);

                        rs.close();
                        pStmt.close();

                        return (labels);

                } catch (SQLException sqlEx) {
                        throw new LbacException(sqlEx.getMessage(), sqlEx.getSQLState(), sqlEx.getErrorCode());
                }
        }

        /* get groups information */
        public Label [] getGroups(Connection dbConn, String policyName)
        throws LbacException, LbacToolException {
                PreparedStatement pStmt = null;
                Vector list = new Vector();

                /* get policy information to check if policy exists */
                try {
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

                        /* Get list of groups */
                        sql  =  "SELECT group_num, short_name, long_name, parent_name ";
                        // Unlike the level and compartment queries, this one also selects
                        // parent_name, which feeds the four-argument Label constructor.
                        sql +=  "FROM all_sa_groups ";
                        sql +=  "WHERE policy_name = ? ";
                        sql +=  "ORDER BY group_num";
                        pStmt = dbConn.prepareStatement(sql);

                        for (int i = 0; i < binds.length; i++)
                                pStmt.setString(i + 1, binds[i]);

                        rs = pStmt.executeQuery();
                        while (rs.next()) {
                                int num = rs.getInt(1);
                                String shortName = rs.getString(2);
                                String longName = rs.getString(3);
                                // A SQL NULL parent comes back from getString as a Java null and
                                // is passed into Label unchanged.
                                String parentName = rs.getString(4);

                                Label lbl = new Label(String.valueOf(num), shortName, longName, parentName);
                                list.addElement(lbl);
                        }

                        Label labels[] = new Label[list.size()];
                        labels = (Label []) list.toArray(labels);

                        rs.close();
                        pStmt.close();

                        return (labels);

                } catch (SQLException sqlEx) {
                        throw new LbacException(sqlEx.getMessage(), sqlEx.getSQLState(), sqlEx.getErrorCode());
                }
        }

        /* get data labels information */
        public Label [] getDataLabels(Connection dbConn, String policyName)
        throws LbacException, LbacToolException {
                PreparedStatement pStmt = null;
                Vector list = new Vector();

                /* get policy information to check if policy exists */
                try {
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

                        /* Get list of labels */
                        sql  =  "SELECT label, label_tag ";
                        sql +=  "FROM all_sa_labels ";
                        sql +=  "WHERE policy_name = ? AND ";
                        // Only rows whose label_type is USER/DATA LABEL are kept, so other kinds
                        // of label in all_sa_labels are left out.
                        sql +=  "      label_type = 'USER/DATA LABEL' ";
                        sql +=  "ORDER BY label_tag";
                        pStmt = dbConn.prepareStatement(sql);

                        for (int i = 0; i < binds.length; i++)
                                pStmt.setString(i + 1, binds[i]);

                        rs = pStmt.executeQuery();
                        while (rs.next()) {
                                String label = rs.getString(1);
                                // getInt returns 0 for a SQL NULL tag, so such a row would show
                                // the tag "0".
                                String tag = String.valueOf(rs.getInt(2));

                                // The tag text fills the first two constructor slots and the label
                                // text the third; for example, tag 1000 with label text L gives
                                // Label("1000", "1000", L).
                                Label lbl = new Label(tag, tag, label);
                                list.addElement(lbl);
                        }

                        Label labels[] = new Label[list.size()];
                        labels = (Label []) list.toArray(labels);

                        rs.close();
                        pStmt.close();

                        return (labels);

                } catch (SQLException sqlEx) {
                        throw new LbacException(sqlEx.getMessage(), sqlEx.getSQLState(), sqlEx.getErrorCode());
                }
        }
}

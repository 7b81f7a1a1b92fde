package oracle.security.ols.policy;

import java.net.InetAddress;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import com.unboundid.ldap.listener.InMemoryDirectoryServer;
import com.unboundid.ldap.listener.InMemoryDirectoryServerConfig;
import com.unboundid.ldap.listener.InMemoryListenerConfig;
import com.unboundid.util.ssl.KeyStoreKeyManager;
import com.unboundid.util.ssl.SSLUtil;

import oracle.ChildJvm;

/**
 * The Label Security tests' access to the stand-ins: the directory server
 * seeded from stubs/oid.ldif, olsoidsync run against it, and the H2 database.
 */
final class StandIns {
  static final String REALM = "dc=example,dc=com";
  static final String ORACLE_CONTEXT = "cn=OracleContext," + REALM;
  static final String LABEL_SECURITY = "cn=LabelSecurity,cn=Products," + ORACLE_CONTEXT;
  static final String POLICY_DN = "cn=hr_policy,cn=Policies," + LABEL_SECURITY;
  static final String BIND_DN = "cn=orcladmin,cn=Users," + REALM;
  static final String PASSWORD = "welcome1";

  private static final String[] TABLES = {"dba_sa_policies", "dba_sa_levels", "dba_sa_compartments",
      "dba_sa_groups", "dba_sa_labels", "sa$profiles", "dba_sa_users", "dba_sa_audit_options",
      "lbac$policy_admin", "sa$dip_events"};

  private StandIns() {
  }

  /** Starts the directory on an ephemeral loopback SSL port, without schema checking. */
  static InMemoryDirectoryServer startDirectory() throws Exception {
    // Two base DNs: cn=OracleContext is a root of its own besides the realm.
    InMemoryDirectoryServerConfig config = new InMemoryDirectoryServerConfig("cn=OracleContext", REALM);
    // A null schema turns off schema checking, so the LDIF's own object classes and attributes
    // load.
    config.setSchema(null);
    // The server key comes from the file the clients trust, entry "oid"; both truststore
    // properties must be set, or this throws.
    KeyStoreKeyManager key = new KeyStoreKeyManager(System.getProperty("javax.net.ssl.trustStore"),
        System.getProperty("javax.net.ssl.trustStorePassword").toCharArray(), "PKCS12", "oid");
    config.setListenerConfigs(InMemoryListenerConfig.createLDAPSConfig("ldaps",
        InetAddress.getByName("localhost"), 0, new SSLUtil(key, null).createSSLServerSocketFactory(), null));
    InMemoryDirectoryServer ds = new InMemoryDirectoryServer(config);
    // true clears the server's entries before loading the file.
    ds.importFromLDIF(true, "stubs/oid.ldif");
    ds.startListening();
    return ds;
  }

  /** Runs olsoidsync in its own JVM on the database in dir, with all arguments but options. */
  static ChildJvm olsoidsync(Path dir, InMemoryDirectoryServer ds, String... options) throws Exception {
    // A mutable list, so the options go after the fixed arguments.
    List<String> args = new ArrayList<String>(Arrays.asList("--dbconnectstring", "localhost:1521:ORCL",
        "--dbuser", "lbacsys", "--dbuserpassword", "x", "-h", "localhost",
        "-p", String.valueOf(ds.getListenPort()), "-D", BIND_DN, "-w", PASSWORD));
    args.addAll(Arrays.asList(options));
    // The child gets the truststore settings so it trusts the server's certificate over LDAPS.
    return ChildJvm.run(Map.of("lbacsys.dir", dir.toString(),
        "javax.net.ssl.trustStore", System.getProperty("javax.net.ssl.trustStore"),
        "javax.net.ssl.trustStorePassword", System.getProperty("javax.net.ssl.trustStorePassword")), Bootstrap.class.getName(),
        args.toArray(new String[0]));
  }

  private static Connection open(Path dir) throws SQLException {
    // IFEXISTS=TRUE makes opening fail when no sync has created the database, instead of making an
    // empty one.
    return DriverManager.getConnection("jdbc:h2:" + dir.resolve("lbacsys") + ";IFEXISTS=TRUE", "lbacsys", "");
  }

  /** Runs statements on the database in dir. */
  static void update(Path dir, String... sql) throws SQLException {
    try (Connection c = open(dir); Statement s = c.createStatement()) {
      for (String each : sql) {
        s.execute(each);
      }
    }
  }

  /** The rows of a query on the database in dir, columns joined by '|', sorted. */
  static List<String> rows(Path dir, String sql) throws SQLException {
    List<String> rows = new ArrayList<String>();
    try (Connection c = open(dir); Statement s = c.createStatement(); ResultSet rs = s.executeQuery(sql)) {
      while (rs.next()) {
        // The first column starts the row without a separator; a null column appends as "null".
        StringBuilder row = new StringBuilder(String.valueOf(rs.getObject(1)));
        for (int i = 2; i <= rs.getMetaData().getColumnCount(); i++) {
          row.append('|').append(rs.getObject(i));
        }
        rows.add(row.toString());
      }
    }
    // Sorted, so comparisons do not depend on the query's row order.
    Collections.sort(rows);
    return rows;
  }

  /** Every row of every table Bootstrap writes, one line each, prefixed with its table. */
  static String dump(Path dir) throws SQLException {
    StringBuilder sb = new StringBuilder();
    // TABLES order fixes the order of the dump.
    for (String table : TABLES) {
      for (String row : rows(dir, "select * from " + table)) {
        sb.append(table).append(": ").append(row).append('\n');
      }
    }
    return sb.toString();
  }
}

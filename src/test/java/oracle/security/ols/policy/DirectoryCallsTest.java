/*
 * Exercises the oracle.security.ols.policy library in the test's own JVM against an in-memory LDAP
 * directory that StandIns starts and seeds from LDIF before each test. Each test gets a new server
 * and a DirContext bound through OLSDirLogin in login. logout closes that context before shutting
 * the server down, so every test starts from the seeded entries. Assertions either read entries
 * straight from the server through values, bypassing LDAP, or compare the H2 table dumps written
 * by Bootstrap.sync with those of an olsoidsync run in a child JVM.
 */
package oracle.security.ols.policy;

import static oracle.security.ols.policy.StandIns.BIND_DN;
import static oracle.security.ols.policy.StandIns.LABEL_SECURITY;
import static oracle.security.ols.policy.StandIns.ORACLE_CONTEXT;
import static oracle.security.ols.policy.StandIns.PASSWORD;
import static oracle.security.ols.policy.StandIns.POLICY_DN;
import static oracle.security.ols.policy.StandIns.REALM;
import static oracle.security.ols.policy.StandIns.dump;
import static oracle.security.ols.policy.StandIns.olsoidsync;
import static oracle.security.ols.policy.StandIns.update;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;
import java.util.Vector;

import javax.naming.AuthenticationException;
import javax.naming.directory.DirContext;

import com.unboundid.ldap.listener.InMemoryDirectoryServer;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The library calls of oracle.security.ols.policy against the directory stand-in. */
class DirectoryCallsTest {
  /**
   * Per-test state set in login: the server, its listen port as the string initOIDContext takes,
   * and the bound context.
   */
  private InMemoryDirectoryServer ds;
  private String port;
  private DirContext ctx;

  @BeforeEach
  void login() throws Exception {
    ds = StandIns.startDirectory();
    port = String.valueOf(ds.getListenPort());
    // Binds with the seeded administrator DN and password to the server's listen port on
    // localhost.
    ctx = new OLSDirLogin(Locale.ENGLISH).initOIDContext("localhost", port, BIND_DN, PASSWORD);
  }

  @AfterEach
  void logout() throws Exception {
    // The context is closed before the server stops; shutDown(true) also closes any client
    // connections still open.
    new OLSDirLogin(Locale.ENGLISH).destroyContext(ctx);
    ds.shutDown(true);
  }

  private List<String> values(String dn, String attribute) throws Exception {
    // getEntry reads the stored entry from the server itself; an absent attribute gives null,
    // which becomes an empty list so that removals compare equal to List.of().
    String[] values = ds.getEntry(dn).getAttributeValues(attribute);
    return values == null ? List.of() : Arrays.asList(values);
  }

  /**
   * Renders each Label as tag, short name and long name, each ending with ';', e.g. "100 FIN
   * FINANCE;110 PER PERSONNEL;" for two compartments, so their order is part of the comparison.
   */
  private static String describe(Vector labels) {
    StringBuilder sb = new StringBuilder();
    for (Object each : labels) {
      Label l = (Label) each;
      sb.append(l.getTag()).append(' ').append(l.getShortName()).append(' ').append(l.getLongName()).append(';');
    }
    return sb.toString();
  }

  @Test
  void dirLoginBindsWithTheGivenCredentials() throws Exception {
    // Reading through the bound context shows the default subscriber of the Common entry is the
    // realm.
    assertEquals(REALM, ctx.getAttributes("cn=Common,cn=Products,cn=OracleContext")
        .get("orcldefaultsubscriber").get());
    OLSDirLogin login = new OLSDirLogin(Locale.ENGLISH);
    // A wrong password surfaces as JNDI's AuthenticationException, while a null password or host
    // raises LbacException with its message in the login's locale: "Missing argument" in English,
    // "Argument absent" in French.
    assertThrows(AuthenticationException.class, () -> login.initOIDContext("localhost", port, BIND_DN, "wrong"));
    LbacException e = assertThrows(LbacException.class,
        () -> login.initOIDContext("localhost", port, BIND_DN, null));
    assertEquals("Missing argument", e.getMessage());
    e = assertThrows(LbacException.class,
        () -> new OLSDirLogin(Locale.FRENCH).initOIDContext(null, port, BIND_DN, PASSWORD));
    assertEquals("Argument absent", e.getMessage());
  }

  @Test
  void dataLabelReadsItsComponentsFromThePolicy() throws Exception {
    // Label text S:FIN,PER:WEST is level S, compartments FIN and PER, and group WEST; each
    // component is looked up in hr_policy for its tag and names, e.g. S gives 20 S SENSITIVE.
    DataLabel label = new DataLabel("20000", "S:FIN,PER:WEST", "hr_policy", Locale.ENGLISH);
    Label level = label.getLevel(ctx, REALM, "hr_policy");
    assertEquals("20 S SENSITIVE", level.getTag() + " " + level.getShortName() + " " + level.getLongName());
    assertEquals("100 FIN FINANCE;110 PER PERSONNEL;", describe(label.getCompartments(ctx, REALM, "hr_policy")));
    assertEquals("1100 WEST WESTERN REGION;", describe(label.getGroups(ctx, REALM, "hr_policy")));

    // S::EAST has an empty compartment part and a group EAST, which the policy's groups CORP and
    // WEST do not include, so reading its groups fails.
    LbacException e = assertThrows(LbacException.class, () -> new DataLabel("1", "S::EAST", "hr_policy",
        Locale.ENGLISH).getGroups(ctx, REALM, "hr_policy"));
    assertEquals("Invalid label components in the data label.", e.getMessage());
  }

  @Test
  void syncFromATableGivesWhatOlsoidsyncGives(@TempDir Path dir) throws Exception {
    // An olsoidsync child run first fills the database in dir/main, which serves as the reference.
    assertEquals(0, olsoidsync(dir.resolve("main"), ds).exitCode);
    // Same settings as the arguments StandIns.olsoidsync passes, given here as the Hashtable that
    // sync takes.
    Hashtable env = new Hashtable();
    env.put("dbuser", "lbacsys");
    env.put("dbuserpassword", "x");
    env.put("dbconnectstring", "localhost:1521:ORCL");
    env.put("ldaphost", "localhost");
    env.put("ldapport", port);
    env.put("ldapbinddn", BIND_DN);
    env.put("bindpassword", PASSWORD);
    env.put("admincontext", REALM);
    // lbacsys.dir points this JVM's database at dir/sync, and the finally clears it even if sync
    // throws, so later tests in this JVM do not inherit it.
    System.setProperty("lbacsys.dir", dir.resolve("sync").toString());
    try {
      new Bootstrap(Locale.ENGLISH).sync(env);
    } finally {
      System.clearProperty("lbacsys.dir");
    }
    assertTrue(dump(dir.resolve("sync")).contains("dba_sa_policies: HR_POLICY|"));
    // Equal to the child run's rows; the HR_POLICY check before it keeps two empty dumps from
    // passing as equal.
    assertEquals(dump(dir.resolve("main")), dump(dir.resolve("sync")));
    env.remove("ldaphost");
    new Bootstrap(Locale.ENGLISH).sync(env); // returns, as without any other key, instead of exiting
    // H2's SHUTDOWN statement closes the database in dir/sync.
    update(dir.resolve("sync"), "SHUTDOWN");
  }

  @Test
  void registerAndUnregisterDatabases() throws Exception {
    // Judging by the first assertion, the seeded DBServers group holds orcl only, so registering
    // db2 appends it after orcl.
    String dbServers = "cn=DBServers," + LABEL_SECURITY;
    String orcl = "cn=orcl," + ORACLE_CONTEXT;
    String db2 = "cn=db2," + ORACLE_CONTEXT;
    Bootstrap bootstrap = new Bootstrap(Locale.ENGLISH);
    bootstrap.registerDB(ctx, ORACLE_CONTEXT, db2);
    assertEquals(List.of(orcl, db2), values(dbServers, "uniquemember"));
    // Unregistering orcl removes it from DBServers and leaves the policy entry with no
    // uniquemember values either.
    bootstrap.unregisterDB(ctx, ORACLE_CONTEXT, orcl);
    assertEquals(List.of(db2), values(dbServers, "uniquemember"));
    assertEquals(List.of(), values(POLICY_DN, "uniquemember"));
  }

  @Test
  void removeProxyPermissionTakesBackWhatAddGives() throws Exception {
    Bootstrap bootstrap = new Bootstrap(Locale.ENGLISH);
    // Adding gives the policy entry exactly one orclaci value granting browse and proxy to the
    // odisgroup; removing it leaves the attribute with no values.
    bootstrap.addProxyPermission(ctx, POLICY_DN);
    assertEquals(List.of("access to entry by group=\"cn=odisgroup,cn=odi,cn=oracle internet directory\""
        + " (browse,proxy)"), values(POLICY_DN, "orclaci"));
    bootstrap.removeProxyPermission(ctx, POLICY_DN);
    assertEquals(List.of(), values(POLICY_DN, "orclaci"));
  }
}

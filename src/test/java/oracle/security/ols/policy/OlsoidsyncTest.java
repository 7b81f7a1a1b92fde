/*
 * Runs Bootstrap's main in a separate JVM, through StandIns.olsoidsync or ChildJvm directly,
 * against an in-memory directory started for each test and shut down after it. Each test then
 * checks the exit code, the output and the H2 rows left in a TempDir. The sync test fixes the full
 * dump expected from the seeded policy. The reconcile test adds rows the directory lacks, so that
 * -r can be told apart from -c. The usage test checks help on request and on missing arguments.
 */
package oracle.security.ols.policy;

import static oracle.security.ols.policy.StandIns.BIND_DN;
import static oracle.security.ols.policy.StandIns.PASSWORD;
import static oracle.security.ols.policy.StandIns.REALM;
import static oracle.security.ols.policy.StandIns.dump;
import static oracle.security.ols.policy.StandIns.olsoidsync;
import static oracle.security.ols.policy.StandIns.rows;
import static oracle.security.ols.policy.StandIns.update;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.List;
import java.util.Map;

import com.unboundid.ldap.listener.InMemoryDirectoryServer;

import oracle.ChildJvm;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** olsoidsync (Bootstrap's main): sync, clean, reconcile and usage, each run in its own JVM. */
class OlsoidsyncTest {
  /**
   * A fragment of the usage text, expected both when help is requested and when an argument is
   * missing.
   */
  private static final String USAGE = "--dbconnectstring <database connect string>";

  private InMemoryDirectoryServer ds;

  @BeforeEach
  void startDirectory() throws Exception {
    // A new server seeded from LDIF for each test, so one test's writes do not reach the next.
    ds = StandIns.startDirectory();
  }

  @AfterEach
  void stopDirectory() {
    ds.shutDown(true);
  }

  @Test
  void syncCopiesThePolicyFromTheGivenOrTheDefaultRealm(@TempDir Path dir) throws Exception {
    // -b names the realm explicitly; dump lists the tables in StandIns order with rows sorted
    // within each and a newline after every row, hence the trailing empty string in the join.
    ChildJvm r = olsoidsync(dir.resolve("b"), ds, "-b", REALM);
    assertEquals(0, r.exitCode, r.output);
    assertEquals(String.join("\n",
        "dba_sa_policies: HR_POLICY|hr_label|READ_CONTROL,WRITE_CONTROL",
        "dba_sa_levels: HR_POLICY|10|C|CONFIDENTIAL",
        "dba_sa_levels: HR_POLICY|20|S|SENSITIVE",
        "dba_sa_compartments: HR_POLICY|100|FIN|FINANCE",
        "dba_sa_compartments: HR_POLICY|110|PER|PERSONNEL",
        "dba_sa_groups: HR_POLICY|1000|CORP|CORPORATE|null",
        "dba_sa_groups: HR_POLICY|1100|WEST|WESTERN REGION|CORP",
        "dba_sa_labels: HR_POLICY|10000|C",
        "dba_sa_labels: HR_POLICY|20000|S:FIN,PER:WEST",
        "sa$profiles: HR_POLICY|HR_MANAGERS|S:FIN,PER:CORP|S:FIN,PER:CORP|C|S:FIN,PER:WEST|S:FIN,PER:WEST|READ",
        "dba_sa_users: HR_POLICY|BLAKE|S:FIN,PER:CORP|S:FIN,PER:CORP|C|S:FIN,PER:WEST|S:FIN,PER:WEST|READ",
        "dba_sa_users: HR_POLICY|SCOTT|S:FIN,PER:CORP|S:FIN,PER:CORP|C|S:FIN,PER:WEST|S:FIN,PER:WEST|READ",
        "dba_sa_audit_options: HR_POLICY||APPLY|BY ACCESS|",
        "lbac$policy_admin: CN=ORCLADMIN,CN=USERS,DC=EXAMPLE,DC=COM|HR_POLICY",
        "sa$dip_events: 0|BOOTSTRAP_END_EVENT", ""), dump(dir.resolve("b")));

    // Without -b the same rows must come out, so the realm chosen by default yields the same
    // policy.
    r = olsoidsync(dir.resolve("default"), ds);
    assertEquals(0, r.exitCode, r.output);
    assertEquals(dump(dir.resolve("b")), dump(dir.resolve("default")));
  }

  @Test
  void reconcileKeepsThePoliciesAndCleanDropsThem(@TempDir Path dir) throws Exception {
    assertEquals(0, olsoidsync(dir, ds).exitCode);
    String synced = dump(dir);
    // Adds a policy OTHER that the directory lacks, plus an extra level X in each policy, so both
    // modes have something to keep or drop.
    update(dir, "insert into dba_sa_policies values ('OTHER', 'other_label', null)",
        "insert into dba_sa_levels values ('OTHER', 1, 'X', 'EXTRA')",
        "insert into dba_sa_levels values ('HR_POLICY', 1, 'X', 'EXTRA')");

    // -r keeps OTHER and does not create HR_POLICY again, yet both extra levels are gone and the
    // two users remain.
    ChildJvm r = olsoidsync(dir, ds, "-r");
    assertEquals(0, r.exitCode, r.output);
    assertFalse(r.output.contains("Creating policy"), r.output);
    assertEquals(List.of("HR_POLICY", "OTHER"), rows(dir, "select policy_name from dba_sa_policies"));
    assertEquals(List.of("HR_POLICY|10|C|CONFIDENTIAL", "HR_POLICY|20|S|SENSITIVE"),
        rows(dir, "select * from dba_sa_levels"));
    assertEquals(2, rows(dir, "select * from dba_sa_users").size());

    // -c drops OTHER and leaves exactly the rows of the first sync.
    r = olsoidsync(dir, ds, "-c");
    assertEquals(0, r.exitCode, r.output);
    assertTrue(r.output.contains("Dropping policy OTHER"), r.output);
    assertEquals(synced, dump(dir));
  }

  @Test
  void usageOnRequestAndOnMissingArguments(@TempDir Path dir) throws Exception {
    // No arguments and --help both print the usage and exit 0, even though no lbacsys.dir is
    // passed.
    for (String[] args : new String[][] {{}, {"--help"}}) {
      ChildJvm r = ChildJvm.run(Map.of(), Bootstrap.class.getName(), args);
      assertEquals(0, r.exitCode, r.output);
      assertTrue(r.output.contains(USAGE), r.output);
    }
    String port = String.valueOf(ds.getListenPort());
    // Each case has every argument but one: the first lacks --dbuser, the second lacks -h.
    String[][] missing = {
      {"--dbconnectstring", "localhost:1521:ORCL", "--dbuserpassword", "x",
       "-h", "localhost", "-p", port, "-D", BIND_DN, "-w", PASSWORD},
      {"--dbconnectstring", "localhost:1521:ORCL", "--dbuser", "lbacsys", "--dbuserpassword", "x",
       "-p", port, "-D", BIND_DN, "-w", PASSWORD}};
    for (String[] args : missing) {
      // Unlike the help runs, lbacsys.dir is given; the run must still exit 255 with the usage
      // text and must print no Creating policy.
      ChildJvm r = ChildJvm.run(Map.of("lbacsys.dir", dir.toString()), Bootstrap.class.getName(), args);
      assertEquals(255, r.exitCode, r.output);
      assertTrue(r.output.contains(USAGE), r.output);
      assertFalse(r.output.contains("Creating policy"), r.output);
    }
  }
}

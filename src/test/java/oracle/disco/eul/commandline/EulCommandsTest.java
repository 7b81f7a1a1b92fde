/*
 * Runs the EUL command line's main in a child JVM through ChildJvm for each case. It checks the
 * exit code, the printed output, the log file and the store files left under the JUnit temporary
 * folder. seed writes a known EUL file first, and names reduces an EUL or export file to readable
 * lines so that whole contents can be compared as lists. Expected texts come from MessageLoader in
 * English, the same messages the child prints. The static run, msg, names and assertFails are
 * shared with the maintenance tests.
 */
package oracle.disco.eul.commandline;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import oracle.ChildJvm;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Connect, log, create EUL, delete EUL, bulk load, delete, export and
 * import of the EUL command line, run as its main with the dcjni51 stand-in,
 * whose store (one file per EUL, a tab-separated line per element) is a
 * temporary folder.
 */
class EulCommandsTest
{
	private static final String SCOTT = "scott/tiger@db";

	@TempDir
	Path dir;

	@BeforeAll
	static void english()
	{
		// The child JVM is started with -Duser.language=en, so this JVM must also use English for
		// msg to return the same text the child prints.
		Locale.setDefault( Locale.ENGLISH );
	}

	// runs the command line with its store in the folder dir
	static ChildJvm run( Path dir, String... args ) throws Exception
	{
		// Every child gets its store under the given folder through the dcjni51.store property, so
		// each test's EUL files stay in its own temporary folder.
		return ChildJvm.run( Map.of( "dcjni51.store", dir.resolve( "store" ).toString() ),
			EulCommandLine.class.getName(), args );
	}

	private ChildJvm run( String... args ) throws Exception
	{
		return run( dir, args );
	}

	static String msg( String key, String... args )
	{
		// Passes args only when there are some, so keys without placeholders go through the
		// one-argument lookup.
		return args.length == 0 ? MessageLoader.getMessage( key ) : MessageLoader.getMessage( key, args );
	}

	// the text of the message with the key before its placeholder
	private static String lead( String key )
	{
		// Cuts the message at its first {0} and keeps the fixed text before it. A message with no
		// placeholder comes back whole, because split then returns the full string.
		return msg( key ).split( "\\{0\\}" )[ 0 ];
	}

	private String file( String name )
	{
		return dir.resolve( name ).toString();
	}

	private String read( String name ) throws Exception
	{
		return Files.readString( dir.resolve( name ) );
	}

	private Path eul( String owner )
	{
		return dir.resolve( "store/db/" + owner );
	}

	// SCOTT's EUL holding BA1 with F1 (items I1, I2) and F2 (item I1, identifier F2_ID)
	private void seed() throws Exception
	{
		Files.createDirectories( eul( "SCOTT" ).getParent() );
		// Fields are tab-separated as type, name, identifier and parent. F2 is the only element
		// with an identifier. I1 exists in both folders, so a qualified name such as F2.I1 picks
		// one of them.
		Files.write( eul( "SCOTT" ), List.of( "BUSINESS_AREA\tBA1", "FOLDER\tF1\t\tBA1", "ITEM\tI1\t\tF1",
			"ITEM\tI2\t\tF1", "FOLDER\tF2\tF2_ID\tBA1", "ITEM\tI1\t\tF2" ) );
	}

	// "TYPE name in parent" for each element line of an EUL or export file
	static List<String> names( Path file ) throws Exception
	{
		// Lines starting with # are skipped, as with the header line of an export file.
		return Files.readAllLines( file ).stream().filter( l -> !l.startsWith( "#" ) ).map( l -> {
			String[] f = l.split( "\t" );
			// split drops trailing empty fields, so a parent is shown only when a fourth field is
			// present. For example, FOLDER, F1, empty, BA1 gives FOLDER F1 in BA1, while
			// ASM_POLICY, P1 followed by two empty fields splits to two fields and gives
			// ASM_POLICY P1.
			return f[ 0 ] + " " + f[ 1 ] + ( f.length > 3 ? " in " + f[ 3 ] : "" );
		} ).toList();
	}

	static void assertFails( Path dir, int exit, String message, String... args ) throws Exception
	{
		ChildJvm r = run( dir, args );
		// The child's output is the failure message, so a wrong exit code shows what the child
		// printed.
		assertEquals( exit, r.exitCode, r.output );
		assertTrue( r.output.contains( message ), r.output );
	}

	private void assertFails( int exit, String message, String... args ) throws Exception
	{
		assertFails( dir, exit, message, args );
	}

	@Test
	void connectOpensTheNamedOrOwnEul() throws Exception
	{
		seed();
		Files.write( eul( "BLAKE" ), new byte[ 0 ] );
		// The EUL named by -eul is given in lower case but found as the upper-case store file.
		// Without -eul, the connect user's own EUL is used.
		assertEquals( 0, run( "-connect", SCOTT, "-eul", "blake", "-log", file( "a.log" ) ).exitCode );
		assertTrue( read( "a.log" ).contains( "Using EUL BLAKE" ), read( "a.log" ) );
		assertEquals( 0, run( "-connect", SCOTT, "-log", file( "b.log" ) ).exitCode );
		assertTrue( read( "b.log" ).contains( "Using EUL SCOTT" ), read( "b.log" ) );

		// A connect string with no password part must fail to connect.
		assertFails( 255, "Cannot connect", "-connect", "scott@db", "-delete_eul" );

		assertEquals( 0, run( "-connect", SCOTT, "-apps_user", "-apps_responsibility", "R1", "-apps_gwuid", "G1",
			"-apps_fndnam", "F1", "-apps_security_group", "S1", "-log", file( "c.log" ) ).exitCode );
		// Only the log from the start-time line onward is searched. The Apps values must therefore
		// come from what the run reports, not from the echoed command.
		String done = read( "c.log" ).substring( read( "c.log" ).indexOf( lead( "StartTime" ) ) );
		for( String value : new String[] { "R1", "G1", "F1", "S1" } )
			assertTrue( done.contains( value ), done );
	}

	@Test
	void logHoldsMaskedCommandTimesAndWhatWasDone() throws Exception
	{
		seed();
		assertEquals( 0, run( "-connect", SCOTT, "-apps_fndnam_password", "secret", "-log", file( "l.log" ) ).exitCode );
		String log = read( "l.log" );
		// The log echoes the command, so both the password inside the connect string and the
		// -apps_fndnam_password value must appear masked.
		assertFalse( log.contains( "tiger" ) || log.contains( "secret" ), log );
		int command = log.indexOf( "-connect <**********> -apps_fndnam_password <**********> -log" );
		int start = log.indexOf( lead( "StartTime" ) );
		int done = log.indexOf( "Using EUL SCOTT" );
		int end = log.indexOf( lead( "EndTime" ) );
		// Requires that the echo was found (index not -1) and that the log runs in order: command,
		// start time, work done, end time.
		assertTrue( 0 <= command && command < start && start < done && done < end, log );

		assertFails( 254, msg( "EmptyLogFileName" ), "-connect", SCOTT, "-log", "" );
	}

	@Test
	void createEulCreatesOrReportsAnExistingOne() throws Exception
	{
		assertEquals( 0, run( "-connect", SCOTT, "-create_eul" ).exitCode );
		assertTrue( Files.exists( eul( "SCOTT" ) ) );

		String[] blake = { "-connect", SCOTT, "-create_eul", "-user", "blake", "-password", "pw", "-private", "-log", file( "c.log" ) };
		assertEquals( 0, run( blake ).exitCode );
		assertTrue( Files.exists( eul( "BLAKE" ) ) );
		String log = read( "c.log" );
		// With -user, the creation of the new EUL is logged before that EUL is reported as in use.
		assertTrue( log.indexOf( "Using EUL BLAKE" ) > log.indexOf( "Created private EUL BLAKE" ), log );
		// Running the same creation again fails because the EUL now exists.
		assertFails( 253, msg( "TaskCompletedError" ), blake );
		// Index 7 holds -private, so swapping it for -overwrite makes the rerun replace the
		// existing EUL.
		blake[ 7 ] = "-overwrite";
		assertEquals( 0, run( blake ).exitCode );

		assertFails( 254, msg( "CreateEulNoAppsUser" ), "-connect", SCOTT, "-create_eul", "-apps_mode" );
	}

	@Test
	void deleteEulRemovesTheConnectedEul() throws Exception
	{
		seed();
		Files.write( eul( "BLAKE" ), new byte[ 0 ] );
		// -delete_eul acts on the connect user's own EUL, so the other user's file must survive.
		assertEquals( 0, run( "-connect", "blake/pw@db", "-delete_eul" ).exitCode );
		assertFalse( Files.exists( eul( "BLAKE" ) ) );
		assertTrue( Files.exists( eul( "SCOTT" ) ) );
	}

	@Test
	void bulkLoadAddsTheBusinessAreaAndItsFolders() throws Exception
	{
		// Each list option is echoed in the log by its builder name. For example, -lov char,date
		// is logged as LOV_CHAR LOV_DATE and -join primary_key as JOIN_PRIMARY_FOREIGN_KEY.
		String[] load = { "-connect", SCOTT, "-load", "BA9", "-user", "scott", "-object", "EMP", "-object", "DEPT",
			"-aggregate", "sum", "-join", "primary_key", "-lov", "char,date", "-capitalize", "-log", file( "l.log" ) };
		seed();
		assertEquals( 0, run( load ).exitCode );
		assertTrue( names( eul( "SCOTT" ) ).containsAll( List.of( "BUSINESS_AREA BA9", "FOLDER EMP in BA9",
			"FOLDER DEPT in BA9" ) ), names( eul( "SCOTT" ) ).toString() );
		for( String setting : new String[] { "scott.EMP", "AGGREGATE_SUM", "JOIN_PRIMARY_FOREIGN_KEY", "LOV_CHAR LOV_DATE", "capitalize true" } )
			assertTrue( read( "l.log" ).contains( setting ), read( "l.log" ) );
		// An -object given before -user keeps its bare name, while one given after it is qualified
		// by that user. The log shows this as from EMP and from scott.DEPT.
		assertEquals( 0, run( "-connect", SCOTT, "-load", "B9", "-object", "EMP", "-user", "scott", "-object", "DEPT",
			"-date_hierarchy", "DH%", "-wildcard", "-log", file( "u.log" ) ).exitCode );
		assertTrue( read( "u.log" ).contains( "from EMP" ) && read( "u.log" ).contains( "from scott.DEPT" ), read( "u.log" ) );
		assertTrue( read( "u.log" ).contains( "date hierarchy DH% (wildcard)" ), read( "u.log" ) );

		String[][] bad = { { "-aggregate", "InvalidAggregate" }, { "-join", "InvalidJoinType" }, { "-lov", "InvalidLovOption" } };
		for( String[] b : bad )
		{
			String[] args = load.clone();
			// Replaces only the value after one option in a copy of load, so each case has exactly
			// one bad value, which then fills the message's placeholder.
			args[ Arrays.asList( args ).indexOf( b[ 0 ] ) + 1 ] = "nosuch";
			assertFails( 254, msg( b[ 1 ], "nosuch" ), args );
		}
	}

	@Test
	void deleteRemovesElementsOrLogsTheImpact() throws Exception
	{
		seed();
		assertEquals( 0, run( "-connect", SCOTT, "-delete", "-folder", "F1", "-log_only", "-log", file( "d.log" ) ).exitCode );
		// -log_only writes what the delete would remove, the folder and its two items, joined by
		// the platform line separator, while the store keeps all six lines.
		assertTrue( read( "d.log" ).contains( "FOLDER F1 in BA1\nITEM I1 in F1\nITEM I2 in F1".replace( "\n", System.lineSeparator() ) ),
			read( "d.log" ) );
		assertEquals( 6, names( eul( "SCOTT" ) ).size() );

		assertEquals( 0, run( "-connect", SCOTT, "-delete", "-folder", "F1", "-item", "F2.I1" ).exitCode );
		assertEquals( List.of( "BUSINESS_AREA BA1", "FOLDER F2 in BA1" ), names( eul( "SCOTT" ) ) );

		// An item must be named as folder.item. ElementHelper rejects a name without a dot, or
		// with a dot at position 0, and reports it as InvalidIdentifierItem.
		assertFails( 254, msg( "InvalidIdentifierItem", "I1" ), "-connect", SCOTT, "-delete", "-item", "I1" );
		// A folder that does not exist fails during the task rather than in argument checks, with
		// a different message and exit code from a bad argument.
		assertFails( 253, msg( "TaskCompletedErrorNoLog" ), "-connect", SCOTT, "-delete", "-folder", "Nosuch" );
	}

	@Test
	void deleteFollowsCascadeWildcardAndIdentifiers() throws Exception
	{
		seed();
		run( "-connect", SCOTT, "-delete", "-business_area", "BA1" );
		assertFalse( names( eul( "SCOTT" ) ).contains( "BUSINESS_AREA BA1" ) );
		// Deleting only the business area leaves its folders and items, which are five lines. The
		// _and_contents form below removes all six.
		assertEquals( 5, names( eul( "SCOTT" ) ).size() );

		seed();
		run( "-connect", SCOTT, "-delete", "-business_area_and_contents", "BA1" );
		assertEquals( List.of(), names( eul( "SCOTT" ) ) );

		seed();
		// Without -wildcard, % is taken literally, so F% matches no folder. With it, F%.I1 removes
		// I1 from both F1 and F2.
		assertEquals( 253, run( "-connect", SCOTT, "-delete", "-folder", "F%" ).exitCode );
		run( "-connect", SCOTT, "-delete", "-wildcard", "-item", "F%.I1" );
		assertEquals( List.of( "BUSINESS_AREA BA1", "FOLDER F1 in BA1", "ITEM I2 in F1", "FOLDER F2 in BA1" ),
			names( eul( "SCOTT" ) ) );

		// With -identifier, names are matched against identifiers, so the display name F1 fails
		// while F2_ID removes folder F2.
		assertEquals( 253, run( "-connect", SCOTT, "-delete", "-identifier", "-folder", "F1" ).exitCode );
		run( "-connect", SCOTT, "-delete", "-identifier", "-folder", "F2_ID" );
		assertEquals( List.of( "BUSINESS_AREA BA1", "FOLDER F1 in BA1", "ITEM I2 in F1" ), names( eul( "SCOTT" ) ) );
	}

	@Test
	void exportWritesTheNamedOrAllElements() throws Exception
	{
		seed();
		assertEquals( 0, run( "-connect", SCOTT, "-export", file( "a.eex" ), "-business_area", "BA1", "-folder", "F2",
			"-set_created_date", "31/12/2009 10:00:00" ).exitCode );
		assertTrue( read( "a.eex" ).contains( "31/12/2009 10:00:00" ), read( "a.eex" ) );
		// Naming BA1 and F2 exports F2's item as well, but not F1, which was not named.
		assertEquals( List.of( "BUSINESS_AREA BA1", "FOLDER F2 in BA1", "ITEM I1 in F2" ), names( dir.resolve( "a.eex" ) ) );

		Files.write( dir.resolve( "p.eex" ), List.of( "ASM_POLICY\tP1\t\t" ) );
		// The ASM policy is imported first, since seed writes none.
		run( "-connect", SCOTT, "-import", file( "p.eex" ) );
		assertEquals( 0, run( "-connect", SCOTT, "-export", file( "p1.eex" ), "-asm_policy", "P1" ).exitCode );
		assertEquals( List.of( "ASM_POLICY P1" ), names( dir.resolve( "p1.eex" ) ) );

		assertEquals( 0, run( "-connect", SCOTT, "-export", file( "all.eex" ), "-all" ).exitCode );
		// -all exports every element in the store, in the store's order.
		assertEquals( names( eul( "SCOTT" ) ), names( dir.resolve( "all.eex" ) ) );

		// A created date in year-month-day form is refused as an argument error.
		assertFails( 254, msg( "InvalidDateFormat" ), "-connect", SCOTT, "-export", file( "b.eex" ), "-all",
			"-set_created_date", "2009-12-31" );
		assertFails( 254, msg( "NoExportObjects" ), "-connect", SCOTT, "-export", file( "b.eex" ) );
	}

	@Test
	void importAddsElementsOrLogsThoseNotImported() throws Exception
	{
		seed();
		Files.write( dir.resolve( "a.eex" ), List.of( "# exported", "FOLDER\tF3\t\tBA1", "ITEM\tI1\t\tF3" ) );
		Files.write( dir.resolve( "b.eex" ), List.of( "FOLDER\tF4\t\tBA1" ) );
		// Several files may follow a single -import, and comment lines inside them are ignored.
		assertEquals( 0, run( "-connect", SCOTT, "-import", file( "a.eex" ), file( "b.eex" ) ).exitCode );
		assertTrue( names( eul( "SCOTT" ) ).containsAll( List.of( "FOLDER F3 in BA1", "ITEM I1 in F3", "FOLDER F4 in BA1" ) ),
			names( eul( "SCOTT" ) ).toString() );
		Files.write( dir.resolve( "c.eex" ), List.of( "FOLDER\tF5\t\tBA1" ) );
		// Files after a repeated -import are imported as well.
		assertEquals( 0, run( "-connect", SCOTT, "-import", file( "a.eex" ), "-import", file( "b.eex" ), file( "c.eex" ) ).exitCode );
		assertTrue( names( eul( "SCOTT" ) ).contains( "FOLDER F5 in BA1" ), names( eul( "SCOTT" ) ).toString() );

		assertEquals( 253, run( "-connect", SCOTT, "-import", file( "b.eex" ), "-import_rename_mode", "do_not_import",
			"-failure_file", file( "f.txt" ) ).exitCode );
		assertEquals( List.of( "FOLDER\tF4\t\tBA1" ), Files.readAllLines( dir.resolve( "f.txt" ) ) );
		assertEquals( 13, names( eul( "SCOTT" ) ).size() );

		assertFails( 254, msg( "InvalidImportRenameMode", "nosuch" ), "-connect", SCOTT, "-import", file( "b.eex" ),
			"-import_rename_mode", "nosuch" );
	}

	@Test
	void importResolvesConflictsByTheRenameMode() throws Exception
	{
		// One folder F1 with identifier NEW clashes by name with the seeded F1.
		Files.write( dir.resolve( "a.eex" ), List.of( "FOLDER\tF1\tNEW\tBA1" ) );
		// rename_new gives the incoming folder the name F1_1. rename_old renames the existing F1
		// to F1_1 and keeps its items under it. refresh keeps a single F1 that takes the new
		// identifier.
		String[][] cases = { // mode, folder imported with identifier NEW, elements afterwards
			{ "rename_new", "F1_1", "[BUSINESS_AREA BA1, FOLDER F1 in BA1, ITEM I1 in F1, ITEM I2 in F1, FOLDER F2 in BA1, ITEM I1 in F2, FOLDER F1_1 in BA1]" },
			{ "rename_old", "F1", "[BUSINESS_AREA BA1, FOLDER F1_1 in BA1, ITEM I1 in F1_1, ITEM I2 in F1_1, FOLDER F2 in BA1, ITEM I1 in F2, FOLDER F1 in BA1]" },
			{ "refresh", "F1", "[BUSINESS_AREA BA1, FOLDER F1 in BA1, ITEM I1 in F1, ITEM I2 in F1, FOLDER F2 in BA1, ITEM I1 in F2]" } };
		for( String[] c : cases )
		{
			// seed rewrites the EUL file, so each mode starts from the same six lines.
			seed();
			assertEquals( 0, run( "-connect", SCOTT, "-import", file( "a.eex" ), "-import_rename_mode", c[ 0 ] ).exitCode );
			assertEquals( c[ 2 ], names( eul( "SCOTT" ) ).toString(), c[ 0 ] );
			assertTrue( Files.readString( eul( "SCOTT" ) ).contains( "FOLDER\t" + c[ 1 ] + "\tNEW" ), c[ 0 ] );
		}
	}
}

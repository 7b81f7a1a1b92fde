/*
 * Checks the maintenance commands of the EUL command line in child JVMs. Each test starts from an
 * EUL that createAndLoad builds through the command line itself rather than by writing the store
 * file. log adds -log with a new temporary file, requires exit 0 and returns the file's text, so
 * most checks read what a command reported. run, msg, names and assertFails are shared with
 * EulCommandsTest and pointed at this test's temporary folder.
 */
package oracle.disco.eul.commandline;

import static java.nio.charset.StandardCharsets.UTF_16;
import static oracle.disco.eul.commandline.EulCommandsTest.msg;
import static oracle.disco.eul.commandline.EulCommandsTest.names;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Locale;
import java.util.stream.Stream;

import oracle.ChildJvm;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Refresh, refresh summary, ASM, privileges and command file of the EUL
 * command line, run as its main with the dcjni51 stand-in on an EUL the
 * command line creates and loads in a temporary store.
 */
class EulMaintenanceCommandsTest
{
	private static final String SCOTT = "scott/tiger@db";

	@TempDir
	Path dir;

	@BeforeAll
	static void english()
	{
		// Must match the child's English locale so that msg returns the text the child prints.
		Locale.setDefault( Locale.ENGLISH );
	}

	private ChildJvm run( String... args ) throws Exception
	{
		return EulCommandsTest.run( dir, args );
	}

	// runs args with -log and returns the log
	private String log( String... args ) throws Exception
	{
		// An empty prefix and a .log suffix still give a unique name on each call, so repeated
		// calls in one test never overwrite each other's log.
		Path log = Files.createTempFile( dir, "", ".log" );
		// -log is appended after the caller's arguments.
		ChildJvm r = run( Stream.concat( Stream.of( args ), Stream.of( "-log", log.toString() ) ).toArray( String[]::new ) );
		assertEquals( 0, r.exitCode, r.output );
		return Files.readString( log );
	}

	private void assertFails( int exit, String message, String... args ) throws Exception
	{
		EulCommandsTest.assertFails( dir, exit, message, args );
	}

	private Path eul()
	{
		return dir.resolve( "store/db/SCOTT" );
	}

	// SCOTT's EUL holding BA1 with folders EMP and DEPT
	@BeforeEach
	void createAndLoad() throws Exception
	{
		assertEquals( 0, run( "-connect", SCOTT, "-create_eul" ).exitCode );
		// Goes through log, so a failed load stops the test before any check runs. The refresh
		// tests rely on EMP being in BA1.
		log( "-connect", SCOTT, "-load", "BA1", "-user", "scott", "-object", "EMP", "-object", "DEPT" );
	}

	@Test
	void refreshReportsTheFolderOrBusinessArea() throws Exception
	{
		String log = log( "-connect", SCOTT, "-refresh_folder", "EMP", "-source", "GW1" );
		assertTrue( log.contains( "Refreshed FOLDER EMP in BA1, source gateway GW1, log only false" ), log );
		log = log( "-connect", SCOTT, "-refresh_business_area", "BA1", "-user", "scott" );
		assertTrue( log.contains( "Refreshed BUSINESS_AREA BA1," ) && log.contains( ", user scott" ), log );
		// An unknown folder fails during the task, not in argument checks.
		assertFails( 253, msg( "TaskCompletedErrorNoLog" ), "-connect", SCOTT, "-refresh_folder", "Nosuch" );
	}

	@Test
	void refreshSummaryReportsTheSummary() throws Exception
	{
		// A summary is imported from a one-line export, since loading creates none.
		Files.write( dir.resolve( "s.eex" ), List.of( "SUMMARY\tS1\t\t" ) );
		log( "-connect", SCOTT, "-import", dir.resolve( "s.eex" ).toString() );
		String log = log( "-connect", SCOTT, "-refresh_summary", "S1" );
		assertTrue( log.contains( "Refreshed SUMMARY S1" ), log );
		assertFails( 253, msg( "TaskCompletedErrorNoLog" ), "-connect", SCOTT, "-refresh_summary", "S2" );
	}

	@Test
	void asmReceivesSpaceAndTablespace() throws Exception
	{
		String log = log( "-connect", SCOTT, "-asm", "-asm_space", "100", "-asm_tablespace", "USERS" );
		assertTrue( log.contains( "ASM run with space 100 and tablespace USERS" ), log );
		// A non-numeric -asm_space is rejected as an argument error.
		assertFails( 254, msg( "InvalidASMSpace", "abc" ), "-connect", SCOTT, "-asm", "-asm_space", "abc" );
	}

	@Test
	void privilegesAreGrantedCopiedAndRevoked() throws Exception
	{
		String[] grant = { "-connect", SCOTT, "-grant_privilege", "-user", "jchan", "-privilege", "administration",
			"-business_area_access", "BA1" };
		log( grant );
		// -batchrep copies the first user's grants to user u1 and role r1. User names are stored
		// in upper case while role names keep their case, as the expected list shows.
		log( "-connect", SCOTT, "-grant_privilege", "-user", "u1", "-role", "r1", "-batchrep", "jchan" );
		assertEquals( List.of( "JCHAN PRIVILEGE ADMIN_PRIV", "JCHAN BUSINESS_AREA_ACCESS BA1", "U1 PRIVILEGE ADMIN_PRIV",
			"U1 BUSINESS_AREA_ACCESS BA1", "r1 PRIVILEGE ADMIN_PRIV", "r1 BUSINESS_AREA_ACCESS BA1" ), grants() );
		// Turns the first grant into a revoke of the same privileges, which leaves only the copied
		// grants.
		grant[ 2 ] = "-revoke_privilege";
		log( grant );
		assertEquals( List.of( "U1 PRIVILEGE ADMIN_PRIV", "U1 BUSINESS_AREA_ACCESS BA1", "r1 PRIVILEGE ADMIN_PRIV",
			"r1 BUSINESS_AREA_ACCESS BA1" ), grants() );

		assertFails( 254, msg( "UnrecognisedPrivilege", "nosuch" ), "-connect", SCOTT, "-grant_privilege", "-user", "jchan",
			"-privilege", "nosuch" );
		// A privilege change needs at least one -user or -role.
		assertFails( 254, msg( "NoPrivilegeUsersOrRoles" ), "-connect", SCOTT, "-grant_privilege", "-privilege", "administration" );
	}

	// "grantee type object" for each grant line of SCOTT's EUL
	private List<String> grants() throws Exception
	{
		return Files.readAllLines( eul() ).stream().filter( l -> l.startsWith( "GRANT\t" ) )
			.map( l -> l.substring( 6 ).replace( '\t', ' ' ) ).toList();
	}

	@Test
	void commandFileRunsTheCommandItHolds() throws Exception
	{
		Path f = dir.resolve( "f.txt" ), u = dir.resolve( "u.txt" ), none = dir.resolve( "none.txt" );
		// The file mixes LF, CRLF, spaces and a tab as separators. A quoted value keeps its inner
		// space, which gives BA 2.
		Files.writeString( f, "-connect " + SCOTT + "\n-load \"BA 2\"\r\n  -user scott\t-object EMP\n" );
		log( "-cmdfile", f.toString() );
		assertTrue( names( eul() ).contains( "FOLDER EMP in BA 2" ), names( eul() ).toString() );

		Files.writeString( u, "-connect " + SCOTT + "\n-refresh_business_area \"BA 2\"\n", UTF_16 );
		// -character_set_encoding names the command file's charset, and UTF-16 here matches how
		// the file was written.
		String log = log( "-cmdfile", u.toString(), "-character_set_encoding", "UTF-16" );
		assertTrue( log.contains( "Refreshed BUSINESS_AREA BA 2" ), log );

		Files.writeString( f, "-connect " + SCOTT + "\n-delete -folder EMP -folder DEPT\n" );
		log( "-cmdfile", f.toString() );
		assertEquals( List.of( "BUSINESS_AREA BA1", "BUSINESS_AREA BA 2" ), names( eul() ) );

		// -character_set_encoding without -cmdfile is refused as a missing dependency.
		assertFails( 254, msg( "InvalidOptionMissingDependency", "-character_set_encoding", "-cmdfile" ), "-connect", SCOTT,
			"-character_set_encoding", "UTF-16" );
		// A command file that cannot be read is reported with its path in the message.
		assertFails( 254, msg( "IOExceptionCommandFile", none.toString() ), "-cmdfile", none.toString() );
	}
}

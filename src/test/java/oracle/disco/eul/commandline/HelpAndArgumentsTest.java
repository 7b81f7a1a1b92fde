/*
 * Runs EulCommandLine's main in a separate JVM through ChildJvm and checks the exit code and
 * printed output against texts built by MessageLoader, so most expectations follow the message
 * resources rather than literal strings. The default locale is set to English once, before any
 * test, so the messages loaded in this JVM match the literal English texts that some assertions
 * use. The help tests cover no arguments, named topics, -all, -version and an unknown topic, and
 * the argument tests expect exit code 254 for each bad or incomplete option. A last test calls
 * ElementHelper directly to split dotted identifiers into a parent and a child element.
 */
package oracle.disco.eul.commandline;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Locale;
import java.util.Map;

import oracle.ChildJvm;
import oracle.disco.eul.builder.EnumPrimaryElementType;
import oracle.disco.eul.builder.EnumSecondaryElementType;
import oracle.disco.eul.builder.NamedPrimaryElement;
import oracle.disco.eul.builder.NamedSecondaryElement;
import oracle.disco.eul.builder.SecondaryElement;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Help and argument checking of the EUL command line, run as its main. */
class HelpAndArgumentsTest
{
	@BeforeAll
	static void english()
	{
		// Without this, msg would load the messages of the machine's locale while assertions such
		// as "No help available on nosuch" stay in English.
		Locale.setDefault( Locale.ENGLISH );
	}

	/**
	 * Starts EulCommandLine's main with no extra settings. The result carries the exit code and
	 * output that the assertions read.
	 */
	private static ChildJvm run( String... args ) throws Exception
	{
		return ChildJvm.run( Map.of(), EulCommandLine.class.getName(), args );
	}

	private static String msg( String key, String... args )
	{
		// Picks the overload by whether any arguments were given, e.g. msg("ExplainAll") versus
		// msg("IncompleteOption", "-connect").
		return args.length == 0 ? MessageLoader.getMessage( key ) : MessageLoader.getMessage( key, args );
	}

	@Test
	void helpPrintsTheAskedSections() throws Exception
	{
		// No arguments at all and a bare -help must both print the general help and exit 0.
		for( String[] args : new String[][] { {}, { "-help" } } )
		{
			ChildJvm r = run( args );
			assertEquals( 0, r.exitCode );
			assertTrue( r.output.contains( msg( "ExplainAll" ) ), r.output );
		}

		// A comma-separated topic list prints only those sections: export and import appear, while
		// the ASM section, which was not asked for, must be absent.
		ChildJvm r = run( "-help", "export,import" );
		assertTrue( r.output.contains( msg( "ExplainExport" ) ) && r.output.contains( msg( "ExplainImport" ) ), r.output );
		assertFalse( r.output.contains( msg( "ExplainASM" ) ), r.output );

		r = run( "-help", "-all" );
		// -all must print all fifteen of these sections; the key is passed as the failure message,
		// so a failure names the missing section.
		for( String key : new String[] { "ExplainASM", "ExplainBulkLoad", "ExplainCommandFile",
			"ExplainConnect", "ExplainCreateEUL", "ExplainDelete", "ExplainDeleteEUL", "ExplainExport",
			"ExplainHelp", "ExplainImport", "ExplainRefreshBA", "ExplainRefreshFolder",
			"ExplainRefreshSummary", "ExplainGrantPriv", "ExplainRevokePriv" } )
		{
			assertTrue( r.output.contains( msg( key ) ), key );
		}

		r = run( "-help", "-version" );
		assertEquals( 0, r.exitCode );
		assertTrue( r.output.contains( msg( "EulCommandLineCopyrightInfo", "11.1.1.3.0" ) ), r.output );
	}

	@Test
	void helpOnAnUnknownTopicFails() throws Exception
	{
		// An unknown topic exits 254, names the topic and falls back to the general help text.
		ChildJvm r = run( "-help", "nosuch" );
		assertEquals( 254, r.exitCode );
		assertTrue( r.output.contains( "No help available on nosuch" ), r.output );
		assertTrue( r.output.contains( msg( "ExplainAll" ) ), r.output );
	}

	@Test
	void invalidArgumentsFailBeforeConnecting() throws Exception
	{
		// Each row holds the expected message first and the arguments after it, e.g. the row for
		// IncompleteOption runs the program with the single argument -connect; empty strings test
		// an empty connect string and an empty failure file name.
		String[][] cases = {
			{ "Invalid option - -nosuch", "-nosuch" },
			{ msg( "InvalidOptionMissingDependency", "-eul", "-connect" ), "-eul", "x" },
			{ msg( "NoConnectionSpecified" ), "-export", "a.eex", "-all" },
			{ msg( "IncompleteOption", "-connect" ), "-connect" },
			{ msg( "NoConnectString" ), "-connect", "", "-delete_eul" },
			{ msg( "EmptyFailureFileName" ), "-connect", "a/b", "-import", "a.eex", "-failure_file", "" } };
		for( String[] c : cases )
		{
			// Copies every element but element 0, so a row of length 3 gives two arguments.
			String[] args = new String[ c.length - 1 ];
			System.arraycopy( c, 1, args, 0, args.length );
			ChildJvm r = run( args );
			assertEquals( 254, r.exitCode, r.output );
			assertTrue( r.output.contains( c[ 0 ] ), r.output );
		}
	}

	@Test
	void secondaryElementsSplitOffTheirParent() throws Exception
	{
		// Only the first segment names the parent: H1.Year.Quarter gives the node Year.Quarter
		// under the hierarchy H1, and with these flags the node is a named, wildcard element.
		NamedSecondaryElement node = (NamedSecondaryElement) ElementHelper.getSecondaryElement(
			"H1.Year.Quarter", EnumSecondaryElementType.HIERARCHY_NODE, EnumPrimaryElementType.HIERARCHY, false, true );
		assertEquals( "Year.Quarter", node.getDisplayName() );
		assertEquals( "H1", ( (NamedPrimaryElement) node.getPrimaryElement() ).getDisplayName() );
		assertEquals( EnumPrimaryElementType.HIERARCHY, node.getPrimaryElement().getElementType() );
		assertTrue( node.getWildcard() );

		// With the fourth argument true, the result is not a named element, so both split parts
		// are read back through getIdentifier rather than a display name.
		SecondaryElement item = ElementHelper.getSecondaryElement(
			"F1.I1", EnumSecondaryElementType.ITEM, EnumPrimaryElementType.FOLDER, true, false );
		assertFalse( item instanceof NamedSecondaryElement );
		assertEquals( "I1", item.getIdentifier() );
		assertEquals( "F1", item.getPrimaryElement().getIdentifier() );

		// An identifier without a dot has no parent part and is rejected with a message specific
		// to the secondary type: one for an item, another for a function argument.
		EulCommandLineException e = assertThrows( EulCommandLineException.class, () -> ElementHelper.getSecondaryElement(
			"I1", EnumSecondaryElementType.ITEM, EnumPrimaryElementType.FOLDER, false, false ) );
		assertEquals( msg( "InvalidIdentifierItem", "I1" ), e.getMessage() );
		e = assertThrows( EulCommandLineException.class, () -> ElementHelper.getSecondaryElement(
			"A1", EnumSecondaryElementType.FUNCTION_ARGUMENT, EnumPrimaryElementType.FUNCTION, false, false ) );
		assertEquals( msg( "InvalidIdentifierFunArg", "A1" ), e.getMessage() );
	}
}

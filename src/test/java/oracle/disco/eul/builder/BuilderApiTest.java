/*
 * Drives the builder API end to end in one JVM. It connects, opens or creates the EUL, bulk-loads
 * a business area, exports two elements, imports that export back and then disconnects. The
 * dcjni51.store system property places the store under a JUnit temporary folder, and the final
 * assertions read that folder directly.
 */
package oracle.disco.eul.builder;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;

import oracle.disco.eul.builder.proxy.JNIDiscovererBuilderProxy;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The README's builder API example, calling DiscovererBuilder and
 * EulBuilder in this JVM with the dcjni51 stand-in over a temporary store.
 */
class BuilderApiTest
{
	@TempDir
	Path dir;

	@Test
	void readmeExampleLoadsExportsAndImportsACopy() throws Exception
	{
		// Set before any builder call, so that the store this run writes lives in the test's own
		// temporary folder.
		System.setProperty( "dcjni51.store", dir.resolve( "store" ).toString() );
		String exports = dir.resolve( "exports" ).toString();

		Writer out = new PrintWriter( System.out, true );
		DiscovererBuilder disco = new DiscovererBuilder( "scott/tiger@db", new JNIDiscovererBuilderProxy(), out );
		// Opens the user's EUL if the EUL list already holds that name, and otherwise creates it
		// with default settings. The test therefore works on both a fresh store and a reused one.
		EulBuilder eul = Arrays.asList( disco.getEulList() ).contains( "SCOTT" )
			? disco.getEul( "SCOTT", false, out ) : disco.createEul( new CreateEulRequest(), out );
		BulkLoadRequest load = new BulkLoadRequest( "BA1" );
		load.setSourceObjectFilters( new String[] { "scott.EMP" } );
		eul.bulkLoad( load, out );
		ExportRequest export = new ExportRequest( new PrimaryElement[] {
			new NamedPrimaryElement( EnumPrimaryElementType.BUSINESS_AREA, "BA1", false ),
			new NamedPrimaryElement( EnumPrimaryElementType.FOLDER, "EMP", false ) } );
		// exportMetadata returns a stream over the written export, and wrapping it in a Reader
		// lets it feed straight into the import request.
		Reader copy = new InputStreamReader( eul.exportMetadata( export, exports, out ) );
		eul.importMetadata( new ImportRequest( new Reader[] { copy } ), out );
		disco.disconnect();

		// Importing the export beside the original adds BA1_1 and a second EMP under it. A
		// clashing business area is therefore added again with _1 appended.
		assertEquals( List.of( "BUSINESS_AREA\tBA1\t\t", "FOLDER\tEMP\t\tBA1", "BUSINESS_AREA\tBA1_1\t\t", "FOLDER\tEMP\t\tBA1_1" ),
			Files.readAllLines( dir.resolve( "store/db/SCOTT" ) ) );
		// the export went to the client folder and was removed when the import closed it
		assertArrayEquals( new String[0], dir.resolve( "exports" ).toFile().list() );
	}
}

/*
 * Stand-in for dcjni51, Oracle Discoverer's native engine over an Oracle
 * database, which the EUL builder's JNI proxies load.  dcjni51.c beside this
 * file hands each native method of JNIDiscovererBuilderProxy and
 * JNIEulBuilderProxy to the static method here of the same name less "jni".
 *
 * There is no database: the store (system property dcjni51.store, default
 * target/dcjni51-store) holds one folder per database and in it one text file
 * per EUL, named after its owner, with one tab-separated line per element
 * (type, name, identifier, parent) and per privilege grant
 * (GRANT, grantee, privilege type, object).
 */
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Writer;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Pattern;

import static java.nio.charset.StandardCharsets.UTF_8;

import oracle.disco.eul.builder.*;
import oracle.disco.eul.builder.stream.EulExportFileInputStream;

/**
 * The session and the EUL store of the dcjni51 stand-in.
 */
public final class Dcjni51
{
   /** The type of the element that holds an element of each contained type. */
   private static final Map<String, String> PARENT = Map.of( "FOLDER", "BUSINESS_AREA",
      "ITEM", "FOLDER", "CONDITION", "FOLDER", "PARAMETER", "FOLDER",
      "DATE_HIERARCHY_NODE", "DATE_HIERARCHY", "ITEM_HIERARCHY_NODE", "ITEM_HIERARCHY",
      "HIERARCHY_NODE", "HIERARCHY", "FUNCTION_ARGUMENT", "FUNCTION",
      "BUSINESS_AREA_LINK", "BUSINESS_AREA" );

   // the session: user, password and database of the connection, current EUL
   private static String _user, _password, _database, _eul;

   private Dcjni51()
   {
   }

   /** Connects as user/password@database; throws a connect error without user/password. */
   public static void connect( EulConnectRequest r, Writer w ) throws Exception
   {
      String s = Objects.toString( r.getConnectString(), "" );
      int slash = s.indexOf( '/' ), at = s.indexOf( '@', slash + 1 );
      if ( slash <= 0 || slash + 1 == ( at < 0 ? s.length() : at ) )
         throw new EulException( "Cannot connect: the connect string must be user/password[@database]",
            EnumExceptionType.EUL_EXCEPTION_CONNECT_ERROR, 0 );
      _user = s.substring( 0, slash ).toUpperCase();
      // The password is kept but never checked, so any password connects; a login to an Oracle
      // database rejects a wrong one.
      _password = s.substring( slash + 1, at < 0 ? s.length() : at );
      _database = at < 0 ? "" : s.substring( at + 1 );
      _eul = eulFile( _user ).isFile() ? _user : null;
      say( w, "Connected to database " + _database + " as " + _user );
      if ( r.getAppsMode() )
         say( w, "Applications user: responsibility " + r.getResponsibility() + ", security group "
            + r.getSecurityGroup() + ", GWUID " + r.getGWUID() + ", FNDNAM " + r.getFNDNAM() );
   }

   /** Ends the session. */
   public static void disconnect()
   {
      _user = _password = _database = _eul = null;
   }

   /** Creates the EUL of the request's schema, else of the connected user. */
   public static void createEul( CreateEulRequest r, Writer w ) throws Exception
   {
      String owner = r.getSchema() == null || r.getSchema().isEmpty() ? _user : r.getSchema().toUpperCase();
      File f = eulFile( owner );
      if ( f.isFile() && !r.getOverwriteExistingEul() )
      {
         fail( r, w, "EUL " + owner + " already exists" );
         return;
      }
      f.getParentFile().mkdirs();
      // The tablespaces and the private flag are only logged. Discoverer creates the EUL's tables
      // in the schema with them, but here the EUL is just an empty file.
      Files.write( f.toPath(), new byte[0] );
      say( w, "Created " + ( r.getPrivate() ? "private " : "" ) + "EUL " + owner + ", default tablespace "
         + r.getDefaultTableSpace() + ", temporary tablespace " + r.getTemporaryTableSpace()
         + ( r instanceof CreateAppsEulRequest ? ", Applications schema " + ( (CreateAppsEulRequest) r ).getAppsSchema() : "" ) );
   }

   /** Deletes the EUL the request names. */
   public static void deleteEul( DeleteEulRequest r, Writer w ) throws Exception
   {
      String owner = Objects.toString( r.getSchemaName() ).toUpperCase();
      if ( !eulFile( owner ).delete() )
      {
         fail( r, w, "EUL " + owner + " not found" );
         return;
      }
      if ( owner.equals( _eul ) )
         _eul = null;
      say( w, "Deleted EUL " + owner );
   }

   /** The EULs of the connected database. */
   public static String[] getEulList() throws Exception
   {
      File[] files = eulFile( "" ).listFiles( File::isFile );
      return Arrays.stream( files == null ? new File[0] : files ).map( File::getName ).sorted().toArray( String[]::new );
   }

   /** Makes the named EUL the current one; throws if there is none of that name. */
   public static void switchEul( String name, boolean rollback, Writer w ) throws Exception
   {
      if ( name == null || !eulFile( name.toUpperCase() ).isFile() )
         throw new EulException( name == null ? "User " + _user + " has no EUL in database " + _database
            : "EUL " + name + " not found in database " + _database,
            EnumExceptionType.EUL_EXCEPTION_DATABASE_ERROR, 0 );
      _eul = name.toUpperCase();
      say( w, "Using EUL " + _eul );
   }

   /** The database part of the connect string. */
   public static String getDbConn()
   {
      return _database;
   }

   /** The current EUL: after connect the user's own one when it exists. */
   public static String getCurrentEulName()
   {
      return _eul;
   }

   /** The connected user. */
   public static String getCurrentUserName()
   {
      return _user;
   }

   /** Adds the business area and a folder for each source object filter. */
   public static void bulkLoad( BulkLoadRequest r, Writer w ) throws Exception
   {
      List<String[]> rows = load();
      String ba = r.getBusinessAreaName();
      if ( find( rows, "BUSINESS_AREA", ba ) == null )
         rows.add( new String[] { "BUSINESS_AREA", ba, "", "" } );
      say( w, "Loading business area " + ba );
      for ( String filter : Objects.requireNonNullElse( r.getSourceObjectFilters(), new String[0] ) )
      {
         // Each filter becomes one empty folder, named after the part after its last dot.
         // Discoverer's bulk load also makes items from the source's columns; this does not.
         String[] folder = { "FOLDER", filter.substring( filter.lastIndexOf( '.' ) + 1 ), "", ba };
         if ( rows.stream().noneMatch( x -> Arrays.equals( x, folder ) ) )
            rows.add( folder );
         say( w, "Loaded " + describe( folder ) + " from " + filter );
      }
      // These settings are only written to the log and change nothing in the store, while
      // Discoverer applies them to what it loads.
      say( w, "Settings: aggregate " + name( r.getDefaultAggregate() ) + ", join " + name( r.getDefaultJoin() )
         + ", LOVs " + names( r.getLovTypes() ) + ", schemas " + names( r.getSourceSchemas() )
         + ", capitalize " + r.getCapitalize() + ", remove prefix " + r.getRemovePrefix()
         + ", remove underscores " + r.getRemoveUnderscores() + ", sort folders " + r.getSortFolders()
         + ", sort items " + r.getSortItems() + ", summaries " + r.getASM()
         + ", description " + r.getDescription() + ", database link " + r.getDatabaseLink()
         + ", date hierarchy " + ( r.getDateHierarchy() == null ? null
            : key( r.getDateHierarchy() ) + ( r.getDateHierarchy().getWildcard() ? " (wildcard)" : "" ) )
         + ", gateway " + name( r.getSourceGatewayType() ) + " " + r.getSourceGatewayName() );
      save( rows );
   }

   /** Deletes each element the request names, with what it holds. */
   public static void deleteMetadata( DeleteRequest r, Writer w ) throws Exception
   {
      List<String[]> rows = load();
      for ( MetadataElement e : r.getElements() )
      {
         List<String[]> gone = affected( rows, e, r, w );
         for ( String[] x : gone )
            say( w, "Deleted " + describe( x ) );
         rows.removeAll( gone );
      }
      save( rows );
   }

   /** The elements a delete of the same elements would remove, one a line. */
   public static InputStream impactAnalysis( ImpactAnalysisRequest r, Writer w ) throws Exception
   {
      List<String[]> rows = load();
      List<String> lines = new ArrayList<>();
      for ( MetadataElement e : r.getElements() )
         for ( String[] x : affected( rows, e, r, w ) )
            lines.add( describe( x ) );
      return stream( lines, null );
   }

   /** Exports the named elements, with what they hold. */
   public static InputStream exportMetadata( ExportRequest r, String folder, Writer w ) throws Exception
   {
      List<String[]> rows = load(), out = new ArrayList<>();
      for ( PrimaryElement e : r.getElements() )
         for ( String[] x : affected( rows, e, r, w ) )
            if ( !out.contains( x ) )
               out.add( x );
      return export( r, out, folder, w );
   }

   /** Exports all elements of the EUL. */
   public static InputStream exportAllMetadata( ExportAllRequest r, String folder, Writer w ) throws Exception
   {
      List<String[]> rows = load();
      rows.removeIf( x -> x[0].equals( "GRANT" ) );
      return export( r, rows, folder, w );
   }

   /** Adds the element lines of each file, an element already there as the conflict mode says. */
   public static void importMetadata( ImportRequest r, Writer w, String[] files ) throws Exception
   {
      List<String[]> rows = load();
      EnumImportResolutionType mode = r.getConflictResolutionMode();
      boolean byId = r.getMatchMode() == EnumImportMatchType.MATCH_BY_DEVELOPER_KEY;
      for ( String file : files )
      {
         List<String> lines;
         try
         {
            lines = Files.readAllLines( Paths.get( file ), UTF_8 );
         }
         catch ( IOException x )
         {
            fail( r, w, "Cannot read " + file );
            continue;
         }
         // imported elements renamed, by type and old name, for the lines they hold
         Map<String, String> renamed = new HashMap<>();
         for ( String line : lines )
         {
            if ( line.isBlank() || line.startsWith( "#" ) )
               continue;
            String[] n = parse( line );
            if ( n[1].isEmpty() || !known( n[0] ) )
            {
               fail( r, w, "Cannot read line: " + line );
               say( r.getFailureLogFile(), line );
               continue;
            }
            n[3] = renamed.getOrDefault( PARENT.get( n[0] ) + "\t" + n[3], n[3] );
            String[] old = rows.stream().filter( x -> x[0].equals( n[0] ) && x[3].equals( n[3] )
               && ( byId && !n[2].isEmpty() ? x[2].equals( n[2] ) : x[1].equals( n[1] ) ) ).findFirst().orElse( null );
            if ( old != null && mode == EnumImportResolutionType.RESOLVE_BY_DO_NOT_IMPORT_ELEMENT )
            {
               say( w, "Not imported, already there: " + describe( n ) );
               say( r.getFailureLogFile(), line );
               continue;
            }
            if ( old != null && mode == EnumImportResolutionType.RESOLVE_BY_REFRESH_EXISTING_ELEMENT )
            {
               rows.set( rows.indexOf( old ), n );
               say( w, "Refreshed " + describe( n ) );
               continue;
            }
            if ( old != null && mode == EnumImportResolutionType.RESOLVE_BY_RENAME_EXISTING_ELEMENT )
            {
               String name = unique( rows, old );
               say( w, "Renamed " + describe( old ) + " to " + name );
               for ( String[] x : rows )
                  if ( old[0].equals( PARENT.get( x[0] ) ) && old[1].equals( x[3] ) )
                     x[3] = name;
               old[1] = name;
            }
            else if ( old != null )
            {
               String name = unique( rows, n );
               renamed.put( n[0] + "\t" + n[1], name );
               n[1] = name;
            }
            rows.add( n );
            say( w, "Imported " + describe( n ) );
         }
      }
      if ( !r.getLogOnly() )
         save( rows );
   }

   /** Reports each folder or business area found refreshed. */
   public static void refreshMetadata( RefreshRequest r, Writer w ) throws Exception
   {
      // Nothing is compared with a database. The refresh only reports the matching rows, where
      // Discoverer updates folders and items from the current database objects.
      refresh( r, r.getElements(), ", source gateway " + r.getSourceGateway() + ", log only " + r.getLogOnly() + ", user " + r.getUser(), w );
   }

   /** Reports each summary found refreshed. */
   public static void refreshSummaries( RefreshSummaryRequest r, Writer w ) throws Exception
   {
      // Only reports; unlike Discoverer, it rebuilds no summary data.
      refresh( r, r.getSummaries(), "", w );
   }

   /** Reports the ASM space and tablespace received. */
   public static void asm( ASMRequest r, Writer w ) throws Exception
   {
      // Nothing is built. Discoverer's automated summary management creates summary tables, but
      // this only logs the two values.
      say( w, "ASM run with space " + r.getASMSpace() + " and tablespace " + r.getTablespace() );
   }

   /** Records (grant) or removes (revoke) each grantee and privilege element pair; a batch grant copies the representative's grants. */
   public static void applyPrivileges( PrivilegeRequest r, Writer w, boolean grant ) throws Exception
   {
      List<String[]> rows = load();
      List<String[]> pairs = new ArrayList<>();
      List<String> grantees = new ArrayList<>();
      for ( String[] names : new String[][] { r.getUsers(), r.getRoles() } )
         grantees.addAll( Arrays.asList( Objects.requireNonNullElse( names, new String[0] ) ) );
      if ( r.isbatch() )
      {
         for ( String[] x : rows )
            if ( x[0].equals( "GRANT" ) && x[1].equals( r.getBatch() ) )
               pairs.add( new String[] { x[2], x[3] } );
         if ( pairs.isEmpty() )
            fail( r, w, "Batch representative " + r.getBatch() + " has no grants" );
      }
      else
         for ( PrivilegeElement e : r.getElements() )
            pairs.add( new String[] { name( e.getElementType() ),
               e.getElementType() == EnumPrivilegeElementType.PRIVILEGE ? name( e.getPrivilegeId() )
               : e instanceof NamedPrivilegeElement ? ( (NamedPrivilegeElement) e ).getDisplayName() : e.getIdentifier() } );
      for ( String g : grantees )
         for ( String[] p : pairs )
         {
            String[] row = { "GRANT", g, p[0], p[1] };
            if ( !grant && !rows.removeIf( x -> Arrays.equals( x, row ) ) )
               fail( r, w, "Not granted to " + g + ": " + p[0] + " " + p[1] );
            else if ( !grant )
               say( w, "Revoked from " + g + ": " + p[0] + " " + p[1] );
            else
            {
               if ( rows.stream().noneMatch( x -> Arrays.equals( x, row ) ) )
                  rows.add( row );
               say( w, "Granted to " + g + ": " + p[0] + " " + p[1] );
            }
         }
      save( rows );
   }

   // refresh: each element found is reported with how, one not found fails
   private static void refresh( RequestBase r, PrimaryElement[] elements, String how, Writer w ) throws Exception
   {
      List<String[]> rows = load();
      for ( PrimaryElement e : elements )
      {
         boolean found = false;
         for ( String[] x : rows )
            if ( matches( rows, x, e ) )
            {
               found = true;
               say( w, "Refreshed " + describe( x ) + how );
            }
         if ( !found )
            fail( r, w, "Not found: " + describe( e ) );
      }
   }

   // the rows element e names, each with the rows it holds (a plain business
   // area not its folders); none fails the request
   private static List<String[]> affected( List<String[]> rows, MetadataElement e, RequestBase r, Writer w )
      throws Exception
   {
      List<String[]> out = new ArrayList<>();
      for ( String[] x : rows )
         if ( matches( rows, x, e ) )
            holding( rows, x, e.getElementType() != EnumPrimaryElementType.BUSINESS_AREA, out );
      if ( out.isEmpty() )
         fail( r, w, "Not found: " + describe( e ) );
      return out;
   }

   private static void holding( List<String[]> rows, String[] row, boolean folders, List<String[]> out )
   {
      if ( out.contains( row ) )
         return;
      out.add( row );
      for ( String[] x : rows )
         if ( row[0].equals( PARENT.get( x[0] ) ) && row[1].equals( x[3] ) && ( folders || !x[0].equals( "FOLDER" ) ) )
            holding( rows, x, true, out );
   }

   // whether row is element e: type, name or identifier (% a wildcard when
   // e says so), and for a secondary element its parent
   private static boolean matches( List<String[]> rows, String[] row, MetadataElement e ) throws Exception
   {
      String type = name( e.getElementType() ).replace( "_AND_CONTENTS", "" );
      boolean named = e instanceof NamedPrimaryElement || e instanceof NamedSecondaryElement;
      String value = named ? row[1] : row[2], k = key( e );
      if ( !row[0].equals( type ) || value.isEmpty()
         || !( e.getWildcard() ? Pattern.matches( String.join( ".*", Arrays.stream( k.split( "%", -1 ) )
            .map( Pattern::quote ).toArray( String[]::new ) ), value ) : value.equals( k ) ) )
         return false;
      if ( !( e instanceof SecondaryElement ) )
         return true;
      String[] parent = find( rows, PARENT.get( row[0] ), row[3] );
      return parent != null && matches( rows, parent, ( (SecondaryElement) e ).getPrimaryElement() );
   }

   private static String key( MetadataElement e )
   {
      return e instanceof NamedPrimaryElement ? ( (NamedPrimaryElement) e ).getDisplayName()
         : e instanceof NamedSecondaryElement ? ( (NamedSecondaryElement) e ).getDisplayName() : e.getIdentifier();
   }

   private static String describe( MetadataElement e ) throws Exception
   {
      return name( e.getElementType() ) + " " + key( e )
         + ( e instanceof SecondaryElement ? " in " + key( ( (SecondaryElement) e ).getPrimaryElement() ) : "" );
   }

   private static String describe( String[] row )
   {
      return row[0] + " " + row[1] + ( row[2].isEmpty() ? "" : " (" + row[2] + ")" )
         + ( row[3].isEmpty() ? "" : " in " + row[3] );
   }

   private static String[] find( List<String[]> rows, String type, String name )
   {
      return rows.stream().filter( x -> x[0].equals( type ) && x[1].equals( name ) ).findFirst().orElse( null );
   }

   // the row's name with the first _n suffix no other element of its type and parent has
   private static String unique( List<String[]> rows, String[] row )
   {
      for ( int i = 1; ; i++ )
      {
         String name = row[1] + "_" + i;
         if ( rows.stream().noneMatch( x -> x[0].equals( row[0] ) && x[3].equals( row[3] ) && x[1].equals( name ) ) )
            return name;
      }
   }

   private static boolean known( String type )
   {
      return Arrays.stream( EnumPrimaryElementType.class.getFields() ).anyMatch( f -> f.getName().equals( type ) )
         || Arrays.stream( EnumSecondaryElementType.class.getFields() ).anyMatch( f -> f.getName().equals( type ) );
   }

   // the name of the public constant c of its class
   private static String name( Object c ) throws Exception
   {
      if ( c != null )
         for ( Field f : c.getClass().getFields() )
            if ( f.get( null ) == c )
               return f.getName();
      return null;
   }

   private static String names( Object[] cs ) throws Exception
   {
      List<String> out = new ArrayList<>();
      for ( Object c : Objects.requireNonNullElse( cs, new Object[0] ) )
         out.add( c instanceof String ? (String) c : name( c ) );
      return String.join( " ", out );
   }

   private static InputStream export( ExportRequestBase r, List<String[]> rows, String folder, Writer w ) throws Exception
   {
      SimpleDateFormat f = new SimpleDateFormat( "dd/MM/yyyy HH:mm:ss" );
      Date c = r.getCreatedDate(), u = r.getUpdatedDate();
      List<String> lines = new ArrayList<>();
      lines.add( "# created by " + r.getCreatedBy() + " on " + ( c == null ? "" : f.format( c ) )
         + ", updated by " + r.getUpdatedBy() + " on " + ( u == null ? "" : f.format( u ) ) );
      for ( String[] x : rows )
      {
         lines.add( String.join( "\t", x ) );
         say( w, "Exported " + describe( x ) );
      }
      return stream( lines, folder );
   }

   // the lines in a temporary file (in folder when given), as an export stream
   private static InputStream stream( List<String> lines, String folder ) throws Exception
   {
      File dir = folder == null ? null : new File( folder );
      if ( dir != null )
         dir.mkdirs();
      File f = File.createTempFile( "dcjni51", ".eex", dir );
      Files.write( f.toPath(), lines, UTF_8 );
      return new EulExportFileInputStream( f.getPath() );
   }

   private static File eulFile( String owner ) throws EulException
   {
      if ( _user == null )
         throw new EulException( "Not connected", EnumExceptionType.EUL_EXCEPTION_NOT_CONNECTED, 0 );
      return new File( new File( System.getProperty( "dcjni51.store", "target/dcjni51-store" ), _database ), owner );
   }

   private static File eul() throws EulException
   {
      if ( _eul == null )
         throw new EulException( "No EUL is open", EnumExceptionType.EUL_EXCEPTION_NOT_CONNECTED, 0 );
      return eulFile( _eul );
   }

   private static List<String[]> load() throws Exception
   {
      List<String[]> rows = new ArrayList<>();
      for ( String line : Files.readAllLines( eul().toPath(), UTF_8 ) )
         rows.add( parse( line ) );
      return rows;
   }

   private static void save( List<String[]> rows ) throws Exception
   {
      List<String> lines = new ArrayList<>();
      for ( String[] x : rows )
         lines.add( String.join( "\t", x ) );
      Files.write( eul().toPath(), lines, UTF_8 );
   }

   private static String[] parse( String line )
   {
      String[] row = Arrays.copyOf( line.split( "\t", -1 ), 4 );
      for ( int i = 0; i < row.length; i++ )
         row[i] = Objects.toString( row[i], "" ).trim();
      return row;
   }

   private static void fail( RequestBase r, Writer w, String message ) throws IOException
   {
      say( w, message );
      r.setErrorOnExecution( true );
   }

   private static void say( Writer w, String message ) throws IOException
   {
      if ( w != null )
      {
         w.write( message + System.lineSeparator() );
         w.flush();
      }
   }
}

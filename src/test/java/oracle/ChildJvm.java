package oracle;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Runs a program's main class in a child JVM with this JVM's class path,
 * native library path and the given system properties, as the README's start
 * commands do; used where main calls System.exit or keeps static state.
 */
public final class ChildJvm
{
   /** The exit code of the child JVM. */
   public final int exitCode;

   /** What the child printed, standard output and error together. */
   public final String output;

   private ChildJvm( int exitCode, String output )
   {
      this.exitCode = exitCode;
      this.output = output;
   }

   /**
    * Runs mainClass with args, each entry of props passed as -Dkey=value.
    */
   public static ChildJvm run( Map<String, String> props, String mainClass, String... args )
      throws Exception
   {
      List<String> cmd = new ArrayList<String>();
      cmd.add( System.getProperty( "java.home" ) + File.separator + "bin" + File.separator + "java" );
      // Forces the English bundles in the child, whatever the host locale is, so output matches
      // the texts the tests read.
      cmd.add( "-Duser.language=en" );
      cmd.add( "-Djava.library.path=" + System.getProperty( "java.library.path" ) );
      // Each property is one list entry with no shell in between, so values with spaces need no
      // quoting.
      for ( Map.Entry<String, String> e : props.entrySet() )
         cmd.add( "-D" + e.getKey() + "=" + e.getValue() );
      cmd.add( "-cp" );
      cmd.add( System.getProperty( "java.class.path" ) );
      cmd.add( mainClass );
      cmd.addAll( Arrays.asList( args ) );
      Process p = new ProcessBuilder( cmd ).redirectErrorStream( true ).start();
      // Closing stdin gives the child end of input instead of a wait for input that never comes.
      p.getOutputStream().close();
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      // The output is drained before waitFor, so a child that fills the pipe buffer cannot block
      // forever.
      try ( InputStream in = p.getInputStream() )
      {
         in.transferTo( out );
      }
      return new ChildJvm( p.waitFor(), out.toString() );
   }
}

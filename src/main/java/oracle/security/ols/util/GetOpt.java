package oracle.security.ols.util;

import gnu.getopt.Getopt;

/**
 * Command line option parser of the Label Security tools: the GNU getopt
 * port, under the name the tools use.
 */
public class GetOpt extends Getopt {
  /**
   * Parses short and long options.
   * @param progname Program name, for error messages
   * @param argv Command line arguments
   * @param optstring Short options, a letter followed by ':' taking an argument
   * @param longOpts Long options
   */
  public GetOpt(String progname, String[] argv, String optstring, LongOpt[] longOpts) {
    super(progname, argv, optstring, longOpts);
  }
}

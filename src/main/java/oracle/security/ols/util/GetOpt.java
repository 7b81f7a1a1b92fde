package oracle.security.ols.util;

import gnu.getopt.Getopt;

/**
 * Command line option parser of the Label Security tools: the GNU getopt
 * port, under the name the tools use.
 */
public class GetOpt extends Getopt {
  /**
   * Parses short options only.
   * @param progname Program name, for error messages
   * @param argv Command line arguments
   * @param optstring Short options, a letter followed by ':' taking an argument
   */
  public GetOpt(String progname, String[] argv, String optstring) {
    super(progname, argv, optstring);
  }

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

  /**
   * Parses short and long options, long options also after a single '-' if longOnly.
   * @param progname Program name, for error messages
   * @param argv Command line arguments
   * @param optstring Short options, a letter followed by ':' taking an argument
   * @param longOpts Long options
   * @param longOnly Whether long options may start with a single '-'
   */
  public GetOpt(String progname, String[] argv, String optstring, LongOpt[] longOpts, boolean longOnly) {
    super(progname, argv, optstring, longOpts, longOnly);
  }
}

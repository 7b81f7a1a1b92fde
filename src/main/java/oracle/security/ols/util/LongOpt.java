package oracle.security.ols.util;

/**
 * A long option of {@link GetOpt}: the GNU getopt port's LongOpt, under the
 * name the tools use.
 */
public class LongOpt extends gnu.getopt.LongOpt {
  /**
   * Describes a long option.
   * @param name Option name, without the leading "--"
   * @param hasArg 0 no argument, 1 required argument, 2 optional argument
   * @param flag If not null, getopt() stores val in it and returns 0
   * @param val Value returned by getopt(), or stored in flag
   */
  public LongOpt(String name, int hasArg, StringBuffer flag, int val) {
    super(name, hasArg, flag, val);
  }
}

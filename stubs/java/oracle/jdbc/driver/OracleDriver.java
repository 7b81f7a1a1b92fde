/*
 * Stand-in for Oracle's JDBC driver, oracle.jdbc.driver.OracleDriver (Oracle's
 * own, so not taken from a registry). It accepts jdbc:oracle:thin:@... URLs and,
 * instead of the remote database, opens the stand-in for an Oracle database with
 * Label Security: the H2 database "lbacsys" in the folder named by the system
 * property lbacsys.dir (default target/lbacsys), created on first use from the
 * schema script lbacsys.sql on the class path. User and password are not checked.
 */
package oracle.jdbc.driver;

import java.io.File;
import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.Properties;
import java.util.logging.Logger;

/**
 * A JDBC driver for jdbc:oracle:thin:@ URLs that opens the H2 database lbacsys.
 */
public class OracleDriver implements Driver {
  private static final String URL_PREFIX = "jdbc:oracle:thin:@";

  /**
   * Opens the stand-in database, creating it first if it does not exist.
   * @param url A jdbc:oracle:thin:@ URL; its host, port and SID are ignored
   * @param info Connection properties; user and password are ignored
   * @return The connection, or null if the URL is not a jdbc:oracle:thin:@ URL
   */
  public Connection connect(String url, Properties info) throws SQLException {
    if (!acceptsURL(url)) {
      return null;
    }
    File dir = new File(System.getProperty("lbacsys.dir", "target/lbacsys")).getAbsoluteFile();
    String h2Url = "jdbc:h2:" + new File(dir, "lbacsys").getPath();
    if (!new File(dir, "lbacsys.mv.db").exists()) {
      h2Url += ";INIT=RUNSCRIPT FROM 'classpath:/lbacsys.sql'";
    }
    Properties h2Info = new Properties();
    h2Info.setProperty("user", "lbacsys");
    h2Info.setProperty("password", "");
    return new org.h2.Driver().connect(h2Url, h2Info);
  }

  /**
   * Tells whether the URL is a jdbc:oracle:thin:@ URL.
   */
  public boolean acceptsURL(String url) {
    return url != null && url.startsWith(URL_PREFIX);
  }

  /**
   * No properties are needed.
   */
  public DriverPropertyInfo[] getPropertyInfo(String url, Properties info) {
    return new DriverPropertyInfo[0];
  }

  /**
   * The stand-in's major version.
   */
  public int getMajorVersion() {
    // The version is fixed at 1.0, where Oracle's driver reports its own release.
    return 1;
  }

  /**
   * The stand-in's minor version.
   */
  public int getMinorVersion() {
    return 0;
  }

  /**
   * The stand-in is not JDBC compliant.
   */
  public boolean jdbcCompliant() {
    return false;
  }

  /**
   * Not supported.
   */
  public Logger getParentLogger() throws SQLFeatureNotSupportedException {
    throw new SQLFeatureNotSupportedException();
  }
}

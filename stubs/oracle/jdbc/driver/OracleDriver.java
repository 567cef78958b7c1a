/*
 * Stand-in for Oracle's JDBC driver (Oracle can't be had here): accepts the jdbc:oracle:thin: URL that
 * DBController builds, reads HOST, PORT and SERVICE_NAME out of it and opens the HSQLDB database that
 * OracleServer serves there, in Oracle syntax mode. User names are not case-sensitive, as in Oracle.
 */
package oracle.jdbc.driver;

import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.Properties;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class OracleDriver implements Driver {

    private static final String PREFIX = "jdbc:oracle:thin:";

    static {
        try {
            DriverManager.registerDriver(new OracleDriver());
        } catch (SQLException ex) {
            throw new ExceptionInInitializerError(ex);
        }
    }

    @Override
    public Connection connect(String url, Properties info) throws SQLException {
        if (!acceptsURL(url)) {
            return null;
        }
        Properties hsqlInfo = new Properties();
        hsqlInfo.setProperty("user", info.getProperty("user", "").toUpperCase());
        hsqlInfo.setProperty("password", info.getProperty("password", ""));
        String hsqlUrl = "jdbc:hsqldb:hsql://" + part(url, "HOST") + ":" + part(url, "PORT") + "/" + part(url, "SERVICE_NAME");
        return org.hsqldb.jdbc.JDBCDriver.getConnection(hsqlUrl, hsqlInfo);
    }

    private static String part(String url, String key) throws SQLException {
        Matcher m = Pattern.compile("\\(" + key + "=([^)]*)\\)").matcher(url);
        if (!m.find()) {
            throw new SQLException("No " + key + " in " + url);
        }
        return m.group(1).trim();
    }

    @Override
    public boolean acceptsURL(String url) {
        return url != null && url.startsWith(PREFIX);
    }

    @Override
    public DriverPropertyInfo[] getPropertyInfo(String url, Properties info) {
        return new DriverPropertyInfo[0];
    }

    @Override
    public int getMajorVersion() {
        return 1;
    }

    @Override
    public int getMinorVersion() {
        return 0;
    }

    @Override
    public boolean jdbcCompliant() {
        return false;
    }

    @Override
    public Logger getParentLogger() throws SQLFeatureNotSupportedException {
        throw new SQLFeatureNotSupportedException();
    }
}

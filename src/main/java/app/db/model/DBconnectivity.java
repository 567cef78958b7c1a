package app.db.model;

import java.sql.Connection;

import javax.sql.DataSource;

import org.apache.commons.dbcp.ConnectionFactory;
import org.apache.commons.dbcp.DriverManagerConnectionFactory;
import org.apache.commons.dbcp.PoolableConnectionFactory;
import org.apache.commons.dbcp.PoolingDataSource;
import org.apache.commons.pool.impl.GenericObjectPool;

public class DBconnectivity {

    private GenericObjectPool connectionPool = null;
    private DataSource ds = null;
    private Connection conn = null;

    public Connection getConInstance() {
        return conn;
    }

    @SuppressWarnings({"unchecked", "deprecation"})
    public boolean establishConnection(String driver, String url, String username, String password) throws Exception {

        // Only the first call loads the driver and builds the pool; later calls ignore the driver,
        // url, username and password and reuse the existing pool.
        if (connectionPool == null) {
            Class.forName(driver).newInstance();
            // Creates an instance of GenericObjectPool that holds our
            // pool of connections object.
            connectionPool = new GenericObjectPool();
            // At most two connections can be borrowed at once, and this object itself holds one of
            // them.
            connectionPool.setMaxActive(2);
            // Creates a connection factory object which will be use by
            // the pool to create the connection object. We passes the
            // JDBC url info, username and password.
            ConnectionFactory cf = new DriverManagerConnectionFactory(url,
                    username,
                    password);
            // Creates a PoolableConnectionFactory that will wraps the
            // connection object created by the ConnectionFactory to add
            // object pooling functionality; it registers itself with the pool.
            new PoolableConnectionFactory(cf, connectionPool,
                    null, null, false, true);
            ds = new PoolingDataSource(connectionPool);
            conn = ds.getConnection();
            return true;
        } else {
            ds = new PoolingDataSource(connectionPool);
            // Returning the previous connection first keeps repeated calls from using up the limit
            // of two.
            if (conn != null) {
                conn.close();
            }
            conn = ds.getConnection();
            return true;
        }
    }

    public GenericObjectPool getConnectionPool() {
        return connectionPool;
    }

    /**
     * The pool is null until establishConnection has run, so this throws a NullPointerException
     * before then.
     */
    public int getActiveConnection() {
        return getConnectionPool().getNumActive();
    }

    public void printStatus() {
        System.out.println("Max   : " + getConnectionPool().getMaxActive() + "; "
                + "Active: " + getConnectionPool().getNumActive() + "; "
                + "Idle  : " + getConnectionPool().getNumIdle());
    }

    /**
     * Returns false when no connection was ever obtained.
     */
    public boolean closeConnection() throws Exception {
        boolean chk = false;
        if (conn != null) {
            conn.close();
            chk = true;
        }
        return chk;
    }
}

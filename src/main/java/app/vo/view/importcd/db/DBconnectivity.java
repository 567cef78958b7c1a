/*
 * Keeps one JDBC connection borrowed from a Commons DBCP pool that allows at most two active
 * connections. The first establishConnection loads the driver, builds the pool and borrows a
 * connection. Later calls reuse that pool, close the held connection and borrow a new one.
 * getConInstance hands out this single shared connection.
 */
package app.vo.view.importcd.db;

import java.sql.Connection;

import javax.sql.DataSource;

import org.apache.commons.dbcp.ConnectionFactory;
import org.apache.commons.dbcp.DriverManagerConnectionFactory;
import org.apache.commons.dbcp.PoolableConnectionFactory;
import org.apache.commons.dbcp.PoolingDataSource;
import org.apache.commons.pool.impl.GenericObjectPool;

public class DBconnectivity {

	private GenericObjectPool connectionPool = null;
	private javax.sql.DataSource ds = null;
	private Connection conn = null;

	
	public Connection getConInstance() {
		return conn;
	}
	
	public boolean establishConnection(String driver, String url,
			String username, String password) throws Exception {
		if (connectionPool == null) {
			// The driver class is loaded first so DriverManagerConnectionFactory can resolve the
			// url through DriverManager.
			Class.forName(driver).newInstance();
			connectionPool = new GenericObjectPool();
			connectionPool.setMaxActive(2);

			// Create database Connection
			ConnectionFactory cf = new DriverManagerConnectionFactory(url, username,
					password);
			// Create PoolableConnection Factory; it registers itself with the pool
			PoolableConnectionFactory pcf = new PoolableConnectionFactory(cf,
					connectionPool, null, null, false, true);

			// Create and Return Data Source
			ds = new PoolingDataSource(connectionPool);
			conn = ds.getConnection();
			return true;
		} else {
			// Create and Return Data Source
			ds = new PoolingDataSource(connectionPool);
			// The old connection goes back to the pool before a new one is borrowed, so this class
			// never holds two of the two allowed slots.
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
	 * Before the first establishConnection the pool is null, so this method and printStatus throw
	 * NullPointerException.
	 */
	public int getActiveConnection() {
		return getConnectionPool().getNumActive();
	}

	public void printStatus() {
		System.out.println("Max   : " + getConnectionPool().getMaxActive()
				+ "; " + "Active: " + getConnectionPool().getNumActive() + "; "
				+ "Idle  : " + getConnectionPool().getNumIdle());
	}

	/**
	 * Returns true whenever conn is non-null. conn is not cleared, so later calls still return
	 * true and getConInstance keeps returning the closed connection.
	 */
	public boolean closeConnection() throws Exception{
		boolean chk = false ;
		if(conn != null){
			conn.close();
			chk = true;
		}
		
		return chk;
	}
}

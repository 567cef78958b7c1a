/*
 * Stand-in for the Oracle database server (Oracle can't be had here): an in-memory HSQLDB server on
 * 127.0.0.1 in Oracle syntax mode, with the given database user, the schemas GYM and DICOM and the
 * program's schema file /db/schema.sql. Usage: OracleServer <port> <sid> <user> <password>
 */
package oracle.jdbc.driver;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;

import org.hsqldb.server.Server;

public class OracleServer {

    public static void main(String[] args) throws Exception {
        start(Integer.parseInt(args[0]), args[1], args[2], args[3]);
        System.out.println("Oracle stand-in listening on 127.0.0.1:" + args[0] + ", sid " + args[1]);
    }

    public static Server start(int port, String sid, String user, String password) throws Exception {
        Server server = new Server();
        server.setLogWriter(null);
        server.setAddress("127.0.0.1");
        server.setPort(port);
        server.setDatabaseName(0, sid);
        // Tables live only in memory and vanish with the process, unlike Oracle, which keeps them
        // on disk.
        server.setDatabasePath(0, "mem:" + sid + ";sql.syntax_ora=true;sql.concat_nulls=false");
        server.setNoSystemExit(true);
        server.start();
        try (Connection conn = DriverManager.getConnection("jdbc:hsqldb:hsql://127.0.0.1:" + port + "/" + sid, "SA", "");
             Statement stmt = conn.createStatement();
             InputStream schema = OracleServer.class.getResourceAsStream("/db/schema.sql")) {
            stmt.execute("CREATE USER \"" + user.toUpperCase() + "\" PASSWORD '" + password + "' ADMIN");
            stmt.execute("CREATE SCHEMA GYM AUTHORIZATION DBA");
            stmt.execute("CREATE SCHEMA DICOM AUTHORIZATION DBA");
            for (String sql : new String(schema.readAllBytes(), StandardCharsets.UTF_8).split(";")) {
                if (!sql.isBlank()) {
                    stmt.execute(sql);
                }
            }
        }
        return server;
    }
}

/*
 * Starts an in-memory HSQLDB server once per JVM inside the static initializer and opens the
 * program's shared connection in MDIPacsWorkStation.dbController. Test classes call connect() only
 * to trigger that initializer, so all of them share one server and one database. Afterwards, value
 * and execute run SQL over the same connection.
 */
package app;

import static org.junit.jupiter.api.Assertions.assertTrue;

import app.db.controller.Constants;
import app.db.controller.DBController;
import app.db.controller.FitNestServicesHandler;
import app.vo.view.main.MDIPacsWorkStation;

import java.net.ServerSocket;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import oracle.jdbc.driver.OracleServer;

/** Starts the Oracle stand-in once for the test run and connects the program to it as MDIPacsWorkStation does. */
public class StandIn {

    static {
        // Port 0 makes the OS choose a free port, which becomes the server's port.
        try (ServerSocket socket = new ServerSocket(0)) {
            int port = socket.getLocalPort();
            // The socket is released before the server binds the same port; the second close by
            // try-with-resources does nothing.
            socket.close();
            OracleServer.start(port, "FITNEST", "fitnest", "secret");
            // Colon-separated host, port, sid, user and password, matching the arguments passed to
            // start above.
            Constants.DBString = "127.0.0.1:" + port + ":FITNEST:fitnest:secret";
            MDIPacsWorkStation.dbController = new DBController();
            // A failed assertion is an Error, so it escapes the catch below and surfaces
            // unwrapped.
            assertTrue(MDIPacsWorkStation.dbController.getConnection());
        } catch (Exception ex) {
            throw new ExceptionInInitializerError(ex);
        }
    }

    /**
     * The empty body is enough: the first call runs the static block, and later calls do nothing.
     */
    public static void connect() {
    }

    /**
     * Arguments follow the column order of the members sheet header in UploadDataTest;
     * registrationDate fills both the joining and registration dates.
     */
    public static void addMember(String membershipNo, String name, String registrationDate) throws Exception {
        FitNestServicesHandler.uploadMembersData(membershipNo, name, "555", "male", "01-Jan-90", "1 Main St", name + "@x.org", "", registrationDate, registrationDate);
    }

    /**
     * Binds params in order at positions 1 to n, and returns column 1 of the first row, or null
     * when nothing matches.
     */
    public static String value(String sql, String... params) throws Exception {
        try (PreparedStatement stmt = MDIPacsWorkStation.dbController.getConInstance().prepareStatement(sql)) {
            for (int i = 0; i < params.length; i++) {
                stmt.setString(i + 1, params[i]);
            }
            ResultSet rs = stmt.executeQuery();
            return rs.next() ? rs.getString(1) : null;
        }
    }

    /**
     * Takes no parameters, and the update count is discarded.
     */
    public static void execute(String sql) throws Exception {
        try (PreparedStatement stmt = MDIPacsWorkStation.dbController.getConInstance().prepareStatement(sql)) {
            stmt.executeUpdate();
        }
    }
}

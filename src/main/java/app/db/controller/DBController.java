/*
 * Holds the Oracle connection settings and wraps a DBconnectivity model that opens and closes the
 * actual connection. getConnection fills host, port, service name and credentials from
 * Constants.DBString through processString, rebuilds the thin-driver URL, asks the model to
 * connect and records its active-connection count. executeUpdateQuery runs a finished SQL
 * statement on the connection of the application-wide controller held in MDIPacsWorkStation.
 */
package app.db.controller;

import app.db.model.DBconnectivity;
import app.vo.view.main.MDIPacsWorkStation;

import java.sql.Connection;
import java.sql.PreparedStatement;

public class DBController {

    private static String driver = "oracle.jdbc.driver.OracleDriver";
    private String host = "203.0.113.12";
    private String sid = "DEVDB";
    private String dbPort = "1521";
    private String url = "jdbc:oracle:thin:@(DESCRIPTION=(ADDRESS=(PROTOCOL=TCP)(HOST="+host+") (PORT="+dbPort+"))(CONNECT_DATA=(SERVICE_NAME="+sid+")))";
    
     private String username = "";
     private String password = "";
    private DBconnectivity model = null;
    private int activeConnection;

    public Connection getConInstance() {
        return model.getConInstance();
    }

    public int getActiveConnection() {
        return activeConnection;
    }

    public void setActiveConnection(int activeConnection) {
        this.activeConnection = activeConnection;
    }

    /**
     * Returns false instead of throwing on any failure, including a DBString with fewer than five
     * parts.
     */
    public boolean getConnection() {
        try {
            model = new DBconnectivity();
            if(getActiveConnection() >= 2)
            {
                closeConnection();
            }
            processString();
            // Rebuilt here because the field initializer ran with the default values, before
            // processString replaced them.
            url = "jdbc:oracle:thin:@(DESCRIPTION=(ADDRESS=(PROTOCOL=TCP)(HOST="+host+") (PORT="+dbPort+"))(CONNECT_DATA=(SERVICE_NAME="+sid+")))";
            boolean ret = model.establishConnection(driver, url, username, password);
            setActiveConnection(model.getActiveConnection());
                    return ret;
        } catch (Exception ex) {
           return false;
        }
        
    }
    
   // DBString is expected as host:port:sid:user:password
   public void processString()
    {
        
        // split keeps positions, so a colon inside any value, such as the password, shifts the
        // later fields, and text past the fifth part is dropped. Fewer than five parts throws
        // ArrayIndexOutOfBoundsException.
        String[] dbCredentials = Constants.DBString.split(":");
        
        host = dbCredentials[0];
        dbPort = dbCredentials[1];      
        sid = dbCredentials[2];
        username = dbCredentials[3];
        password = dbCredentials[4];
        // Logs every parameter except the password.
        System.out.println("DB Parameters are host "+host+ " port "+dbPort+" sid "+sid+" user "+username);
        
    }

    
    public boolean closeConnection() {
        try {
            model.closeConnection();
            return true;
        } catch (Exception ex) {
            ex.printStackTrace();
            return false;
        }
    }
    
    /**
     * The query is prepared without binding any parameters, so it must be complete SQL. Only the
     * statement is closed, and the shared connection stays open. Returns true once executeUpdate
     * finishes, whatever the row count, and false after printing any exception.
     */
    public boolean executeUpdateQuery(String query) {

        boolean ret = false;
        try {
            Connection conn = null;
            PreparedStatement stmt = null;
            conn = MDIPacsWorkStation.dbController.getConInstance();
            try {
                stmt = conn.prepareStatement(query);
                stmt.executeUpdate();
                ret = true;
            } finally {
                if (stmt != null) {
                    stmt.close();
                }

            }

        } catch (Exception ex) {
            ex.printStackTrace();

        }
        return ret;
    }

}

/*
 * Reads the active export destinations through the application-wide connection and turns each row
 * into an ExportImage.
 */
package app.db.controller;

import app.db.model.ExportImage;
import app.vo.view.main.MDIPacsWorkStation;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

public class ExportImageDBCtrl {
   
    /**
     * The query selects every column, so each of the eleven names read here must exist in the
     * table; otherwise getString throws and the error surfaces as SQLException. All values are
     * passed as strings in the constructor's argument order, port and PDU size included. No active
     * rows give an empty list. The statement is closed in finally and the connection is left open.
     */
    public static  ArrayList<ExportImage> exportDestinations ()throws SQLException {

        PreparedStatement stmt = null;
        Connection conn = null;
        ResultSet rs;
        ArrayList<ExportImage> exDest = new ArrayList<>();
        try {
            conn = MDIPacsWorkStation.dbController.getConInstance();
            stmt = conn.prepareStatement(DBQuery.selectExportImage);
            rs = stmt.executeQuery();          

            while (rs.next()) {
                exDest.add(new ExportImage(rs.getString("ID"),rs.getString("DESCRIPTION"),rs.getString("PATH"),rs.getString("PORT"),rs.getString("IP"),rs.getString("AE_TITLE"),rs.getString("CALLING_AETITLE"),rs.getString("CALLED_AETITLE"),rs.getString("MAX_PDU_SIZE"),rs.getString("VERBOSE"),rs.getString("WORKLIST_AETITLE")));                
            } 
            
            return exDest;
        } catch (Exception ex) {           
            ex.printStackTrace();
            throw new SQLException(ex.getMessage(), ex);
        
        }
        finally {
            if (stmt != null) {
                stmt.close();
            }

        }
    } 
}

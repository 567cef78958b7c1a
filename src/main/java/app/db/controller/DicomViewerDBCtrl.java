/*
 * Loads the active DICOM viewers through the application-wide connection and turns each row into a
 * DicomViewer built from its id, name and path.
 */
package app.db.controller;

import app.db.model.DicomViewer;
import app.vo.view.main.MDIPacsWorkStation;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

public class DicomViewerDBCtrl {
    
    /**
     * Returns an empty list when no viewer is active. Any error is printed and rethrown as
     * SQLException with the original as its cause. Closing the statement in finally also closes
     * its ResultSet, and the shared connection stays open.
     */
    public static  ArrayList<DicomViewer> getViewers ()throws SQLException {

        PreparedStatement stmt = null;
        Connection conn = null;
        ResultSet rs;
        ArrayList<DicomViewer> viewer = new ArrayList<>();
        try {
            conn = MDIPacsWorkStation.dbController.getConInstance();
            stmt = conn.prepareStatement(DBQuery.selectViewers);
            rs = stmt.executeQuery();          

            while (rs.next()) {
                viewer.add(new DicomViewer(rs.getString("VIEWER_ID"),rs.getString("VIEWER_NAME"),rs.getString("VIEWER_PATH")));                
            } 
            
            return viewer;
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

/*
 * Searches stored imaging studies by any mix of MR number, patient name, modality and date range.
 * searchStudies turns the filled-in filters into a 4-bit index that picks one prepared query from
 * QUERIES. It binds only the filled values, in a fixed order, and reads each result row into a
 * PacsImage. The connection comes from the shared MDIPacsWorkStation.dbController.
 */
package app.db.controller;

import app.db.model.PacsImage;
import app.vo.view.main.MDIPacsWorkStation;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class PacsImageDBCtrl {

    // indexed by MR No (1) + Patient Name (2) + Modality (4) + date range (8)
    private static final String[] QUERIES = {DBQuery.selectAll, DBQuery.selectpacsDetailByPatientId, DBQuery.P_Name, DBQuery.MR_No_P_Name,
        DBQuery.selectpacsbyModality, DBQuery.selectpacsDetailByPatientIdAndModality, DBQuery.P_Name_Modality, DBQuery.MRNO_P_Name_Modality,
        DBQuery.date, DBQuery.MRNO_Date, DBQuery.P_Name_Date, DBQuery.MRNO_P_Name_Date,
        DBQuery.Modality_Date, DBQuery.MRNO_Modality_Date, DBQuery.P_Name_Modality_Date, DBQuery.MRNO_P_Name_Modality_Date};

    /**
     * An empty string means that filter is not used. Every argument must be non-null: the
     * emptiness checks call equals on each one before the try block, so a null throws
     * NullPointerException unwrapped.
     */
    public static ArrayList<PacsImage> searchStudies(String mrno, String patientName, String modality, String fromDate, String toDate) throws SQLException {

        PreparedStatement stmt = null;
        Connection conn = null;
        ResultSet rs;
        ArrayList<PacsImage> studies = new ArrayList<>();
        // Bits are MR No 1, name 2, modality 4 and dates 8. Dates count only when both ends are
        // filled, so a lone from or to date is ignored. Example: MR No and modality give 1 + 4 =
        // 5, which picks selectpacsDetailByPatientIdAndModality.
        int filled = (mrno.equals("") ? 0 : 1) + (patientName.equals("") ? 0 : 2) + (modality.equals("") ? 0 : 4)
                + (fromDate.equals("") || toDate.equals("") ? 0 : 8);
        List<String> params = new ArrayList<>();
        String query = QUERIES[filled];
        // Values go in the order MR No, name, modality, from, to, and binding is by position. So
        // every query's placeholders must follow this order.
        if ((filled & 1) != 0) {
            params.add(mrno);
        }
        if ((filled & 2) != 0) {
            // The % wildcards on both sides let the query match a part of the name.
            params.add("%" + patientName + "%");
        }
        if ((filled & 4) != 0) {
            params.add(modality);
        }
        if ((filled & 8) != 0) {
            params.add(fromDate);
            params.add(toDate);
        }
        try {
            conn = MDIPacsWorkStation.dbController.getConInstance();
            stmt = conn.prepareStatement(query);
            // JDBC parameters are 1-based, hence i + 1. Every value, dates included, is bound as a
            // string.
            for (int i = 0; i < params.size(); i++) {
                stmt.setString(i + 1, params.get(i));
            }
            rs = stmt.executeQuery();

            while (rs.next()) {
                PacsImage study = new PacsImage();
                study.setPatientId(rs.getString("MRNO"));
                study.setPatientName(rs.getString("MANUAL_PATIENT_NAME"));
                study.setModality(rs.getString("MODALITY"));
                study.setFileName(rs.getString("FILE_NAME"));
                study.setStudySIZE(rs.getString("STUDY_SIZE"));
                study.setNewFilePath(rs.getString("FILE_PATH"));
                studies.add(study);
            }

            return studies;
        } catch (Exception ex) {
            ex.printStackTrace();
            // Any failure, even a non-SQL one, is printed and rethrown as an SQLException that
            // keeps the cause.
            throw new SQLException(ex.getMessage(), ex);

        }
        finally {
            // This runs on success and on failure. Closing the statement also closes its result
            // set.
            if (stmt != null) {
                stmt.close();
            }

        }
    }
}

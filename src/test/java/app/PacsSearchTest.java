/*
 * Checks PacsImageDBCtrl.searchStudies against four stored studies. Two belong to P1 with
 * different modalities, one to P2, whose name contains the same surname, and one to P3 in an
 * earlier month. Each case picks a different query through the filter bits.
 */
package app;

import static org.junit.jupiter.api.Assertions.assertEquals;

import app.db.controller.PacsImageDBCtrl;
import app.db.model.PacsImage;

import java.util.ArrayList;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class PacsSearchTest {

    @BeforeAll
    static void studies() throws Exception {
        StandIn.connect();
        String insert = "insert into dicom.dicom_image (mrno, manual_patient_name, modality, file_name, file_path, study_size, acquisition_timestamp) values ";
        StandIn.execute(insert + "('P1', 'JOHN SMITH', 'CT', 'ct1.dcm', '/data/ct1', '12 MB', TO_DATE('03/01/2026','MM/DD/YYYY'))");
        StandIn.execute(insert + "('P1', 'JOHN SMITH', 'MR', 'mr1.dcm', '/data/mr1', '30 MB', TO_DATE('03/20/2026','MM/DD/YYYY'))");
        StandIn.execute(insert + "('P2', 'JANE SMITHERS', 'CT', 'ct2.dcm', '/data/ct2', '8 MB', TO_DATE('03/05/2026','MM/DD/YYYY'))");
        StandIn.execute(insert + "('P3', 'MARY STONE', 'US', 'us3.dcm', '/data/us3', '5 MB', TO_DATE('12/20/2025','MM/DD/YYYY'))");
    }

    /**
     * Joins file names with single spaces in result order, so each assertion checks both which
     * rows came back and their order.
     */
    private static String files(ArrayList<PacsImage> studies) {
        StringBuilder names = new StringBuilder();
        for (PacsImage study : studies) {
            names.append(study.getFileName()).append(' ');
        }
        return names.toString().trim();
    }

    @Test
    void searchByMrNoAloneAndWithModality() throws Exception {
        // MR No alone uses index 1. Adding modality MR uses 1 + 4 = 5 and keeps only the MR study.
        assertEquals("ct1.dcm mr1.dcm", files(PacsImageDBCtrl.searchStudies("P1", "", "", "", "")));
        ArrayList<PacsImage> studies = PacsImageDBCtrl.searchStudies("P1", "", "MR", "", "");
        assertEquals("mr1.dcm", files(studies));
        assertEquals("JOHN SMITH", studies.get(0).getPatientName());
        assertEquals("/data/mr1", studies.get(0).getNewFilePath());
    }

    @Test
    void searchByPartOfTheNameInADateRange() throws Exception {
        // A partial name with a date range (2 + 8 = 10) matches both names containing it. P1's MR
        // study is dropped because it falls after the range end.
        assertEquals("ct1.dcm ct2.dcm", files(PacsImageDBCtrl.searchStudies("", "SMITH", "", "03/01/2026", "03/10/2026")));
        // All four filters give index 15. A full name and a partial one pick the same study.
        assertEquals("ct1.dcm", files(PacsImageDBCtrl.searchStudies("P1", "JOHN SMITH", "CT", "03/01/2026", "03/10/2026")));
        assertEquals("ct1.dcm", files(PacsImageDBCtrl.searchStudies("P1", "SMITH", "CT", "03/01/2026", "03/10/2026")));
        // Dates only (index 8) finds the one study in a range that crosses a year end.
        assertEquals("us3.dcm", files(PacsImageDBCtrl.searchStudies("", "", "", "12/01/2025", "01/31/2026")));
    }
}

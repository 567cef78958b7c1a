/*
 * Checks the member sheet, attendance sheet and picture upload paths end to end. Each test builds
 * its input files in a temporary folder, passes them through UploadExcelSheets and
 * MainSolutionTableVOCtrl, and then reads the rows back with StandIn.value. The database is shared
 * by every test in the JVM, so each test uses its own membership numbers.
 */
package app;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import app.db.controller.FitNestServicesHandler;
import app.vo.controller.MainSolutionTableVOCtrl;
import app.vo.view.uploadData.UploadExcelSheets;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.GregorianCalendar;

import javax.imageio.ImageIO;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class UploadDataTest {

    /**
     * Static, so one folder serves every test in the class.
     */
    @TempDir
    static File dir;

    @BeforeAll
    static void standIn() {
        StandIn.connect();
    }

    /**
     * Writes the workbook, then closes it; the returned file is ready to be parsed.
     */
    private static File save(Workbook workbook, String name) throws Exception {
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            workbook.write(out);
        }
        workbook.close();
        return file;
    }

    /**
     * Appends a row after the existing rows; this relies on rows being created contiguously from
     * 0. Double values become numeric cells and all others are cast to String, so any other type
     * throws ClassCastException.
     */
    private static Row row(Sheet sheet, Object... values) {
        Row row = sheet.createRow(sheet.getPhysicalNumberOfRows());
        for (int i = 0; i < values.length; i++) {
            if (values[i] instanceof Double) {
                row.createCell(i).setCellValue((Double) values[i]);
            } else {
                row.createCell(i).setCellValue((String) values[i]);
            }
        }
        return row;
    }

    @Test
    void membersSheetAddsNewMembersAndLeavesExistingOnes() throws Exception {
        // 6003 exists before the upload, so the sheet's "Renamed" row for it must leave the stored
        // name unchanged.
        StandIn.addMember("6003", "Already Here", "01-Nov-26");
        // The same rows pass through both .xlsx and .xls; the numbers differ per format (600x
        // versus 601x), except 6003.
        for (Workbook workbook : new Workbook[]{new XSSFWorkbook(), new HSSFWorkbook()}) {
            boolean xlsx = workbook instanceof XSSFWorkbook;
            Sheet sheet = workbook.createSheet();
            CellStyle dateStyle = workbook.createCellStyle();
            dateStyle.setDataFormat(workbook.createDataFormat().getFormat("m/d/yy"));
            row(sheet, "Membership No", "Name", "Contact No", "Gender", "DOB", "Address", "Email", "Referenced By", "Joining Date", "Registration Date");
            // Numeric membership and phone cells check conversion to text: 3001234567.0 must be
            // stored as "3001234567", and "Female" as "F".
            Row first = row(sheet, xlsx ? 6001.0 : 6011.0, "Sheet Member", 3001234567.0, "Female", "", "1 Main St", "s@x.org", "Bob", "02-Nov-26", "01-Nov-26");
            // Calendar months start at 0, so month 2 gives the 1990-03-12 checked below.
            first.getCell(4).setCellValue(new GregorianCalendar(1990, 2, 12).getTime());
            first.getCell(4).setCellStyle(dateStyle);
            row(sheet, xlsx ? "6002" : "6012", "Text Member", "300", "Male", "20-May-85", "2 High St", "t@x.org", "", "05-Nov-26", "05-Nov-26");
            row(sheet, "6003", "Renamed", "301", "Male", "20-May-85", "3 Low St", "r@x.org", "", "05-Nov-26", "05-Nov-26");
            // Three phone numbers in one cell make this row fail, and the next row is still
            // uploaded, as the final assertion checks.
            row(sheet, xlsx ? "6004" : "6014", "Many Phones", "0300-1234567, 0301-7654321, 0302-1111111", "Male", "", "", "", "", "", "");
            row(sheet, xlsx ? "6005" : "6015", "After Them", "302", "Male", "", "", "", "", "", "");

            // Only the failing row appears in the message, so skipping the existing member 6003 is
            // not reported as a failure.
            String message = new MainSolutionTableVOCtrl().uploadMembersData(UploadExcelSheets.upload(save(workbook, xlsx ? "members.xlsx" : "members.xls")));
            assertEquals("Unable to upload members " + (xlsx ? "6004" : "6014"), message);
        }

        for (String first : new String[]{"6001", "6011"}) {
            assertEquals("3001234567", StandIn.value("select mobile_no from gym.candidates where registration_no=?", first));
            assertTrue(StandIn.value("select dob from gym.candidates where registration_no=?", first).startsWith("1990-03-12"));
            assertEquals("F", StandIn.value("select gender from gym.candidates where registration_no=?", first));
        }
        assertTrue(StandIn.value("select joining_date from gym.candidates where registration_no=?", "6002").startsWith("2026-11-05"));
        // A count of 1 shows that the second upload of 6003 inserted no duplicate.
        assertEquals("1", StandIn.value("select count(*) from gym.candidates where registration_no=?", "6003"));
        assertEquals("Already Here", StandIn.value("select last_name from gym.candidates where registration_no=?", "6003"));
        assertEquals("2", StandIn.value("select count(*) from gym.candidates where registration_no in ('6005', '6015')"));
    }

    @Test
    void attendanceSheetWritesEachDay() throws Exception {
        // The member must exist first, because attendance rows are keyed by its candidate id.
        StandIn.addMember("6101", "Sheet Attendee", "01-Nov-26");
        XSSFWorkbook workbook = new XSSFWorkbook();
        Sheet sheet = workbook.createSheet();
        row(sheet, "Membership No", "Year", "Month", "Week", "Day", "Status");
        // All numeric cells: year, month, week, day, then the status text; the week is not
        // asserted.
        row(sheet, 6101.0, 2025.0, 3.0, 1.0, 3.0, "Y");
        row(sheet, 6101.0, 2025.0, 3.0, 1.0, 4.0, "N");
        row(sheet, 6101.0, 2025.0, 4.0, 2.0, 8.0, "Y");

        new MainSolutionTableVOCtrl().uploadAttendanceOneByOne(UploadExcelSheets.uploadAttendanceData(save(workbook, "attendance.xlsx")));

        // Resolves the membership number to the candidate_id used by the attendance table.
        String candidateId = FitNestServicesHandler.validateCandiateHIS("6101");
        String day = "select present from gym.attendance where candidate_id=? and attendance_year=2025 and attendance_month=? and attendance_day=?";
        assertEquals("Y", StandIn.value(day, candidateId, "3", "3"));
        assertEquals("N", StandIn.value(day, candidateId, "3", "4"));
        assertEquals("Y", StandIn.value(day, candidateId, "4", "8"));
    }

    @Test
    void picturesAreAttachedByMembershipNumber() throws Exception {
        StandIn.addMember("6201", "Pictured Member", "01-Nov-26");
        // Before any upload, the lookup already returns an image 64 pixels wide.
        assertEquals(64, ((BufferedImage) FitNestServicesHandler.searchEmployeePicture("6201")).getWidth());
        // The name starts with the membership number and a hyphen; after the upload, the stored
        // width must be 40, not 64.
        File picture = new File(dir, "6201-front.jpg");
        ImageIO.write(new BufferedImage(40, 50, BufferedImage.TYPE_INT_RGB), "jpg", picture);
        assertTrue(!picture.canExecute() || picture.setExecutable(false));
        // A folder whose name also starts with 6201 is named in the failure message, while the
        // plain "readme" file is not.
        File folder = Files.createDirectory(new File(dir, "6201-old").toPath()).toFile();

        String message = new MainSolutionTableVOCtrl().uploadPictures(new File[]{folder, picture, Files.createFile(new File(dir, "readme").toPath()).toFile()});
        assertEquals("Unable to attach pictures 6201-old", message);

        BufferedImage stored = (BufferedImage) FitNestServicesHandler.searchEmployeePicture("6201");
        assertNotNull(stored);
        assertEquals(40, stored.getWidth());
    }
}

package app.vo.view.uploadData;

import app.db.model.CandidateInfo;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellType;
import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.DateUtil;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;

/**
 *
 * Reads the members and attendance Excel sheets (.xls or .xlsx); the first row of a sheet is its header
 */
public class UploadExcelSheets {

    // columns: Membership No, Name, Contact No, Gender, DOB, Address, Email, Referenced By, Joining Date, Registration Date
    public static List<CandidateInfo> upload(File sheet) {
        List<CandidateInfo> members = new ArrayList<>();
        for (String[] row : rows(sheet, 10)) {
            CandidateInfo cand = new CandidateInfo();
            cand.setMembershipNo(row[0]);
            cand.setName(row[1]);
            cand.setContactNo(row[2]);
            cand.setGender(row[3]);
            cand.setDob(row[4]);
            cand.setAddress(row[5]);
            cand.setEmail(row[6]);
            cand.setReferencedBy(row[7]);
            cand.setJoiningDate(row[8]);
            cand.setRegistrationDate(row[9]);
            members.add(cand);
        }
        return members;
    }

    // columns: Membership No, Year, Month, Week, Day, Status (Y/N)
    public static HashMap<String, Attendance> uploadAttendanceData(File sheet) {
        HashMap<String, Attendance> list = new HashMap<>();
        for (String[] row : rows(sheet, 6)) {
            String memberNo = row[0];
            if (memberNo == null) {
                continue;
            }
            Attendance attendance = list.get(memberNo);
            if (attendance == null) {
                attendance = new Attendance();
                attendance.setMemberNo(memberNo);
                attendance.setYear(row[1]);
                attendance.setMonthAttendance(new HashMap<>());
                list.put(memberNo, attendance);
            }
            attendance.getMonthAttendance().computeIfAbsent(row[2], month -> new HashMap<>())
                    .put(row[3] + "##" + row[4], row[5]);
        }
        return list;
    }

    // the text of the first columns of every row but the header
    private static List<String[]> rows(File sheet, int columns) {
        List<String[]> rows = new ArrayList<>();
        try (Workbook workbook = WorkbookFactory.create(sheet, null, true)) {
            Sheet first = workbook.getSheetAt(0);
            for (Row row : first) {
                if (row.getRowNum() > 0) {
                    String[] values = new String[columns];
                    for (int i = 0; i < columns; i++) {
                        values[i] = text(row, i);
                    }
                    rows.add(values);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return rows;
    }

    // a date cell as dd-MMM-yy (what CalculateDate.convertToDate parses), anything else as written; null when blank
    private static String text(Row row, int col) {
        Cell cell = row.getCell(col);
        if (cell == null || cell.getCellType() == CellType.BLANK) {
            return null;
        }
        if (cell.getCellType() == CellType.NUMERIC && DateUtil.isCellDateFormatted(cell)) {
            return new SimpleDateFormat("dd-MMM-yy").format(cell.getDateCellValue());
        }
        String value = new DataFormatter().formatCellValue(cell).trim();
        return value.equals("") ? null : value;
    }
}

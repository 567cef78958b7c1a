/*
 * Checks the attendance report queries, the date-format check and the marking of absentees. The
 * members and attendance rows are created once before all tests. Member 4001 is marked present on
 * day 5 and 4002 on day 6 of the same month, so day 5 separates a present member from one with no
 * mark.
 */
package app;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import app.db.controller.CalculateDate;
import app.db.controller.FitNestServicesHandler;
import app.db.controller.Validator;
import app.vo.controller.MainSolutionTableVOCtrl;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class AttendanceReportTest {

    @BeforeAll
    static void members() throws Exception {
        StandIn.connect();
        StandIn.addMember("4001", "Report Present", "01-Nov-26");
        StandIn.addMember("4002", "Report Absent", "01-Nov-26");
        FitNestServicesHandler.uploadMembersAttendance("4001", "2026", "1", "2", "5", "Y");
        FitNestServicesHandler.uploadMembersAttendance("4002", "2026", "1", "2", "6", "Y");
    }

    @Test
    void queryByMemberAndByDates() {
        MainSolutionTableVOCtrl wks = new MainSolutionTableVOCtrl();
        wks.populateAttendanceTable("4001", "", "");
        assertEquals(1, wks.getRowCount());
        assertEquals("4001", wks.getValueAt(0, 0));
        assertEquals("Present", wks.getValueAt(0, 5));

        // A member with a date range, or with only the end date, still finds the single row.
        wks.populateAttendanceTable("4001", "01/01/2026", "01/31/2026");
        assertEquals(1, wks.getRowCount());
        wks.populateAttendanceTable("4001", "", "01/31/2026");
        assertEquals(1, wks.getRowCount());
        // A date-only search may also return other members' rows. So each row's date is checked,
        // and 4001 only has to be among them.
        wks.populateAttendanceTable("", "01/05/2026", "01/05/2026");
        boolean found = false;
        for (int i = 0; i < wks.getRowCount(); i++) {
            assertTrue(wks.getValueAt(i, 4).toString().startsWith("2026-01-05"));
            found |= "4001".equals(wks.getValueAt(i, 0));
        }
        assertTrue(found);
    }

    @Test
    void onlyRealDatesPassTheDateCheck() {
        Validator validator = new Validator();
        // One-digit month and day pass; month 13 and trailing text fail.
        assertTrue(validator.validateDateFormate("From", "1/5/2026"));
        assertFalse(validator.validateDateFormate("From", "13/45/2026"));
        assertFalse(validator.validateDateFormate("To", "01/05/2026x"));
    }

    @Test
    void markAbsentWritesAbsentRowsAndKeepsThePresentOnes() throws Exception {
        // Day 5 already holds a Y for 4001, which must survive without being duplicated, hence the
        // count of 1. 4002 has no day-5 mark, so it must get an N.
        new MainSolutionTableVOCtrl().markAttendanceForAllRegisteredMembers(CalculateDate.convertWithFormateToDate("01/05/2026", "MM/dd/yyyy"));

        String absent = "select present from gym.attendance where candidate_id=? and attendance_year=2026 and attendance_month=1 and attendance_day=5";
        // Attendance rows are keyed by candidate id, so the membership number is first looked up.
        assertEquals("N", StandIn.value(absent, FitNestServicesHandler.validateCandiateHIS("4002")));
        assertEquals("Y", StandIn.value(absent, FitNestServicesHandler.validateCandiateHIS("4001")));
        assertEquals("1", StandIn.value("select count(*) from gym.attendance where candidate_id=? and attendance_day=5", FitNestServicesHandler.validateCandiateHIS("4001")));
    }
}

/*
 * Checks the scan-in path: a known membership number is found and marked present, and an unknown
 * one yields null.
 */
package app;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import app.db.controller.FitNestServicesHandler;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class AttendanceSystemTest {

    @BeforeAll
    static void standIn() {
        StandIn.connect();
    }

    @Test
    void scanningAMemberMarksOneVisitADay() throws Exception {
        StandIn.addMember("3001", "Scan Member", "01-Nov-26");
        assertTrue(FitNestServicesHandler.validateCustomerFromHIS("3001").contains("Scan Member"));

        // Scanned twice so the test can show that the daily visit log and the attendance table
        // each still hold one row for today.
        FitNestServicesHandler.MarkAttendance("3001");
        FitNestServicesHandler.MarkAttendance("3001");

        assertEquals("1", StandIn.value("select count(*) from gym.daily_attendance where membership_no=? and trunc(time_in)=trunc(sysdate)", "3001"));
        // The attendance table uses the candidate id, not the membership number.
        String candidateId = FitNestServicesHandler.validateCandiateHIS("3001");
        assertEquals("1", StandIn.value("select count(*) from gym.attendance where candidate_id=? and present='Y' and trunc(attendance_time)=trunc(sysdate)", candidateId));
    }

    @Test
    void anUnknownNumberIsNotAMember() {
        assertNull(FitNestServicesHandler.validateCustomerFromHIS("no-such-member"));
    }
}

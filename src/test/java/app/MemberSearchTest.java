/*
 * Checks member search by membership number and by registration date, and the fee-due-date update.
 * One member comes from StandIn.addMember and another from uploadMembersData with a blank and
 * several null fields. Both are registered on the same day.
 */
package app;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import app.db.controller.FitNestServicesHandler;
import app.db.model.CandidateInfo;
import app.vo.controller.MainSolutionTableVOCtrl;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class MemberSearchTest {

    @BeforeAll
    static void members() throws Exception {
        StandIn.connect();
        StandIn.addMember("5001", "Search Member", "03-Feb-25");
        FitNestServicesHandler.uploadMembersData("5002", "No Address", "555", "female", "", null, null, null, "03-Feb-25", "03-Feb-25");
    }

    @Test
    void queryByMembershipAndByRegistrationDates() {
        MainSolutionTableVOCtrl wks = new MainSolutionTableVOCtrl();
        wks.populateRegisteredMembersTable("5001", "", "");
        assertEquals(1, wks.getRowCount());
        assertTrue(wks.getValueAt(0, 1).toString().contains("Search Member"));
        assertEquals("Male", wks.getValueAt(0, 2));
        // The dd-MMM-yy registration date comes back in yyyy-MM-dd form.
        assertEquals("2025-02-03", ((CandidateInfo) wks.getDataVector().get(0)).getRegistrationDate());

        wks.populateRegisteredMembersTable("5001", "", "02/28/2025");
        assertEquals(1, wks.getRowCount());
        wks.populateRegisteredMembersTable("", "02/01/2025", "02/28/2025");
        // Both members fall in the range, with 5001 listed first. The uploaded member's blank
        // column 4 shows as NA.
        assertEquals(2, wks.getRowCount());
        assertEquals("5001", wks.getValueAt(0, 0));
        assertEquals("NA", wks.getValueAt(1, 4));
    }

    @Test
    void feeDueDateIsUpdated() throws Exception {
        // The due date goes in as MM/dd/yyyy, and the controller answers "Y" on success.
        assertEquals("Y", new MainSolutionTableVOCtrl().updateRegistererMembersInfo("5001", "03/15/2027"));
        assertTrue(StandIn.value("select fee_due_date from gym.candidates where registration_no=?", "5001").startsWith("2027-03-15"));
    }
}

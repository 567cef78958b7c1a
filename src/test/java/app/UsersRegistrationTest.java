/*
 * Registers gym users through MainSolutionTableVOCtrl, then checks login with
 * FitNestServicesHandler and search by part of a name. Both tests share the database that StandIn
 * initializes, so their user names must not overlap.
 */
package app;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import app.db.controller.FitNestServicesHandler;
import app.vo.controller.MainSolutionTableVOCtrl;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class UsersRegistrationTest {

    @BeforeAll
    static void standIn() {
        StandIn.connect();
    }

    @Test
    void aRegisteredUserLogsInOnlyWhenActive() {
        MainSolutionTableVOCtrl wks = new MainSolutionTableVOCtrl();
        // The last argument is the active flag, and "Y" is returned on success.
        assertEquals("Y", wks.updateRegistererUsersTable("Front Desk", "desk", "pw1", "desk@x.org", "555", "Gym", "Y"));
        wks.updateRegistererUsersTable("Former Trainer", "former", "pw2", "former@x.org", "556", "Gym", "N");
        // Reusing the user name "desk" is rejected, even with different other fields.
        assertTrue(wks.updateRegistererUsersTable("Other Desk", "desk", "pw9", "other@x.org", "558", "Gym", "Y").startsWith("Unable to save user"));
        assertTrue(FitNestServicesHandler.authenticateUser("desk", "pw1"));
        // The password is correct, but the user was saved with "N", so login is refused.
        assertFalse(FitNestServicesHandler.authenticateUser("former", "pw2"));
    }

    @Test
    void searchByPartOfTheFullName() {
        MainSolutionTableVOCtrl wks = new MainSolutionTableVOCtrl();
        wks.updateRegistererUsersTable("Zed Quill", "zed", "pw3", "zed@x.org", "557", "Gym", "Y");
        // "Quil" matches inside "Quill"; exactly one row is expected, since no other saved full
        // name contains it. Columns 0 to 2 hold full name, user name and email.
        wks.populateRegistererUsersTable("Quil");
        assertEquals(1, wks.getRowCount());
        assertEquals("Zed Quill", wks.getValueAt(0, 0));
        assertEquals("zed", wks.getValueAt(0, 1));
        assertEquals("zed@x.org", wks.getValueAt(0, 2));
    }
}

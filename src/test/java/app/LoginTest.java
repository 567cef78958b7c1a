/*
 * Checks that authenticateUser accepts the admin account's password and refuses both a wrong
 * password and an unknown user name.
 */
package app;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import app.db.controller.FitNestServicesHandler;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class LoginTest {

    @BeforeAll
    static void standIn() {
        StandIn.connect();
    }

    @Test
    void initialUserLogsInAndAWrongPasswordIsRefused() {
        assertTrue(FitNestServicesHandler.authenticateUser("admin", "admin123"));
        assertFalse(FitNestServicesHandler.authenticateUser("admin", "wrong"));
        assertFalse(FitNestServicesHandler.authenticateUser("nobody", "admin123"));
    }
}

/*
 * Drives the employee login screen under Robolectric against a backend started fresh for each
 * test. Each test fills the screen's fields through Screens, taps submit and checks three
 * outcomes: what a successful login leaves in shared preferences, the dialog for blank fields, and
 * how a password the server rejects is reported. Where the answer comes from the server, the test
 * hands Backend.waitFor the condition that marks its arrival before asserting.
 */
package com.valteno.flashfood;

import android.app.Activity;
import android.app.AlertDialog;

import com.valteno.flashfood.datasource.sharedpreference.GetLoggedUserSharedPrefImpl;
import com.valteno.flashfood.global.model.Employee;
import com.valteno.flashfood.ui.activity.EmployeeLoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    Backend backend;
    EmployeeLoginActivity login;

    @Before
    public void setUp() throws Exception {
        // The backend is started before the activity is built, and tearDown stops it after every
        // test, so each test calls Backend.start() anew.
        backend = Backend.start();
        login = Robolectric.buildActivity(EmployeeLoginActivity.class).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        backend.stop();
    }

    @Test
    public void loggingInStoresTheCourierAndReturnsToTheMainScreen() throws Exception {
        Screens.type(login, R.id.login_et_user, "ana");
        Screens.type(login, R.id.login_et_password, "secret");
        Screens.click(login, R.id.login_pbtn_submit);

        // The screen finishes only after the server's answer has been handled, so the test waits
        // on isFinishing instead of asserting right after the click.
        Backend.waitFor("the login", login::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        // The courier is read back through the same preference reader the app uses, so the checks
        // see what was persisted; id 7 and status 1 were never typed, so they come from what the
        // login stored.
        Employee courier = new GetLoggedUserSharedPrefImpl(RuntimeEnvironment.getApplication()).getLoggedUser();
        assertEquals(7, courier.getId());
        assertEquals("ana", courier.getUsername());
        assertEquals("secret", courier.getPassword());
        assertEquals(1, courier.getStatus());
        assertTrue(courier.getToken().length() > 0);
    }

    @Test
    public void emptyFieldsShowTheErrorDialogWithoutLoggingIn() {
        // The user name is only spaces and the password is left untouched; the expected message
        // lists both lines, so whitespace-only input counts as empty and both checks run, each
        // line ending in a newline.
        Screens.type(login, R.id.login_et_user, "  ");
        Screens.click(login, R.id.login_pbtn_submit);

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // No wait is needed here, because Screens.click idles the main looper and the validation
        // dialog is shown from the click itself.
        assertEquals("Enter your user name.\nEnter your password.\n", shadowOf(dialog).getMessage().toString());
        assertFalse(login.isFinishing());
    }

    @Test
    public void aWrongPasswordShowsTheServersError() throws Exception {
        Screens.type(login, R.id.login_et_user, "ana");
        Screens.type(login, R.id.login_et_password, "wrong");
        Screens.click(login, R.id.login_pbtn_submit);

        // The rejection arrives asynchronously, so the test waits until any alert dialog exists
        // before reading its message.
        Backend.waitFor("the error", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("Wrong user or password", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertFalse(login.isFinishing());
        // A failed login must leave nothing in preferences, so no user counts as logged in.
        assertFalse(new GetLoggedUserSharedPrefImpl(RuntimeEnvironment.getApplication()).isUserLogged());
    }
}

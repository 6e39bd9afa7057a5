package com.valteno.flashfood;

import android.app.Activity;
import android.app.AlertDialog;

import com.valteno.flashfood.datasource.sharedpreference.GetLoggedUserSharedPrefImpl;
import com.valteno.flashfood.global.encrypt.EmployeeAuthRequestParams;
import com.valteno.flashfood.global.encrypt.EndDeliveryParams;
import com.valteno.flashfood.global.model.Delivery;
import com.valteno.flashfood.global.model.Employee;
import com.valteno.flashfood.global.util.MCrypt;
import com.valteno.flashfood.ui.activity.EmployeeLoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.lang.reflect.Field;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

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

        Backend.waitFor("the login", login::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        Employee courier = new GetLoggedUserSharedPrefImpl(RuntimeEnvironment.getApplication()).getLoggedUser();
        assertEquals(7, courier.getId());
        assertEquals("ana", courier.getUsername());
        assertEquals("secret", courier.getPassword());
        assertEquals(1, courier.getStatus());
        assertTrue(courier.getToken().length() > 0);
    }

    @Test
    public void emptyFieldsShowTheErrorDialogWithoutLoggingIn() {
        Screens.type(login, R.id.login_et_user, "  ");
        Screens.click(login, R.id.login_pbtn_submit);

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Enter your user name.\nEnter your password.\n", shadowOf(dialog).getMessage().toString());
        assertFalse(login.isFinishing());
    }

    @Test
    public void aWrongPasswordShowsTheServersError() throws Exception {
        Screens.type(login, R.id.login_et_user, "ana");
        Screens.type(login, R.id.login_et_password, "wrong");
        Screens.click(login, R.id.login_pbtn_submit);

        Backend.waitFor("the error", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("Wrong user or password", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertFalse(login.isFinishing());
        assertFalse(new GetLoggedUserSharedPrefImpl(RuntimeEnvironment.getApplication()).isUserLogged());
    }

    @Test
    public void encryptedParametersDecryptToTheJoinedFields() throws Exception {
        Employee courier = Screens.logIn();
        Delivery delivery = new Delivery();
        delivery.setId(101);

        assertEquals("ana|secret|token|a", decrypt(new EmployeeAuthRequestParams(courier).encrypt()));
        assertEquals("ana|secret|token|7|101", decrypt(new EndDeliveryParams(courier, delivery).encrypt()));
    }

    /** The backend's side of the app's request encryption, with MCrypt's own key and IV. */
    static String decrypt(String hex) throws Exception {
        byte[] data = new byte[hex.length() / 2];
        for (int i = 0; i < data.length; i++) {
            data[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(constant("KEY").getBytes(), "AES"),
                new IvParameterSpec(constant("IV").getBytes()));
        return new String(cipher.doFinal(data));
    }

    static String constant(String name) throws ReflectiveOperationException {
        Field field = MCrypt.class.getDeclaredField(name);
        field.setAccessible(true);
        return (String) field.get(null);
    }
}

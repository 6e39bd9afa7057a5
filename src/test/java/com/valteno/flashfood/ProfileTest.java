/*
 * Tests the edit-profile screen reached through the main screen's edit button. Setup starts the
 * backend, logs the courier in, builds MainActivity, taps the edit button and builds the
 * EditProfileActivity it started, then waits until the name field has text. Saved values are
 * checked by fetching the employee again through GetEmployeeByIdApiImpl, so they reflect what the
 * server holds rather than what the screen shows.
 */
package com.valteno.flashfood;

import android.app.Activity;
import android.app.AlertDialog;

import com.valteno.flashfood.datasource.api.GetEmployeeByIdApiImpl;
import com.valteno.flashfood.global.model.Employee;
import com.valteno.flashfood.ui.activity.CustomCameraActivity;
import com.valteno.flashfood.ui.activity.EditProfileActivity;
import com.valteno.flashfood.ui.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    Backend backend;
    Employee courier;
    EditProfileActivity profile;

    @Before
    public void setUp() throws Exception {
        backend = Backend.start();
        courier = Screens.logIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.click(main, R.id.employee_btn_edit_profile);
        profile = Screens.open(main, EditProfileActivity.class);
        // The profile arrives asynchronously; a non-empty name field is taken as the sign that the
        // answer has been shown.
        Backend.waitFor("the profile", () -> !Screens.text(profile, R.id.edit_profile_et_name).isEmpty());
    }

    @After
    public void tearDown() throws Exception {
        backend.stop();
    }

    /**
     * Fetches employee 7, the id Screens.logIn stores, through the app's own API class, with the
     * logged courier passed to its constructor.
     */
    Employee onTheServer() throws Exception {
        return (Employee) Screens.fetch(new GetEmployeeByIdApiImpl(courier), 7);
    }

    void save() throws Exception {
        Screens.click(profile, R.id.edit_profile_btn_request);
        // A save counts as done only once the toast with this exact text is the latest one.
        Backend.waitFor("the saved profile", () -> "Profile updated".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void theProfileIsLoadedAndSavedLeavingBlankCredentialsAsTheyWere() throws Exception {
        assertEquals("Ana Ruiz", Screens.text(profile, R.id.edit_profile_et_name));
        assertEquals("ana", Screens.text(profile, R.id.edit_profile_et_username));
        assertEquals("ana@couriers.example", Screens.text(profile, R.id.edit_profile_et_email));
        assertEquals("Calle Mayor 1", Screens.text(profile, R.id.edit_profile_et_address));
        assertEquals("28013", Screens.text(profile, R.id.edit_profile_et_zipcode));
        assertEquals("600111222", Screens.text(profile, R.id.edit_profile_et_telephone));
        // The password field is left empty after loading, so a save without typing one goes out
        // with a blank password.
        assertEquals("", Screens.text(profile, R.id.edit_profile_et_password));

        Screens.type(profile, R.id.edit_profile_et_name, "Ana Ruiz Gil");
        Screens.type(profile, R.id.edit_profile_et_email, "ana.ruiz@couriers.example");
        // The user name is set to a single space; after saving, the server still holds the old
        // user name, which shows that blank credentials are left as they were.
        Screens.type(profile, R.id.edit_profile_et_username, " ");
        save();

        Employee saved = onTheServer();
        assertEquals("Ana Ruiz Gil", saved.getName());
        assertEquals("ana.ruiz@couriers.example", saved.getEmail());
        assertEquals("ana", saved.getUsername());
    }

    @Test
    public void aSaveThatFailsIsShownAsAnError() throws Exception {
        // With the backend stopped before the tap, the save request cannot reach a server and must
        // end in an error dialog.
        backend.stop();

        Screens.click(profile, R.id.edit_profile_btn_request);
        // All dialogs shown so far are searched for one titled Error, and no toast may have
        // appeared, so a failed save is never also reported as a success.
        Backend.waitFor("the error", () -> ShadowDialog.getShownDialogs().stream().anyMatch(dialog ->
                "Error".equals(shadowOf((AlertDialog) dialog).getTitle().toString())));
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void aPictureFromTheCameraIsSentWithTheProfile() throws Exception {
        Screens.click(profile, R.id.edit_profile_btn_picture);
        CustomCameraActivity camera = Screens.open(profile, CustomCameraActivity.class);
        // The capture sets RESULT_OK and returns the path of a .jpg file that must exist on disk.
        Screens.click(camera, R.id.camera_btn_capture);
        assertEquals(Activity.RESULT_OK, shadowOf(camera).getResultCode());
        String picture = shadowOf(camera).getResultIntent().getStringExtra("pictureFile");
        assertTrue(picture, picture.endsWith(".jpg") && new File(picture).isFile());
        // Delivers the camera's result to the profile screen's onActivityResult, using the request
        // code Screens.open recorded when it opened the camera.
        Screens.returnResult(camera, profile);

        save();

        String url = onTheServer().getThumbnailUrl();
        assertTrue(url, url.startsWith("https://backend.example/mobile/imagen/"));
        // The thumbnail URL is requested for real, and only a 200 response passes.
        assertEquals(200, ((HttpURLConnection) new URL(url).openConnection()).getResponseCode());
    }
}

/*
 * Robolectric tests of the main screen's device features, each against a fresh backend process and
 * a session from Screens.logIn. They cover location fixes reaching the server and the listener
 * being removed on destroy, the settings prompt when no location provider exists, and the triple
 * long-press that opens the sample delivery. openMainScreen waits until the backend's deliveries
 * fill the pager before a test acts.
 */
package com.valteno.flashfood;

import android.content.Context;
import android.content.DialogInterface;
import android.location.Location;
import android.location.LocationManager;
import android.os.Environment;
import android.provider.Settings;
import android.support.v4.view.ViewPager;

import com.valteno.flashfood.global.model.Delivery;
import com.valteno.flashfood.ui.activity.IncomingDeliveryActivity;
import com.valteno.flashfood.ui.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DeviceTest {

    Backend backend;
    Context app = RuntimeEnvironment.getApplication();
    LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);

    @Before
    public void setUp() throws Exception {
        backend = Backend.start();
        Screens.logIn();
    }

    @After
    public void tearDown() throws Exception {
        backend.stop();
    }

    ActivityController<MainActivity> openMainScreen() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        ViewPager pager = controller.get().findViewById(R.id.employee_view_pager);
        // The unmodified seed data gives two pages; the adapter can still be null before the first
        // load arrives, hence the null check.
        Backend.waitFor("the deliveries", () -> pager.getAdapter() != null && pager.getAdapter().getCount() == 2);
        return controller;
    }

    @Test
    public void aLocationFixIsSentToTheServerUntilTheMainScreenCloses() throws Exception {
        ActivityController<MainActivity> controller = openMainScreen();
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(40.4168);
        fix.setLongitude(-3.7038);
        fix.setTime(System.currentTimeMillis());

        // simulateLocation hands the fix to the registered listeners, which include the main
        // screen while it is alive.
        shadowOf(locations).simulateLocation(fix);

        Backend.waitFor("the answer", () -> ShadowToast.getLatestToast() != null);
        // The toast prints six decimals, so 40.4168 shows as 40.416800 and -3.7038 as -3.703800.
        assertEquals("Location sent: 40.416800, -3.703800 (status 0)", ShadowToast.getTextOfLatestToast());

        // Pausing, stopping and destroying mirrors leaving the screen, after which the activity
        // must no longer be registered for updates.
        controller.pause().stop().destroy();
        assertFalse(shadowOf(locations).getLocationUpdateListeners().contains(controller.get()));
    }

    @Test
    public void withoutALocationProviderTheAppOffersTheLocationSettings() {
        // Both providers are removed before the activity is built, so setup finds no location
        // source and shows the prompt right away; no backend wait is needed.
        shadowOf(locations).removeProvider(LocationManager.NETWORK_PROVIDER);
        shadowOf(locations).removeProvider(LocationManager.GPS_PROVIDER);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        assertEquals("Enable location", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        Screens.answer(DialogInterface.BUTTON_POSITIVE);

        // getNextStartedActivity records the intent the positive button fired without leaving the
        // test.
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(main).getNextStartedActivity().getAction());
    }

    @Test
    public void threeLongPressesOnTheProfileButtonShowTheSampleDeliveryWithoutCopyingTheDatabase() throws Exception {
        MainActivity main = openMainScreen().get();

        for (int press = 0; press < 3; press++) {
            main.findViewById(R.id.employee_btn_edit_profile).performLongClick();
        }

        IncomingDeliveryActivity sample = Screens.open(main, IncomingDeliveryActivity.class);
        // 28 is the sample delivery's id, the same id the push tests in IncomingDeliveryTest send.
        assertEquals(28, ((Delivery) sample.getIntent().getParcelableExtra("delivery")).getId());
        // No copy of the database may appear at the root of external storage after the presses.
        assertFalse(new File(Environment.getExternalStorageDirectory(), "FlashFoodDB").exists());
        // The address arrives later from the backend, so the test waits for it instead of
        // asserting it at once.
        Backend.waitFor("the sample delivery", () -> "Calle Ficticia, 15".equals(Screens.text(sample, R.id.incoming_delivery_tv_address)));
    }
}

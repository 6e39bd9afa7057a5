/*
 * Robolectric tests of the incoming-delivery offer screen and the push path that leads to it, each
 * against a fresh backend process. offer() opens the screen with only an id in the extra and waits
 * until the backend's details fill it; tests then accept, reject or fail validation and check the
 * result code, the vibration and the response stored on the server. push() fakes a push message
 * with a chosen top activity and runs the push service by hand. With it, the tests check that a
 * push while the app is in front starts the offer screen from the main screen, and that a push
 * while the app is away posts a notification whose intent leads to the same screen.
 */
package com.valteno.flashfood;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.Vibrator;

import com.squareup.picasso.Picasso;
import com.valteno.flashfood.datasource.api.GetDeliveryApiImpl;
import com.valteno.flashfood.global.gcm.GCMIntentService;
import com.valteno.flashfood.global.model.Delivery;
import com.valteno.flashfood.global.model.Employee;
import com.valteno.flashfood.global.model.EmployeeDelivery;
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

import java.lang.reflect.Field;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class IncomingDeliveryTest {

    Backend backend;
    Employee courier;
    Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // The image loader lives as long as the process, but Robolectric ends its threads after each test.
        Field picasso = Picasso.class.getDeclaredField("singleton");
        picasso.setAccessible(true);
        // Clearing the static singleton makes the next Picasso use build a new instance, with
        // threads that are live in this test.
        picasso.set(null, null);
        backend = Backend.start();
        courier = Screens.logIn();
    }

    @After
    public void tearDown() throws Exception {
        backend.stop();
    }

    ActivityController<IncomingDeliveryActivity> offer(long id) throws Exception {
        EmployeeDelivery offered = new EmployeeDelivery();
        // Only the id is set, so the screen has to load everything else from the backend; that is
        // why offer waits for the address.
        offered.setId(id);
        ActivityController<IncomingDeliveryActivity> controller = Robolectric.buildActivity(IncomingDeliveryActivity.class,
                new Intent(app, IncomingDeliveryActivity.class).putExtra("delivery", offered)).setup();
        IncomingDeliveryActivity incoming = controller.get();
        // An empty address means the backend's answer has not been shown yet.
        Backend.waitFor("the delivery", () -> !Screens.text(incoming, R.id.incoming_delivery_tv_address).isEmpty());
        return controller;
    }

    boolean vibrating() {
        // Reads the shadow vibrator's state, so a test can check that vibration starts with the
        // offer and stops once the screen is destroyed.
        return shadowOf((Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE)).isVibrating();
    }

    @Test
    public void acceptingWithAPickUpTimeStoresItAsTheResponse() throws Exception {
        ActivityController<IncomingDeliveryActivity> controller = offer(102);
        IncomingDeliveryActivity incoming = controller.get();
        // These texts come from the seed data for delivery 102.
        assertEquals("Bar La Barraca", Screens.text(incoming, R.id.incoming_delivery_tv_restaurant));
        assertEquals("Av. de America 8", Screens.text(incoming, R.id.incoming_delivery_tv_address));
        assertEquals("8.3", Screens.text(incoming, R.id.incoming_delivery_tv_amount));
        assertEquals("915559876", Screens.text(incoming, R.id.incoming_delivery_tv_telephone));
        assertEquals("Cash only", Screens.text(incoming, R.id.incoming_delivery_tv_annotations));
        assertTrue(vibrating());
        // The view starts on the logo_flashfood placeholder, and the test waits until Picasso has
        // replaced it with the image loaded from the backend.
        Backend.waitFor("the restaurant's image", () -> Screens.image(incoming, R.id.incoming_delivery_iv_logo) != R.drawable.logo_flashfood);

        // The typed pick-up time is what the server later returns as the delivery's response.
        Screens.type(incoming, R.id.incoming_delivery_et_time, "15");
        Screens.click(incoming, R.id.incoming_delivery_btn_accept);
        Backend.waitFor("the answer", incoming::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(incoming).getResultCode());
        // Destroying the activity is what must stop the vibration checked next.
        controller.pause().stop().destroy();
        assertFalse(vibrating());

        // Fetching from the backend confirms the answer reached the server, not just the screen.
        assertEquals("15", ((Delivery) Screens.fetch(new GetDeliveryApiImpl(courier), 102)).getResponse());
    }

    @Test
    public void anEmptyTimeIsAnErrorAndRejectingCloses() throws Exception {
        IncomingDeliveryActivity incoming = offer(102).get();

        // With no time typed, accepting must show an error dialog and leave the screen open.
        Screens.click(incoming, R.id.incoming_delivery_btn_accept);
        assertEquals("Enter the pick-up time.\n", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertFalse(incoming.isFinishing());
        // Closing the error dialog first leaves the screen ready for the reject click.
        Screens.answer(DialogInterface.BUTTON_POSITIVE);

        Screens.click(incoming, R.id.incoming_delivery_btn_reject);
        // Rejecting finishes at once with RESULT_CANCELED, with no backend wait.
        assertTrue(incoming.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(incoming).getResultCode());
    }

    @Test
    public void acceptingWithoutALoadedDeliveryIsAnError() {
        // The intent carries no delivery, so nothing loads and nothing is awaited; with a time
        // typed, accepting meets the not-loaded check instead of the empty-time check.
        IncomingDeliveryActivity incoming = Robolectric.buildActivity(IncomingDeliveryActivity.class,
                new Intent(app, IncomingDeliveryActivity.class).putExtra("animate", false)).setup().get();

        Screens.type(incoming, R.id.incoming_delivery_et_time, "15");
        Screens.click(incoming, R.id.incoming_delivery_btn_accept);
        assertEquals("The delivery has not been loaded.\n", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertFalse(incoming.isFinishing());
    }

    /** The device delivers a push message while the given activity is on top. */
    void push(ComponentName top) throws Exception {
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = top;
        // The running task's top activity decides whether the app counts as in front when the push
        // arrives.
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));
        // The message carries id 28, a title and a text, which the notification and the offer
        // later show.
        app.sendBroadcast(new Intent("com.google.android.c2dm.intent.RECEIVE")
                .putExtra("id", "28").putExtra("title", "New delivery").putExtra("msg", "Calle Ficticia, 15"));
        // Idling runs the receiver, which starts the push service. Robolectric only records
        // started services, so the test reads the recorded intent and starts the service itself.
        shadowOf(Looper.getMainLooper()).idle();
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(GCMIntentService.class.getName(), service.getComponent().getClassName());
        // Creating and starting the service runs its handling of the push; callers then wait on
        // the main looper for the effects.
        Robolectric.buildService(GCMIntentService.class, service).create().startCommand(0, 1);
    }

    @Test
    public void aPushWithTheAppInFrontOpensTheDeliveryOnTheMainScreen() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Backend.waitFor("the deliveries", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        Screens.answer(DialogInterface.BUTTON_NEGATIVE);

        push(main.getComponentName());
        // peek leaves the started intent in place for Screens.open below.
        Backend.waitFor("the incoming delivery screen", () -> shadowOf(main).peekNextStartedActivityForResult() != null);

        IncomingDeliveryActivity incoming = Screens.open(main, IncomingDeliveryActivity.class);
        assertEquals(28, ((Delivery) incoming.getIntent().getParcelableExtra("delivery")).getId());
        // animate is true on this path and false on the notification path below.
        assertTrue(incoming.getIntent().getBooleanExtra("animate", false));
        boolean stored = false;
        // The pushed delivery must also be written to the local database.
        for (EmployeeDelivery delivery : Screens.storedDeliveries()) {
            stored |= delivery.getId() == 28;
        }
        assertTrue(stored);
    }

    @Test
    public void anotherAppsNewDeliveryBroadcastDoesNotReachTheMainScreen() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Backend.waitFor("the deliveries", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        Screens.answer(DialogInterface.BUTTON_NEGATIVE);

        // A bare broadcast of the app's own action, sent as any app could send it, must not start
        // the offer screen.
        app.sendBroadcast(new Intent(GCMIntentService.ACTION_NEW_DELIVERY));
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(shadowOf(main).peekNextStartedActivityForResult());
    }

    @Test
    public void aPushWithTheAppAwayIsANotificationThatOpensTheDeliveryOnTheMainScreen() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        Backend.waitFor("the deliveries", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        Screens.answer(DialogInterface.BUTTON_NEGATIVE);
        // Pausing the main screen and reporting the launcher as the top task makes the push count
        // as arriving while the app is away.
        controller.pause();
        push(new ComponentName("com.android.launcher", "com.android.launcher.Launcher"));
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The service posts the notification, so the test waits for it.
        Backend.waitFor("the notification", () -> !shadowOf(notifications).getAllNotifications().isEmpty());

        Notification notification = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("New delivery", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Calle Ficticia, 15", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // getSavedIntent reads the intent inside the PendingIntent without firing it.
        Intent opened = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
        // SINGLE_TOP lets an existing main screen on top receive the intent through onNewIntent
        // instead of starting a second copy.
        assertTrue((opened.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0);
        Delivery delivery = opened.getParcelableExtra("delivery");
        assertEquals(28, delivery.getId());
        // The message text becomes the delivery's address and the title becomes its annotations.
        assertEquals("Calle Ficticia, 15", delivery.getAddress());
        assertEquals("New delivery", delivery.getAnnotations());

        // The main screen is on top, so the device hands it the single-top intent and resumes it.
        controller.newIntent(opened).resume();
        Backend.waitFor("the incoming delivery screen", () -> shadowOf(main).peekNextStartedActivityForResult() != null);
        IncomingDeliveryActivity incoming = Screens.open(main, IncomingDeliveryActivity.class);
        assertEquals(28, ((Delivery) incoming.getIntent().getParcelableExtra("delivery")).getId());
        // The default passed here is true, so the assert passes only if the extra is present and
        // false.
        assertFalse(incoming.getIntent().getBooleanExtra("animate", true));
    }
}

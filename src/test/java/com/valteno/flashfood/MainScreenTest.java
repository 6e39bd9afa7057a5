/*
 * Exercises the courier's main screen. Each test logs a courier in through Screens, stores a
 * starting status and builds MainActivity, then waits until the delivery pager holds the expected
 * number of pages. The checks cover the texts of the current page, the deliveries stored in the
 * database, the active delivery, the status button's image and the dialogs the screen raises. Most
 * tests start the backend themselves and tearDown stops it. One test instead runs its own HTTP
 * server to count how often a status change is sent.
 */
package com.valteno.flashfood;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.sun.net.httpserver.HttpServer;
import com.valteno.flashfood.datasource.UpdateEntity;
import com.valteno.flashfood.datasource.api.UpdateUserStatusApiImpl;
import com.valteno.flashfood.datasource.db.InsertDeliveryDBImpl;
import com.valteno.flashfood.datasource.sharedpreference.ActiveDeliveryFacade;
import com.valteno.flashfood.datasource.sharedpreference.GetLoggedUserSharedPrefImpl;
import com.valteno.flashfood.global.model.Delivery;
import com.valteno.flashfood.global.model.Employee;
import com.valteno.flashfood.global.model.EmployeeDelivery;
import com.valteno.flashfood.ui.activity.EmployeeLoginActivity;
import com.valteno.flashfood.ui.activity.IncomingDeliveryActivity;
import com.valteno.flashfood.ui.activity.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /**
     * Stays null in the test that runs its own HttpServer, which is why tearDown checks it before
     * stopping.
     */
    Backend backend;
    MainActivity main;
    ViewPager pager;

    @After
    public void tearDown() throws Exception {
        if (backend != null) {
            backend.stop();
        }
    }

    /**
     * Defaults the stored status to 1.
     */
    void openMainScreen(int deliveries) throws Exception {
        openMainScreen(deliveries, 1);
    }

    /**
     * The status is overwritten in preferences before the activity is built, so the screen starts
     * from it. The wait needs a non-null adapter holding exactly the given number of pages, so a
     * value of 0 still waits for the adapter to be set.
     */
    void openMainScreen(int deliveries, int storedStatus) throws Exception {
        Employee courier = Screens.logIn();
        courier.setStatus(storedStatus);
        new GetLoggedUserSharedPrefImpl(RuntimeEnvironment.getApplication()).updateLoggedUser(courier);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        pager = main.findViewById(R.id.employee_view_pager);
        Backend.waitFor("the deliveries", () -> pager.getAdapter() != null && pager.getAdapter().getCount() == deliveries);
    }

    /**
     * Reduces the stored deliveries to their ids, in the order the database source returns them,
     * so whole lists can be compared with assertEquals.
     */
    static List<Long> storedDeliveries() throws Exception {
        List<Long> ids = new ArrayList<>();
        for (EmployeeDelivery delivery : Screens.storedDeliveries()) {
            ids.add(delivery.getId());
        }
        return ids;
    }

    @Test
    public void theServersPendingDeliveriesFillThePagerAndReplaceTheStoredOnes() throws Exception {
        backend = Backend.start();
        // A delivery with id 55 is stored before the screen opens; the later check that only 101
        // and 102 remain shows that the server's list replaces what was stored.
        EmployeeDelivery old = new EmployeeDelivery();
        old.setId(55);
        new InsertDeliveryDBImpl().insert(old, null);

        openMainScreen(2);

        assertEquals("Restaurante El Tenedor", Screens.text(main, R.id.delivery_tv_title));
        assertEquals("Calle Carranza 5", Screens.text(main, R.id.delivery_tv_address));
        assertEquals("28004", Screens.text(main, R.id.delivery_tv_zip));
        assertEquals("13.5", Screens.text(main, R.id.delivery_tv_amount));
        assertEquals("915551234", Screens.text(main, R.id.delivery_tv_telephone));
        assertEquals("Ring twice", Screens.text(main, R.id.delivery_tv_annotations));
        String age = Screens.text(main, R.id.delivery_tv_delivery_time);
        // Either of two adjacent minute counts is accepted, so the check does not depend on where
        // within a minute the test runs; the string is the assertion's message on failure.
        assertTrue(age, age.matches("2[56] minutes ago"));
        assertEquals(101, new ActiveDeliveryFacade(main).get().getId());
        assertEquals(R.drawable.ic_not_available, Screens.image(main, R.id.employee_btn_available));
        assertEquals(java.util.Arrays.asList(101L, 102L), storedDeliveries());

        // On the first of two pages the previous button is hidden; after one tap on next, the
        // pager is on page index 1, which is the last, so next is hidden and previous shown.
        assertEquals(View.GONE, main.findViewById(R.id.employee_btn_previous_delivery).getVisibility());
        Screens.click(main, R.id.employee_btn_next_delivery);
        assertEquals(1, pager.getCurrentItem());
        assertEquals("Bar La Barraca", Screens.text(main, R.id.delivery_tv_title));
        assertEquals(View.GONE, main.findViewById(R.id.employee_btn_next_delivery).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.employee_btn_previous_delivery).getVisibility());
    }

    @Test
    public void aNewStartShowsTheStoredDeliveriesWithoutTheServer() throws Exception {
        // Starting and then stopping the backend leaves no server to answer, so the screen can
        // only show the one delivery stored locally.
        backend = Backend.start();
        backend.stop();
        EmployeeDelivery stored = new EmployeeDelivery();
        stored.setId(101);
        stored.setPlaceName("Restaurante El Tenedor");
        new InsertDeliveryDBImpl().insert(stored, null);

        openMainScreen(1);

        assertEquals("Restaurante El Tenedor", Screens.text(main, R.id.delivery_tv_title));
    }

    @Test
    public void outsideWorkingTimeTheCourierIsOutOfOrderAndCannotChangeStatus() throws Exception {
        // This test starts the backend with its own arguments; the screen is then expected to
        // write status -1 to preferences on its own, which happens asynchronously, hence the wait
        // below.
        backend = Backend.start("|Ruiz|ana@couriers.example|Calle Mayor 1|28013|600111222|1|1", "|Ruiz|ana@couriers.example|Calle Mayor 1|28013|600111222|1|0");
        openMainScreen(2);
        Backend.waitFor("the status", () -> new GetLoggedUserSharedPrefImpl(main).getLoggedUser().getStatus() == -1);

        assertEquals(R.drawable.ic_out_of_order, Screens.image(main, R.id.employee_btn_available));
        // The dialog raised on opening is dismissed first. After the tap on the central button the
        // latest dialog must not be showing, which means the tap opened no new dialog.
        Screens.answer(DialogInterface.BUTTON_NEGATIVE);
        Screens.click(main, R.id.employee_btn_available);
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void inWorkingTimeWithoutDeliveriesTheCourierIsAvailable() throws Exception {
        // Another set of backend arguments; openMainScreen(0, 0) stores status 0 and waits for an
        // empty pager.
        backend = Backend.start("|20|0|10|", "|20|1|10|", "||0|11|", "||1|11|");
        openMainScreen(0, 0);

        // The button image turns to available asynchronously, so the test waits for it and then
        // checks that status 1 was also written to preferences.
        Backend.waitFor("the status", () -> Screens.image(main, R.id.employee_btn_available) == R.drawable.ic_available);
        assertEquals(1, new GetLoggedUserSharedPrefImpl(main).getLoggedUser().getStatus());
    }

    @Test
    public void aStatusChangeWhoseAnswerKeepsEndingEarlyIsSentAgainThreeTimesThenReported() throws Exception {
        // Port 0 lets the system pick a free port; getAddress().getPort() reads it back when the
        // endpoint is built.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        AtomicInteger requests = new AtomicInteger();
        // Every request is counted and answered with status 200 and a body cut off after its first
        // character.
        server.createContext("/", exchange -> {
            requests.incrementAndGet();
            exchange.sendResponseHeaders(200, 0);
            exchange.getResponseBody().write('{');
            exchange.close();
        });
        server.start();
        // Overriding getEndPoint sends the status update to this local server instead of the
        // endpoint the class would use.
        UpdateUserStatusApiImpl status = new UpdateUserStatusApiImpl(new Delivery()) {
            @Override protected String getEndPoint() {
                return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
            }
        };
        // A one-element array lets the anonymous listener store the error, because locals it
        // captures must be effectively final.
        Exception[] reported = {null};
        status.update(Screens.logIn(), new UpdateEntity.NullListener() {
            @Override public void onError(Exception e) {
                reported[0] = e;
            }
        });

        Backend.waitFor("the reported error", () -> reported[0] != null);
        server.stop(0);
        // Four requests are the first send plus the three resends that precede onError.
        assertEquals(4, requests.get());
    }

    @Test
    public void unrespondedDeliveriesAreOfferedAndYesOpensTheIncomingDeliveryScreen() throws Exception {
        backend = Backend.start();
        openMainScreen(2);

        // The dialog appears by itself once both deliveries are loaded. It counts 1 unanswered
        // delivery, and the positive answer opens delivery 102, so 102 is the unanswered one.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Unresponded deliveries", shadowOf(dialog).getTitle().toString());
        assertEquals("You have 1 deliveries without a response. Answer them now?", shadowOf(dialog).getMessage().toString());
        Screens.answer(DialogInterface.BUTTON_POSITIVE);

        IncomingDeliveryActivity incoming = Screens.open(main, IncomingDeliveryActivity.class);
        assertEquals(102, ((EmployeeDelivery) incoming.getIntent().getParcelableExtra("delivery")).getId());
        // The default passed is true, so this fails both when the extra is true and when it is
        // missing.
        assertFalse(incoming.getIntent().getBooleanExtra("animate", true));
    }

    @Test
    public void theCentralButtonStartsAndEndsTheActiveDelivery() throws Exception {
        backend = Backend.start();
        openMainScreen(2);
        // Dismisses the unanswered-deliveries dialog shown on opening, so the next latest dialog
        // is the one the central button raises.
        Screens.answer(DialogInterface.BUTTON_NEGATIVE);

        Screens.click(main, R.id.employee_btn_available);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Delivering", shadowOf(dialog).getTitle().toString());
        assertEquals("Start delivering the active delivery?", shadowOf(dialog).getMessage().toString());
        Screens.answer(DialogInterface.BUTTON_POSITIVE);
        // The change to delivering is shown only after it has been processed asynchronously, so
        // the test waits on the button's image.
        Backend.waitFor("delivering", () -> Screens.image(main, R.id.employee_btn_available) == R.drawable.ic_delivering);

        Screens.click(main, R.id.employee_btn_available);
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("End delivery", shadowOf(dialog).getTitle().toString());
        assertEquals("Has the delivery to Calle Carranza 5 been handed over?", shadowOf(dialog).getMessage().toString());
        Screens.answer(DialogInterface.BUTTON_POSITIVE);
        // Ending the delivery removes its page, taking the pager from 2 pages to 1.
        Backend.waitFor("the end of the delivery", () -> pager.getAdapter().getCount() == 1);

        assertEquals("Delivery to Calle Carranza 5 ended", ShadowToast.getTextOfLatestToast());
        assertEquals("Bar La Barraca", Screens.text(main, R.id.delivery_tv_title));
        // The next delivery, 102, becomes the active one and is the only one left in the database.
        assertEquals(102, new ActiveDeliveryFacade(main).get().getId());
        assertEquals(java.util.Collections.singletonList(102L), storedDeliveries());
        // After the delivery ends, the status shown goes back to not available asynchronously, and
        // status 0 is stored.
        Backend.waitFor("the server's status", () -> Screens.image(main, R.id.employee_btn_available) == R.drawable.ic_not_available);
        assertEquals(0, new GetLoggedUserSharedPrefImpl(main).getLoggedUser().getStatus());
    }

    @Test
    public void loggingOutClearsTheCourierAndTheDeliveriesAndShowsTheLogin() throws Exception {
        backend = Backend.start();
        openMainScreen(2);
        storedDeliveries();

        Screens.click(main, R.id.header_btn_logout);
        // The confirmation names the logged courier's user name, so nothing is cleared until the
        // positive answer.
        assertEquals("Close the session of ana?", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        Screens.answer(DialogInterface.BUTTON_POSITIVE);

        assertFalse(new GetLoggedUserSharedPrefImpl(RuntimeEnvironment.getApplication()).isUserLogged());
        assertEquals(new ArrayList<Long>(), storedDeliveries());
        // Screens.open asserts that the activity started last is the login screen; the returned
        // activity is not needed.
        Screens.open(main, EmployeeLoginActivity.class);
    }
}

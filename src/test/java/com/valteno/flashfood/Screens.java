package com.valteno.flashfood;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.valteno.flashfood.datasource.GetDeliveries;
import com.valteno.flashfood.datasource.GetEntityById;
import com.valteno.flashfood.datasource.db.GetEmployeePendingDeliveriesDBImpl;
import com.valteno.flashfood.datasource.sharedpreference.GetLoggedUserSharedPrefImpl;
import com.valteno.flashfood.global.model.Employee;
import com.valteno.flashfood.global.model.EmployeeDelivery;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the device does between the app's screens in the tests: opening the screen an activity
 * started, handing a result back, and a courier already logged in.
 */
public class Screens {

    /** Stores the seed data's courier as logged in, as a finished login does. */
    public static Employee logIn() {
        // These values match what the login test expects from the server for "ana".
        Employee courier = new Employee();
        courier.setId(7);
        courier.setUsername("ana");
        courier.setPassword("secret");
        courier.setToken("token");
        courier.setStatus(1);
        new GetLoggedUserSharedPrefImpl(RuntimeEnvironment.getApplication()).updateLoggedUser(courier);
        return courier;
    }

    /** The request code of the screen opened last. */
    static int requestCode;

    /** Opens the screen that the activity started last, which must be of the given class. */
    public static <T extends Activity> T open(Activity from, Class<T> type) {
        // open and returnResult share requestCode, so only the screen opened last can hand its
        // result back.
        ShadowActivity.IntentForResult started = shadowOf(from).getNextStartedActivityForResult();
        assertNotNull("no screen was started", started);
        assertEquals(type.getName(), started.intent.getComponent().getClassName());
        // This code is kept so returnResult answers with the same request code.
        requestCode = started.requestCode;
        // The screen is built from the started intent, so it sees that intent's extras.
        return Robolectric.buildActivity(type, started.intent).setup().get();
    }

    /** Hands the result of the screen opened last, once finished, back to the screen that started it. */
    public static void returnResult(Activity finished, Activity caller) {
        ShadowActivity shadow = shadowOf(finished);
        // This must follow open for the same screen; otherwise the request code belongs to another
        // one.
        shadowOf(caller).callOnActivityResult(requestCode, shadow.getResultCode(), shadow.getResultIntent());
    }

    /** What the app's data source answers for that id. */
    public static Object fetch(GetEntityById<?> source, long id) throws Exception {
        Object[] found = {null};
        source.get(id, new GetEntityById.NullListener() {
            @Override public void onResultReceived(Object result) {
                found[0] = result;
            }
        });
        // A null answer never counts as found.
        Backend.waitFor("the answer", () -> found[0] != null);
        return found[0];
    }

    /** The deliveries stored on the device, once the transactions queued so far have run. */
    public static List<EmployeeDelivery> storedDeliveries() throws Exception {
        List<EmployeeDelivery> deliveries = new ArrayList<>();
        // A flag marks the answer instead of the list's size, because an empty result is valid.
        boolean[] read = {false};
        new GetEmployeePendingDeliveriesDBImpl().get(new GetDeliveries.NullListener() {
            @Override public void onResultsReceived(List list) {
                deliveries.addAll(list);
                read[0] = true;
            }
        });
        Backend.waitFor("the stored deliveries", () -> read[0]);
        return deliveries;
    }

    /** Taps the view (in a pager, on its current page) and lets the app's main thread run. */
    public static void click(Activity activity, int id) {
        shown(activity.getWindow().getDecorView(), id).performClick();
        // Idling the main looper runs what the click posted before the caller reads the screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a button of the dialog shown last. */
    public static void answer(int button) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Sets the text directly, without key events. Only a view shown on the current pager page is
     * found.
     */
    public static void type(Activity activity, int id, String text) {
        ((EditText) shown(activity.getWindow().getDecorView(), id)).setText(text);
    }

    /** The text of the view with that id among those shown (in a pager, on its current page). */
    public static String text(Activity activity, int id) {
        return ((TextView) shown(activity.getWindow().getDecorView(), id)).getText().toString();
    }

    /** The resource that the image view shows. */
    public static int image(Activity activity, int id) {
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /** Whether the page is the pager's current one (pages lie side by side, a pager's width apart). */
    static boolean current(ViewPager pager, View page) {
        // For example, with a width of 480 and current item 1, the current page's left edge is at
        // 480.
        return page.getLeft() == pager.getCurrentItem() * pager.getWidth();
    }

    /** The view with that id among those shown, or null. */
    static View shown(View view, int id) {
        if (view.getId() == id) {
            return view;
        }
        if (view instanceof ViewGroup) {
            // The search is depth-first and the first match wins.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View child = ((ViewGroup) view).getChildAt(i);
                // Pages other than the current one are skipped, so an id repeated on every page
                // resolves to the visible page.
                boolean hidden = view instanceof ViewPager && !current((ViewPager) view, child);
                View found = hidden ? null : shown(child, id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}

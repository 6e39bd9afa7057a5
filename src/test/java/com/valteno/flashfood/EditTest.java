/*
 * Robolectric tests of editing a delivery, each against a fresh backend process. setUp logs in,
 * opens the main screen, waits for the dialog that appears once deliveries load, and dismisses it
 * with its negative button. Tests then open the edit screen from the main pager or from the
 * history list, check input validation, save, and read the delivery back from the server through
 * GetDeliveryApiImpl and Screens.fetch to confirm that the change was stored.
 */
package com.valteno.flashfood;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.ListView;

import com.valteno.flashfood.datasource.api.GetDeliveryApiImpl;
import com.valteno.flashfood.global.model.Delivery;
import com.valteno.flashfood.global.model.Employee;
import com.valteno.flashfood.global.model.EmployeeDelivery;
import com.valteno.flashfood.ui.activity.DeliveriesHistoryActivity;
import com.valteno.flashfood.ui.activity.EditDeliveryActivity;
import com.valteno.flashfood.ui.activity.MainActivity;
import com.valteno.flashfood.ui.renderer.model.EmployeeDeliveryListEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class EditTest {

    Backend backend;
    Employee courier;
    MainActivity main;

    @Before
    public void setUp() throws Exception {
        backend = Backend.start();
        courier = Screens.logIn();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Backend.waitFor("the deliveries", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        Screens.answer(DialogInterface.BUTTON_NEGATIVE);
    }

    @After
    public void tearDown() throws Exception {
        backend.stop();
    }

    @Test
    public void theEditButtonOfAPageEditsThatDelivery() throws Exception {
        // The current page shows delivery 101, the one fetched after saving below.
        Screens.click(main, R.id.delivery_btn_edit);
        EditDeliveryActivity edit = Screens.open(main, EditDeliveryActivity.class);
        assertEquals("Calle Carranza 5", Screens.text(edit, R.id.edit_delivery_et_address));
        assertEquals("13.5", Screens.text(edit, R.id.edit_delivery_et_amount));

        // A comma decimal followed by words is not a number, so sending must show the error toast
        // and leave the screen open.
        Screens.type(edit, R.id.edit_delivery_et_amount, "13,5 euros");
        Screens.click(edit, R.id.edit_delivery_btn_send);
        assertEquals("The amount must be a number.\n", ShadowToast.getTextOfLatestToast());
        assertFalse(edit.isFinishing());

        Screens.type(edit, R.id.edit_delivery_et_amount, "14.25");
        Screens.type(edit, R.id.edit_delivery_et_annotations, "Leave at the door");
        Screens.click(edit, R.id.edit_delivery_btn_send);
        // The save goes to the backend before the screen closes, so the test waits for finishing
        // rather than asserting it.
        Backend.waitFor("the edit", edit::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
        Delivery edited = (Delivery) Screens.fetch(new GetDeliveryApiImpl(courier), 101);
        assertEquals(14.25f, edited.getAmount(), 0);
        assertEquals("Leave at the door", edited.getAnnotations());
        // The test never typed a provider id, so checking it is still 1 shows that the save keeps
        // fields that were not edited.
        assertEquals(1, edited.getProviderId());
    }

    @Test
    public void leavingTheEditScreenWithoutSavingReturnsToTheMainScreen() {
        Screens.click(main, R.id.delivery_btn_edit);
        EditDeliveryActivity edit = Screens.open(main, EditDeliveryActivity.class);

        // Back leaves without sending. returnResult hands the edit screen's result to the main
        // screen, which must stay open.
        edit.onBackPressed();
        Screens.returnResult(edit, main);

        assertFalse(main.isFinishing());
    }

    @Test
    public void theHistoryListsEveryDeliveryNewestFirstAndReloadsAfterAnEdit() throws Exception {
        Screens.click(main, R.id.employee_btn_deliveries_history);
        DeliveriesHistoryActivity history = Screens.open(main, DeliveriesHistoryActivity.class);
        ListView list = history.findViewById(R.id.generic_listView);
        // Four is the number of deliveries in the seed data, listed newest first as 102, 101, 90,
        // 28.
        Backend.waitFor("the history", () -> list.getAdapter().getCount() == 4);
        long[] ids = new long[4];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = ((EmployeeDeliveryListEntity) list.getAdapter().getItem(i)).getEmployeeDelivery().getId();
        }
        assertEquals("[102, 101, 90, 28]", java.util.Arrays.toString(ids));

        // Kept by reference, so the reload can be detected as a new object at row 1.
        EmployeeDelivery shown = ((EmployeeDeliveryListEntity) list.getAdapter().getItem(1)).getEmployeeDelivery();
        // Row 1 is delivery 101, whose address the edit screen shows next.
        list.getChildAt(1).performClick();
        EditDeliveryActivity edit = Screens.open(history, EditDeliveryActivity.class);
        assertEquals("Calle Carranza 5", Screens.text(edit, R.id.edit_delivery_et_address));
        Screens.type(edit, R.id.edit_delivery_et_address, "Calle Nueva 3");
        Screens.click(edit, R.id.edit_delivery_btn_send);
        Backend.waitFor("the edit", edit::isFinishing);
        // Handing the OK result back to the history screen is what starts the reload.
        Screens.returnResult(edit, history);

        // The test waits for a different object at row 1 rather than for a changed address,
        // because a reload puts freshly fetched entities in the list.
        Backend.waitFor("the reloaded history", () -> ((EmployeeDeliveryListEntity) list.getAdapter().getItem(1)).getEmployeeDelivery() != shown);
        assertEquals("Calle Nueva 3", ((EmployeeDeliveryListEntity) list.getAdapter().getItem(1)).getEmployeeDelivery().getAddress());
    }
}

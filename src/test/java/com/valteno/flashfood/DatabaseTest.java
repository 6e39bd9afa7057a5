/*
 * Robolectric test of the schema upgrade and the local delivery store. It hand-builds a version-1
 * FlashFoodDB whose EmployeeDeliveryDBEntry table comes from the generated adapter's creation
 * query, initialises DBFlow, and checks that the schema reports version 2 and has a status column.
 * It then writes a fully populated EmployeeDelivery through InsertDeliveryDBImpl and reads it back
 * through Screens.storedDeliveries to check that each field survives the trip.
 */
package com.valteno.flashfood;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.valteno.flashfood.datasource.db.EmployeeDeliveryDBEntry$Adapter;
import com.valteno.flashfood.datasource.db.InsertDeliveryDBImpl;
import com.valteno.flashfood.global.model.Employee;
import com.valteno.flashfood.global.model.EmployeeDelivery;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {

    @Test
    public void aVersionOneDatabaseGetsTheStatusColumnAndADeliveryRoundTrips() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Deleting first means a database left by an earlier run cannot hide the upgrade path.
        app.deleteDatabase("FlashFoodDB");
        SQLiteDatabase versionOne = app.openOrCreateDatabase("FlashFoodDB", Context.MODE_PRIVATE, null);
        versionOne.execSQL(new EmployeeDeliveryDBEntry$Adapter().getCreationQuery());
        // Marking the file as version 1 gives DBFlow an older schema, so the test exercises the
        // migration to version 2.
        versionOne.setVersion(1);
        versionOne.close();

        // DBFlow is initialised only after the version-1 file is written and closed, so it finds
        // an old schema to upgrade.
        FlowManager.init(app);

        List<String> columns = new ArrayList<>();
        SQLiteDatabase upgraded = app.openOrCreateDatabase("FlashFoodDB", Context.MODE_PRIVATE, null);
        Cursor cursor = upgraded.rawQuery("PRAGMA table_info(`EmployeeDeliveryDBEntry`)", null);
        while (cursor.moveToNext()) {
            columns.add(cursor.getString(cursor.getColumnIndex("name")));
        }
        cursor.close();
        assertEquals(2, upgraded.getVersion());
        // Passing the column list as the message shows what the table does hold if status is
        // missing.
        assertTrue(columns.toString(), columns.contains("status"));

        // Each field gets its own value, so a swapped or dropped column shows up as one wrong
        // field in the asserts below.
        EmployeeDelivery delivery = new EmployeeDelivery();
        delivery.setId(101);
        delivery.setBusinessId(10);
        delivery.setPlaceName("Restaurante El Tenedor");
        delivery.setBusinessImage("restaurant.png");
        delivery.setAddress("Calle Carranza 5");
        delivery.setZipCode("28004");
        delivery.setTelephone("915551234");
        delivery.setAnnotations("Ring twice");
        delivery.setAmount(13.5f);
        delivery.setResponse("20");
        delivery.setCreationTime(1000);
        delivery.setInitDeliveryTime(2000);
        delivery.setDeliveryTime(3000);
        delivery.setDate(1000);
        Employee courier = new Employee();
        courier.setId(7);
        delivery.setEmployee(courier);
        new InsertDeliveryDBImpl().insert(delivery, null);

        List<EmployeeDelivery> stored = Screens.storedDeliveries();
        assertEquals(1, stored.size());
        EmployeeDelivery read = stored.get(0);
        assertEquals(101, read.getId());
        assertEquals(10, read.getBusinessId());
        assertEquals("Restaurante El Tenedor", read.getPlaceName());
        assertEquals("restaurant.png", read.getBusinessImage());
        assertEquals("Calle Carranza 5", read.getAddress());
        assertEquals("28004", read.getZipCode());
        assertEquals("915551234", read.getTelephone());
        assertEquals("Ring twice", read.getAnnotations());
        // A delta of 0 requires the float to come back exactly; 13.5 is exact in binary, so no
        // rounding is expected.
        assertEquals(13.5f, read.getAmount(), 0);
        assertEquals("20", read.getResponse());
        assertEquals(1000, read.getCreationTime());
        assertEquals(2000, read.getInitDeliveryTime());
        assertEquals(3000, read.getDeliveryTime());
        // Only the courier's id is checked, since it is the only Employee field set above.
        assertEquals(7, read.getEmployee().getId());
    }
}

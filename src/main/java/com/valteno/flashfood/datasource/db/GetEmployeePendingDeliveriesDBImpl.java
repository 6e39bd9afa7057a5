/*
 * Loads every stored employee delivery row on the library's background transaction queue and
 * passes the converted list to the listener inherited from GetDeliveries. The select is queued, so
 * get() returns at once and the result arrives later through onResultReceived. There, each row is
 * turned into an EmployeeDelivery by its own parseDelivery.
 */
package com.valteno.flashfood.datasource.db;

import com.valteno.flashfood.datasource.GetDeliveries;
import com.valteno.flashfood.global.model.EmployeeDelivery;
import com.raizlabs.android.dbflow.runtime.TransactionManager;
import com.raizlabs.android.dbflow.runtime.transaction.SelectListTransaction;
import com.raizlabs.android.dbflow.runtime.transaction.TransactionListenerAdapter;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.util.ArrayList;
import java.util.List;

public class GetEmployeePendingDeliveriesDBImpl extends GetDeliveries{


    @Override
    protected String getEndPoint() {
        return "";
    }

    @Override
    protected void get() {

        // No where clause is added, so every row of the EmployeeDeliveryDBEntry table is read and
        // converted.
        TransactionManager.getInstance().addTransaction(
                new SelectListTransaction<>(new Select()
                        .from(EmployeeDeliveryDBEntry.class),
                        new TransactionListenerAdapter<List<EmployeeDeliveryDBEntry>>() {
                            @Override
                            public void onResultReceived(List<EmployeeDeliveryDBEntry> list) {
                                // A null list is reported as an error, but an empty list is not:
                                // it reaches the listener as an empty result.
                                if (list != null) {
                                    List<EmployeeDelivery> arr = new ArrayList<EmployeeDelivery>();
                                    for(EmployeeDeliveryDBEntry dbEntry: list) {
                                        arr.add(dbEntry.parseDelivery());
                                    }

                                    listener.onResultsReceived(arr);
                                } else {
                                    listener.onError(new Exception("Error getting deliveries"));
                                }
                            }
                        }));
    }
}

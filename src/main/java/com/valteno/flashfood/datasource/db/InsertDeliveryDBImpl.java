/*
 * Queues a background save of one delivery into the EmployeeDeliveryDBEntry table, converting it
 * first through that entry's constructor.
 */
package com.valteno.flashfood.datasource.db;

import com.valteno.flashfood.datasource.InsertDelivery;
import com.valteno.flashfood.global.model.EmployeeDelivery;
import com.raizlabs.android.dbflow.runtime.TransactionManager;
import com.raizlabs.android.dbflow.runtime.transaction.process.ProcessModelInfo;
import com.raizlabs.android.dbflow.runtime.transaction.process.SaveModelTransaction;

import java.util.ArrayList;
import java.util.List;

public class InsertDeliveryDBImpl extends InsertDelivery {

    @Override
    protected String getEndPoint() {
        return "";
    }

    @Override
    protected void insert(EmployeeDelivery obj) {

        // The save transaction takes a list of models, so the single entry is wrapped in a
        // one-element list. No listener is attached, so the caller learns of neither completion
        // nor failure.
        List<EmployeeDeliveryDBEntry> arr = new ArrayList<EmployeeDeliveryDBEntry>();
        arr.add(new EmployeeDeliveryDBEntry(obj));
        TransactionManager.getInstance().addTransaction(new SaveModelTransaction<EmployeeDeliveryDBEntry>(ProcessModelInfo.withModels(arr)));
    }
}

/*
 * Empties the EmployeeDeliveryDBEntry table with a DBFlow DELETE, removing every stored delivery
 * while the table itself stays.
 */
package com.valteno.flashfood.datasource.db;

import com.valteno.flashfood.datasource.ClearDeliveries;
import com.raizlabs.android.dbflow.sql.language.Delete;

public class ClearDeliveriesDBImpl extends ClearDeliveries {

    @Override
    public void delete() {
        Delete.table(EmployeeDeliveryDBEntry.class);
    }
}

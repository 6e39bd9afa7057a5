/*
 * Clears stored data by deleting every row of the one table passed to Delete.tables,
 * EmployeeDeliveryDBEntry.
 */
package com.valteno.flashfood.datasource.db;

import com.valteno.flashfood.datasource.DeleteAllTables;
import com.raizlabs.android.dbflow.sql.language.Delete;

public class DeleteAllTablesDBImpl implements DeleteAllTables {

    @Override
    public void deleteAllTables() {
        Delete.tables(EmployeeDeliveryDBEntry.class);
    }
}

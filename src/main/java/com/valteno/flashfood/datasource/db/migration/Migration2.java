/*
 * Alters the EmployeeDeliveryDBEntry table by adding an integer column whose name comes from
 * FlashFoodDatabase.DBv2_FIELD_STATUS.
 */
package com.valteno.flashfood.datasource.db.migration;

import com.valteno.flashfood.datasource.db.EmployeeDeliveryDBEntry;
import com.valteno.flashfood.datasource.dbflow.FlashFoodDatabase;
import com.raizlabs.android.dbflow.sql.migration.AlterTableMigration;

public class Migration2 extends AlterTableMigration<EmployeeDeliveryDBEntry> {

        public Migration2() {
            super(EmployeeDeliveryDBEntry.class);
        }

        @Override
        public void onPreMigrate() {
            super.onPreMigrate();
            // addColumn only records the column here; the migration applies it when it runs.
            addColumn(Integer.class, FlashFoodDatabase.DBv2_FIELD_STATUS);
        }
}

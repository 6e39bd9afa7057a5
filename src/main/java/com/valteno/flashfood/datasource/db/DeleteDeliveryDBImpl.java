/*
 * Deletes the stored row whose id matches the given delivery, then reports that same delivery to
 * the listener as a success.
 */
package com.valteno.flashfood.datasource.db;

import com.valteno.flashfood.datasource.DeleteDelivery;
import com.valteno.flashfood.global.model.EmployeeDelivery;
import com.raizlabs.android.dbflow.sql.builder.Condition;
import com.raizlabs.android.dbflow.sql.language.Delete;

public class DeleteDeliveryDBImpl extends DeleteDelivery {

    @Override
    protected void delete(EmployeeDelivery obj) {
        Delete.table(EmployeeDeliveryDBEntry.class, Condition.column("id").eq(obj.getId()));
        // Reached even when no row matched, since the delete returns nothing to check.
        listener.onSuccess(obj);
    }

    @Override
    protected String getEndPoint() {
        return "";
    }
}

package com.valteno.flashfood.datasource;

import com.valteno.flashfood.global.model.EmployeeDelivery;

/**
 * Contract to read the active EmployeeDelivery, either returned directly or handed to a listener
 * with an error callback.
 */
public interface GetActiveDelivery {

    public interface Listener {
        void onSuccess(EmployeeDelivery employeeDelivery);

        void onError();
    }

    EmployeeDelivery get();

    void get(Listener listener);
}

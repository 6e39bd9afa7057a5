package com.valteno.flashfood.datasource;

import com.valteno.flashfood.global.model.EmployeeDelivery;

/**
 * Contract to store an EmployeeDelivery as the active one, either directly or asynchronously with
 * a listener receiving it or an error.
 */
public interface InsertActiveDelivery {

    public interface Listener {

        void onSuccess(EmployeeDelivery employeeDelivery);

        void onError(Exception e);

    }

    void insert(EmployeeDelivery employeeDelivery);

    void insertAsync(EmployeeDelivery employeeDelivery, final Listener listener);
}

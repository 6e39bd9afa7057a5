package com.valteno.flashfood.datasource;

import com.valteno.flashfood.global.model.EmployeeDelivery;

/**
 * Abstract UpdateEntity bound to EmployeeDelivery, where subclasses implement update and supply
 * the endpoint.
 */
public abstract class UpdateDelivery extends UpdateEntity<EmployeeDelivery> {

    public UpdateDelivery() {

    }
}

package com.valteno.flashfood.datasource;

import com.valteno.flashfood.global.model.EmployeeDelivery;

/**
 * Abstract DeleteEntity bound to EmployeeDelivery, where subclasses implement delete and supply
 * the endpoint.
 */
public abstract class DeleteDelivery extends DeleteEntity<EmployeeDelivery> {

    public DeleteDelivery() {

    }
}

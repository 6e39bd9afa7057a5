package com.valteno.flashfood.datasource;

import com.valteno.flashfood.global.model.EmployeeDelivery;

/**
 * Abstract InsertEntity bound to EmployeeDelivery, where subclasses implement insert and supply
 * the endpoint.
 */
public abstract class InsertDelivery extends InsertEntity<EmployeeDelivery> {

    public InsertDelivery() {

    }
}

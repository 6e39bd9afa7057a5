package com.valteno.flashfood.datasource;

import com.valteno.flashfood.global.model.EmployeeDelivery;

/**
 * Abstract DeleteAll bound to EmployeeDelivery, whose argument-free delete body is left to
 * subclasses.
 */
public abstract class ClearDeliveries implements DeleteAll<EmployeeDelivery> {

    public ClearDeliveries() {

    }
}

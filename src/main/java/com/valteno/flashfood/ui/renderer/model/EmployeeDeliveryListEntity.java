/*
 * Wraps one EmployeeDelivery as a ListEntity, so it can share lists with other entity types; the
 * wrapped value can be replaced later through the setter.
 */
package com.valteno.flashfood.ui.renderer.model;

import com.valteno.flashfood.global.model.EmployeeDelivery;

public class EmployeeDeliveryListEntity extends ListEntity {

    EmployeeDelivery employeeDelivery;

    public EmployeeDelivery getEmployeeDelivery() {
        return employeeDelivery;
    }

    public void setEmployeeDelivery(EmployeeDelivery employeeDelivery) {
        this.employeeDelivery = employeeDelivery;
    }

    public EmployeeDeliveryListEntity(EmployeeDelivery employeeDelivery) {
        this.employeeDelivery = employeeDelivery;
    }
}

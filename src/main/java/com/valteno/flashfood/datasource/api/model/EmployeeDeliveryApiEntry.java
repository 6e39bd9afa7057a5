/*
 * Delivery entry that also names the restaurant. It builds on parseDelivery and adds the place
 * name, taken from nombre, together with the restaurant image and id.
 */
package com.valteno.flashfood.datasource.api.model;

import com.valteno.flashfood.global.model.EmployeeDelivery;

public class EmployeeDeliveryApiEntry extends DeliveryApiEntry {
    long idrestaurante;
    String imagenrestaurante;

    public EmployeeDelivery parseEmployeeDelivery() {
        EmployeeDelivery employeeDelivery = new EmployeeDelivery(super.parseDelivery());
        employeeDelivery.setPlaceName(this.nombre);
        employeeDelivery.setBusinessImage(this.imagenrestaurante);
        employeeDelivery.setBusinessId(this.idrestaurante);
        return employeeDelivery;
    }
}

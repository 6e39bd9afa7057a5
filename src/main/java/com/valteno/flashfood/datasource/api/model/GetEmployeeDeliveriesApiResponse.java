/*
 * Courier's delivery list plus a working-hours flag. Entries are mapped in order, and a missing
 * pedidos gives an empty list.
 */
package com.valteno.flashfood.datasource.api.model;

import com.valteno.flashfood.global.model.EmployeeDelivery;

import java.util.ArrayList;
import java.util.List;

public class GetEmployeeDeliveriesApiResponse extends GenericApiResponse {
    int horario;
    List<EmployeeDeliveryApiEntry> pedidos;

    public List<EmployeeDelivery> parseEmployeeDeliveries() {
        List<EmployeeDelivery> employeeDeliveries = new ArrayList<>();
        if (this.pedidos != null) {
            for (EmployeeDeliveryApiEntry apiEntry : this.pedidos) {
                employeeDeliveries.add(apiEntry.parseEmployeeDelivery());
            }
        }
        return employeeDeliveries;
    }

    /**
     * horario of 1 or more means working time; 0 or a negative value means not.
     */
    public boolean isWorkingTime() {
        return this.horario > 0;
    }
}

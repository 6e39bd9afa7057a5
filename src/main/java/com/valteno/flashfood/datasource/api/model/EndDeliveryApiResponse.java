/*
 * Answer to ending a delivery. parseStatus hands back estado unchanged, and parsePendingDeliveries
 * maps each entry of pedidos through parseEmployeeDelivery, keeping their order.
 */
package com.valteno.flashfood.datasource.api.model;

import com.valteno.flashfood.global.model.EmployeeDelivery;

import java.util.ArrayList;
import java.util.List;

public class EndDeliveryApiResponse extends GenericApiResponse {
    int guardado;
    int estado;
    List<EmployeeDeliveryApiEntry> pedidos;

    public int parseStatus() {
        return this.estado;
    }

    public List<EmployeeDelivery> parsePendingDeliveries() {
        List<EmployeeDelivery> employeeDeliveries = new ArrayList<>();
        // A missing pedidos array gives an empty list rather than null.
        if (this.pedidos != null) {
            for (EmployeeDeliveryApiEntry apiEntry : this.pedidos) {
                employeeDeliveries.add(apiEntry.parseEmployeeDelivery());
            }
        }
        return employeeDeliveries;
    }
}

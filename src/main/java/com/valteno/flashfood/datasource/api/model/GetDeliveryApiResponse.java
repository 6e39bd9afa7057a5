/*
 * Delivery list response. parseDeliveries turns each entry into an EmployeeDelivery in the
 * server's order and returns an empty list when pedidos is absent.
 */
package com.valteno.flashfood.datasource.api.model;

import com.valteno.flashfood.global.model.EmployeeDelivery;

import java.util.ArrayList;
import java.util.List;

public class GetDeliveryApiResponse extends GenericApiResponse {
    List<EmployeeDeliveryApiEntry> pedidos;

    public List<EmployeeDelivery> parseDeliveries() {
        List<EmployeeDelivery> employeeDeliveries = new ArrayList<>();
        if (this.pedidos != null) {
            for (EmployeeDeliveryApiEntry apiEntry : this.pedidos) {
                employeeDeliveries.add(apiEntry.parseEmployeeDelivery());
            }
        }
        return employeeDeliveries;
    }
}

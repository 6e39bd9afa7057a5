/*
 * Response for a delivery update; parseEmployeeDelivery returns a new EmployeeDelivery from the
 * no-argument constructor.
 */
package com.valteno.flashfood.datasource.api.model;

import com.valteno.flashfood.global.model.EmployeeDelivery;

public class UpdateDeliveryApiResponse extends GenericApiResponse {
    // Not used for the moment
    DeliveryApiEntry pedido;

    public EmployeeDelivery parseEmployeeDelivery() {
        return new EmployeeDelivery();
    }
}

/*
 * Reuses EndDeliveryParams unchanged, so update requests send the same
 * "u|p|t|employeeId|deliveryId" string.
 */
package com.valteno.flashfood.global.encrypt;

import com.valteno.flashfood.global.model.Delivery;
import com.valteno.flashfood.global.model.Employee;

public class UpdateDeliveryParams extends EndDeliveryParams {

    public UpdateDeliveryParams(Employee loggedUser, Delivery delivery) {
        super(loggedUser, delivery);
    }
}

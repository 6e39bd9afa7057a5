/*
 * Request string for a status change: employee username, password, token and id, then the delivery
 * id, e.g. "u|p|t|7|42". The format matches AcceptDeliveryParams and EndDeliveryParams.
 */
package com.valteno.flashfood.global.encrypt;

import com.valteno.flashfood.global.model.Delivery;
import com.valteno.flashfood.global.model.Employee;

public class UpdateUserStatusParams extends BaseRequestParams {

    Employee employee;
    Delivery delivery;

    public UpdateUserStatusParams(Employee employee, Delivery delivery) {
        super(employee);
        this.employee = employee;
        this.delivery = delivery;
    }

    @Override
    public String getParameters() {
        String str = "";
        str += employee.getUsername() + "|";
        str += employee.getPassword()+ "|";
        str += employee.getToken() + "|";
        str += employee.getId() + "|";
        str += delivery.getId();

        return str;
    }
}

/*
 * Request string for ending a delivery: credentials from the user held by the parent, then the
 * employee id and the delivery id. Both fields refer to the same employee, so employee 7 and
 * delivery 42 give "u|p|t|7|42".
 */
package com.valteno.flashfood.global.encrypt;

import com.valteno.flashfood.global.model.Delivery;
import com.valteno.flashfood.global.model.Employee;

public class EndDeliveryParams extends BaseRequestParams {

    Employee employee;
    Delivery delivery;

    public EndDeliveryParams(Employee loggedUser, Delivery delivery) {
        super(loggedUser);
        this.employee = loggedUser;
        this.delivery = delivery;
    }

    @Override
    public String getParameters() {
        String str = "";
        str += user.getUsername() + "|";
        str += user.getPassword()+ "|";
        str += user.getToken() + "|";
        str += employee.getId() + "|";
        str += delivery.getId();


        return str;
    }
}

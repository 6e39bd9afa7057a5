/*
 * Builds the pipe-separated request string for accepting a delivery: the employee's username,
 * password, token and id, then the delivery id, e.g. "u|p|t|7|42" for employee 7 and delivery 42.
 * Encryption is inherited from BaseEncrypt.
 */
package com.valteno.flashfood.global.encrypt;

import com.valteno.flashfood.global.model.Delivery;
import com.valteno.flashfood.global.model.Employee;

public class AcceptDeliveryParams extends BaseRequestParams{

    Employee employee;
    Delivery delivery;

    public AcceptDeliveryParams(Employee loggedUser, Delivery d) {
        super(loggedUser);
        this.employee = loggedUser;
        this.delivery = d;
    }

    @Override
    public String getParameters() {
        return employee.getUsername() + "|" +
                employee.getPassword()+ "|" +
                employee.getToken() + "|" +
                employee.getId() + "|" +
                delivery.getId();
    }
}

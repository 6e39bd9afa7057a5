/*
 * Request string for fetching one delivery: credentials, the employee id and the requested
 * delivery id. Casting the stored user back to Employee holds because the constructor accepts only
 * an Employee.
 */
package com.valteno.flashfood.global.encrypt;

import com.valteno.flashfood.global.model.Employee;

public class GetDeliveryRequestParams extends BaseRequestParams {

    long deliveryId;

    public GetDeliveryRequestParams(Employee employee, long deliveryId) {
        super(employee);
        this.deliveryId = deliveryId;
    }

    @Override
    public String getParameters() {
        String str = "";
        Employee e = (Employee) user;
        str += user.getUsername() + "|";
        str += user.getPassword() + "|";
        str += user.getToken() + "|";
        str += e.getId() + "|";
        str += deliveryId;

        return str;
    }
}

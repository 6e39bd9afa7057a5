/*
 * Request string for a profile update: the employee's name, password, token and id joined by
 * pipes, with the name in the first slot.
 */
package com.valteno.flashfood.global.encrypt;

import com.valteno.flashfood.global.model.Employee;

public class UpdateEmployeeParams extends BaseRequestParams {

    Employee employee;

    public UpdateEmployeeParams(Employee loggedUser) {
        super(loggedUser);
        employee = loggedUser;
    }

    @Override
    public String getParameters() {
        return employee.getName() + "|" +
                employee.getPassword()+ "|" +
                employee.getToken() + "|" +
                employee.getId();
    }
}

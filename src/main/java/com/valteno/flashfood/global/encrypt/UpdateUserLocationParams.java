/*
 * Credential string ending in the employee's id, the same format as
 * EmployeeDeliveriesRequestParams.
 */
package com.valteno.flashfood.global.encrypt;

import com.valteno.flashfood.global.model.Employee;

public class UpdateUserLocationParams extends BaseRequestParamsWithId {

    Employee employee;

    public UpdateUserLocationParams(Employee employee) {
        super(employee, employee.getId());
    }
}

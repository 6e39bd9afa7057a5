/*
 * Credential string ending in the employee's own id, as in "u|p|t|7".
 */
package com.valteno.flashfood.global.encrypt;

import com.valteno.flashfood.global.model.Employee;

public class EmployeeDeliveriesRequestParams extends BaseRequestParamsWithId {

    public EmployeeDeliveriesRequestParams(Employee employee) {
        super(employee, employee.getId());
    }
}

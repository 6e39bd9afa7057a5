/*
 * Profile update response. parseEmployee maps perfil when present and otherwise returns a new
 * Employee from the no-argument constructor.
 */
package com.valteno.flashfood.datasource.api.model;

import com.valteno.flashfood.global.model.Employee;

public class UpdateEmployeeApiResponse extends GenericApiResponse {
    EmployeeProfileApiEntry perfil;

    public Employee parseEmployee() {
        return perfil != null ? perfil.parseEmployee() : new Employee();
    }

}

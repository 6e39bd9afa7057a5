/*
 * Employee lookup response. parseEmployee maps only the nested perfil, which must be present since
 * it is dereferenced without a check.
 */
package com.valteno.flashfood.datasource.api.model;

import com.valteno.flashfood.global.model.Employee;

public class GetEmployeeByIdApiResponse extends GenericApiResponse {
    String direccion;
    String nombre;
    String tlf;
    String imagen;
    EmployeeProfileApiEntry perfil;

    public Employee parseEmployee() {
        return this.perfil.parseEmployee();
    }
}

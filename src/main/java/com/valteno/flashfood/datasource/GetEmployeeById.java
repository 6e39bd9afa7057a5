package com.valteno.flashfood.datasource;

import com.valteno.flashfood.global.model.Employee;

/**
 * Abstract GetEntityById bound to Employee, where subclasses implement get and supply the
 * endpoint.
 */
public abstract class GetEmployeeById extends GetEntityById<Employee> {

    public GetEmployeeById() {

    }
}

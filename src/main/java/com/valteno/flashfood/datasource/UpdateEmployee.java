package com.valteno.flashfood.datasource;

import com.valteno.flashfood.global.model.Employee;

/**
 * Abstract UpdateEntity bound to Employee, where subclasses implement update and supply the
 * endpoint.
 */
public abstract class UpdateEmployee extends UpdateEntity<Employee> {

    public UpdateEmployee() {

    }
}

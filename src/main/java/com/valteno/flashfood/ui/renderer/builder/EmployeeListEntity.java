package com.valteno.flashfood.ui.renderer.builder;

import com.valteno.flashfood.global.model.Employee;
import com.valteno.flashfood.ui.renderer.model.ListEntity;

/**
 * Wraps one Employee so it can sit in a ListEntity list.
 */
public class EmployeeListEntity extends ListEntity {

    /**
     * The employee is kept as given, null included, and getEmployee returns that same object.
     */
    Employee employee;

    public EmployeeListEntity(Employee employee) {
        this.employee = employee;
    }

    public Employee getEmployee() {
        return employee;
    }
}

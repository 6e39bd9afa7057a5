/*
 * Plain holder for one Employee, with a getter and setter and no other logic.
 */
package com.valteno.flashfood.global.model;

public class EmployeeAuth {

    Employee employee;

    public Employee getEmployee() {
        return employee;
    }

    public void setEmployee(Employee employee) {
        this.employee = employee;
    }
}

/*
 * Login response carrying the courier's account data beside the shared error fields. parseAuth
 * wraps an Employee holding only id, status, full name and username into an EmployeeAuth.
 */
package com.valteno.flashfood.datasource.api.model;

import com.valteno.flashfood.global.model.Employee;
import com.valteno.flashfood.global.model.EmployeeAuth;

public class EmployeeAuthApiResponse extends GenericApiResponse {
    long idrepartidor;
    String usuario;
    String token;
    int estado;
    String nombre;
    String apellidos;
    String email;
    String direccion;
    String cp;
    String provincia;
    long idpoblacion;
    String poblacion;
    String logo;
    String latitud;
    String longitud;
    String telefono;

    public EmployeeAuth parseAuth() {
        EmployeeAuth employeeAuth = new EmployeeAuth();
        employeeAuth.setEmployee(parseEmployee());
        return employeeAuth;
    }

    private Employee parseEmployee() {
        Employee employee = new Employee();
        employee.setId(this.idrepartidor);
        employee.setStatus(this.estado);
        // First and last name are joined with one space; a null part is concatenated as the text
        // null.
        employee.setName(this.nombre + " " + this.apellidos);
        employee.setUsername(this.usuario);
        return employee;
    }
}

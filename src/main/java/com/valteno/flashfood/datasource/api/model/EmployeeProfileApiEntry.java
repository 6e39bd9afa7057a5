/*
 * Profile block from the server mapped to an Employee; parseEmployee copies id, contact data,
 * thumbnail and username.
 */
package com.valteno.flashfood.datasource.api.model;

import com.valteno.flashfood.global.model.Employee;

public class EmployeeProfileApiEntry {
    long idrepartidor;
    String nombre;
    String apellidos;
    String email;
    String direccion;
    String cp;
    String logo;
    String telefono;
    String usuario;

    public Employee parseEmployee() {
        Employee employee = new Employee();
        employee.setId(this.idrepartidor);
        // The two name fields are joined with one space, so "A" and "B" give "A B".
        employee.setName(this.nombre + " " + this.apellidos);
        employee.setThumbnail(this.logo);
        employee.setEmail(this.email);
        employee.setAddress(this.direccion);
        employee.setZipCode(this.cp);
        employee.setTelephone(this.telefono);
        employee.setUsername(this.usuario);
        return employee;
    }
}

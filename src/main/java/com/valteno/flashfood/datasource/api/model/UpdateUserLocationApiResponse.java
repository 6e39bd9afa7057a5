/*
 * Location update response; parseEmployee returns a new Employee without reading any field.
 */
package com.valteno.flashfood.datasource.api.model;

import com.valteno.flashfood.global.model.Employee;

public class UpdateUserLocationApiResponse extends GenericApiResponse {
    public Employee parseEmployee() {
        return new Employee();
    }
}

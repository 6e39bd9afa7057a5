package com.valteno.flashfood.datasource;

import com.valteno.flashfood.global.model.EmployeeAuth;

/**
 * Abstract GetSingleEntity bound to EmployeeAuth, where subclasses implement get and supply the
 * endpoint.
 */
public abstract class EmployeeAuthRequest extends GetSingleEntity<EmployeeAuth> {

    public EmployeeAuthRequest() {

    }
}

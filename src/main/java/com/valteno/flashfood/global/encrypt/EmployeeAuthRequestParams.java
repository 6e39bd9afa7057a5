/*
 * Builds, with a StringBuilder, the same "username|password|token|a" string that BaseRequestParams
 * produces, under a type of its own for authentication requests.
 */
package com.valteno.flashfood.global.encrypt;

import com.valteno.flashfood.global.model.User;

public class EmployeeAuthRequestParams extends BaseRequestParams {

    public EmployeeAuthRequestParams(User loggedUser) {
        super(loggedUser);
    }

    //default token form
    @Override
    public String getParameters() {
        StringBuilder strb = new StringBuilder();
        strb.append(user.getUsername() + "|");
        strb.append(user.getPassword()+ "|");
        strb.append(user.getToken() + "|");
        strb.append("a");

        return strb.toString();
    }
}

/*
 * Same pipe-separated credential format as its parent, except the last field is a numeric id
 * supplied by the caller instead of the fixed letter, e.g. "u|p|t|15".
 */
package com.valteno.flashfood.global.encrypt;

import com.valteno.flashfood.global.model.User;

public class BaseRequestParamsWithId extends BaseRequestParams {

    long id;

    public BaseRequestParamsWithId(User loggedUser, long id) {
        super(loggedUser);
        this.id = id;
    }

    @Override
    public String getParameters() {
        String str = "";
        str += user.getUsername() + "|";
        str += user.getPassword() + "|";
        str += user.getToken() + "|";
        str += id;

        return str;
    }
}

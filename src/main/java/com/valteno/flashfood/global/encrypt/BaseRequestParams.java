/*
 * Default request parameters: the user's username, password and token joined by pipes and followed
 * by a fixed "a", giving "u|p|t|a".
 */
package com.valteno.flashfood.global.encrypt;

import com.valteno.flashfood.global.model.User;

public class BaseRequestParams extends BaseEncrypt {

    User user;

    public BaseRequestParams(User loggedUser) {
        this.user = loggedUser;
    }

    @Override
    public String getParameters() {
        String str = "";
        str += user.getUsername() + "|";
        str += user.getPassword() + "|";
        str += user.getToken() + "|";
        str += "a";

        return str;
    }
}

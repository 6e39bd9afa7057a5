package com.valteno.flashfood.datasource;

import com.valteno.flashfood.global.model.Employee;
import com.valteno.flashfood.global.model.User;

/**
 * Contract for the logged-in user that offers a login check, a direct Employee lookup, and an
 * async lookup reporting a User or an error.
 */
public interface GetLoggedUser {

    public interface Listener {

        void onGetLoggedUserSuccess(User user);

        void onError(Exception e);
    }

    boolean isUserLogged();

    Employee getLoggedUser();

    void getLoggedUserAsync(Listener listener);
}

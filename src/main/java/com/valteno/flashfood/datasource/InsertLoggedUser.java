package com.valteno.flashfood.datasource;

import com.valteno.flashfood.global.model.User;

/**
 * Contract to save a User as the logged user, either directly or asynchronously with success or
 * error callbacks.
 */
public interface InsertLoggedUser {

    public interface Listener {
        void onSuccess(User user);

        void onError(Exception e);
    }

    void insertLoggedUser(User user);

    void insertLoggedUserAsync(User user, final Listener listener);
}

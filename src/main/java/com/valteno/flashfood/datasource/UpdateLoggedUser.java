package com.valteno.flashfood.datasource;

import com.valteno.flashfood.global.model.User;

/**
 * Contract to update the stored logged User, either directly or asynchronously with success or
 * error callbacks.
 */
public interface UpdateLoggedUser {

    public interface Listener {
        void onSuccess(User user);

        void onError(Exception e);
    }

    void updateLoggedUser(User user);

    void updateLoggedUserAsync(User user, final Listener listener);
}

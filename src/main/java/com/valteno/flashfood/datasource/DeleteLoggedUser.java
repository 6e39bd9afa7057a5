package com.valteno.flashfood.datasource;

/**
 * Contract with one void, argument-free deleteLoggedUser call and no callback.
 */
public interface DeleteLoggedUser {

    void deleteLoggedUser();

}

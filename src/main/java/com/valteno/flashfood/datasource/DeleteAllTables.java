package com.valteno.flashfood.datasource;

/**
 * Contract exposing one argument-free, void deleteAllTables call with no result callback.
 */
public interface DeleteAllTables {
    void deleteAllTables();
}

package com.valteno.flashfood.datasource;

/**
 * Generic contract with a single argument-free, void delete and no result reporting.
 */
public interface DeleteAll<T> {
    void delete();
}

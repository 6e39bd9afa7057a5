/*
 * Stand-in for DBFlow 2.x (not available from a package registry): a small working replacement
 * over android.database.sqlite, holding only the members this app calls.
 */
package com.raizlabs.android.dbflow.sql.language;

/**
 * Starts a query over all columns of a table.
 */
public class Select {

    public <T> From<T> from(Class<T> table) {
        return new From<>(table);
    }
}

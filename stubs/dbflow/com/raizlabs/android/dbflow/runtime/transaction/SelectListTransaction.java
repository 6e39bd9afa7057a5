/*
 * Stand-in for DBFlow 2.x (not available from a package registry): a small working replacement
 * over android.database.sqlite, holding only the members this app calls.
 */
package com.raizlabs.android.dbflow.runtime.transaction;

import com.raizlabs.android.dbflow.sql.language.From;

import java.util.List;

/**
 * Reads the rows of a select.
 */
public class SelectListTransaction<T> extends BaseTransaction<List<T>> {

    private final From<T> from;

    public SelectListTransaction(From<T> from, TransactionListenerAdapter<List<T>> listener) {
        super(listener);
        this.from = from;
    }

    @Override
    public List<T> onExecute() {
        return from.queryList();
    }
}

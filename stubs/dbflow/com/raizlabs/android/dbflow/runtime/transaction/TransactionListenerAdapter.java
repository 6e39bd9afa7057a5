/*
 * Stand-in for DBFlow 2.x (not available from a package registry): a small working replacement
 * over android.database.sqlite, holding only the members this app calls.
 */
package com.raizlabs.android.dbflow.runtime.transaction;

/**
 * Receives a transaction's result on the main thread; override what you need.
 */
public class TransactionListenerAdapter<R> {

    public void onResultReceived(R result) {
    }
}

/*
 * Stand-in for DBFlow 2.x (not available from a package registry): a small working replacement
 * over android.database.sqlite, holding only the members this app calls.
 */
package com.raizlabs.android.dbflow.runtime.transaction;

import android.os.Handler;
import android.os.Looper;

/**
 * Work done on the transaction thread; its result is handed to the listener on the main thread.
 */
public abstract class BaseTransaction<R> {

    private final TransactionListenerAdapter<R> listener;

    protected BaseTransaction(TransactionListenerAdapter<R> listener) {
        this.listener = listener;
    }

    public abstract R onExecute();

    public void execute() {
        final R result = onExecute();
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    listener.onResultReceived(result);
                }
            });
        }
    }
}

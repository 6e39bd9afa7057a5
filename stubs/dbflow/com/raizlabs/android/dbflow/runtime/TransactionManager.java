/*
 * Stand-in for DBFlow 2.x (not available from a package registry): a small working replacement
 * over android.database.sqlite, holding only the members this app calls.
 */
package com.raizlabs.android.dbflow.runtime;

import com.raizlabs.android.dbflow.runtime.transaction.BaseTransaction;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Runs transactions one at a time, in the order they were added, on a background thread.
 */
public class TransactionManager {

    private static TransactionManager instance;

    private final ExecutorService queue = Executors.newSingleThreadExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable runnable) {
            Thread thread = new Thread(runnable, "DBFlow transactions");
            thread.setDaemon(true);
            return thread;
        }
    });

    public static synchronized TransactionManager getInstance() {
        if (instance == null) {
            instance = new TransactionManager();
        }
        return instance;
    }

    public void addTransaction(final BaseTransaction<?> transaction) {
        // Runs in the order added; DBFlow's queue orders transactions by priority instead.
        queue.execute(new Runnable() {
            @Override
            public void run() {
                transaction.execute();
            }
        });
    }
}

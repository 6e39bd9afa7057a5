/*
 * Queues each runnable on a Handler bound to the main looper, so work posted from any thread runs
 * on the UI thread.
 */
package com.valteno.flashfood.interactor.impl;

import android.os.Handler;
import android.os.Looper;

import com.valteno.flashfood.interactor.MainThread;

/**
 * Posts runnables to the main looper.
 */
public class MainThreadImpl implements MainThread {

    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void post(Runnable runnable) {
        handler.post(runnable);
    }
}

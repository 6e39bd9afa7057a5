package com.valteno.flashfood.interactor.impl;

import com.valteno.flashfood.interactor.Executor;
import com.valteno.flashfood.interactor.Interactor;

/**
 * Runs each interactor on a background thread of its own.
 */
public class ThreadExecutor implements Executor {

    @Override
    public void run(final Interactor interactor) {
        // Each call starts a new thread of its own, with no pool and no limit on how many
        // interactors run at once.
        new Thread(new Runnable() {
            @Override
            public void run() {
                interactor.run();
            }
        }).start();
    }
}

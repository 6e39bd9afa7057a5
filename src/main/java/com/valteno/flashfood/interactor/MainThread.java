package com.valteno.flashfood.interactor;

/**
 * Lets interactors hand results back to the UI thread without depending on Android directly.
 */
public interface MainThread {

    /**
     * Posts the runnable to the main thread.
     *
     * @param runnable The runnable to be executed on the main thread.
     */
    void post(Runnable runnable);
}

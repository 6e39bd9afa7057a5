package com.valteno.flashfood.interactor;

/**
 * Abstraction for running interactors, decoupling callers from the threading strategy.
 */
public interface Executor {

    /**
     * Executes the provided interactor.
     *
     * @param interactor The interactor to be executed.
     */
    void run(final Interactor interactor);

}

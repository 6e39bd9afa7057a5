/*
 * Single-method unit of work that an executor runs via run().
 */
package com.valteno.flashfood.interactor;

public interface Interactor {

    void run();
}

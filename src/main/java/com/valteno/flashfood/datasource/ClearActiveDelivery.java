package com.valteno.flashfood.datasource;

/**
 * Contract to clear the active delivery, either without feedback or reporting success or error to
 * a listener.
 */
public interface ClearActiveDelivery {

    public interface Listener {
        void onSuccess();

        void onError();
    }

    void clear();

    void clear(final Listener listener);
}

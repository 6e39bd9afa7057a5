package com.valteno.flashfood.datasource;

import com.valteno.flashfood.global.model.Delivery;

import java.util.List;

/**
 * Update operation for a Delivery whose listener also receives a pending-deliveries list and a new
 * integer status. update(entity, listener) stores the listener in this class's own field and then
 * runs the subclass update, which reports through that field. The constructor sets a NullListener,
 * so callbacks need no null check even when no listener was ever given.
 */
public abstract class EndDelivery extends UpdateEntity<Delivery> {

    protected Listener listener;

    public EndDelivery() {
        this.listener = new NullListener();
    }

    public void update(Delivery entity, Listener listener) {
        setListener(listener);
        update(entity);
    }

    /**
     * Null leaves the previously stored listener in place instead of resetting it to a
     * NullListener.
     */
    protected void setListener(Listener listener) {
        if (listener != null) {
            this.listener = listener;
        }
    }

    public static class NullListener implements Listener {

        public NullListener() {

        }

        @Override
        public void onUpdateSuccess(Object result, List pendingDeliveries) {

        }

        @Override
        public void onNewStatusReceived(int newStatus) {

        }

        @Override
        public void onError(Exception e) {

        }

        @Override
        public void onNoInternetAvailable() {

        }
    }

    public interface Listener<T> {

        void onUpdateSuccess(T result, List<T> pendingDeliveries);

        void onNewStatusReceived(int newStatus);

        void onError(Exception e);

        void onNoInternetAvailable();
    }
}

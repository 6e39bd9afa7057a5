package com.valteno.flashfood.datasource;

import java.util.List;

/**
 * Base template for fetching a list of T. get(listener) records the listener and then invokes the
 * subclass's argument-free get, which reports results, errors or missing connectivity through the
 * stored field. The field starts as a NullListener, and setListener never stores null, so
 * callbacks need no null checks.
 */
public abstract class GetEntity<T> {

    protected Listener listener;

    public GetEntity() {
        this.listener = new NullListener();
    }

    public void get(Listener listener) {
        setListener(listener);
        get();
    }

    /**
     * Null is ignored, so the previous listener is kept, and with no earlier call that is the
     * NullListener.
     */
    protected void setListener(Listener listener) {
        if (listener != null) {
            this.listener = listener;
        }
    }

    protected abstract void get();

    protected abstract String getEndPoint();


    public static class NullListener implements Listener {

        public NullListener() {

        }

        @Override
        public void onResultsReceived(List result) {

        }

        @Override
        public void onError(Exception e) {

        }

        @Override
        public void onNoInternetAvailable() {

        }
    }


    public interface Listener<T> {

        void onResultsReceived(List<T> results);

        void onError(Exception e);

        void onNoInternetAvailable();

    }
}

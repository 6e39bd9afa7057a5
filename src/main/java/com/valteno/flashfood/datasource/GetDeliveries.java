package com.valteno.flashfood.datasource;

import com.valteno.flashfood.global.model.Delivery;

import java.util.List;

/**
 * Fetch of Delivery lists whose listener also reports a boolean working-time flag. get(listener)
 * stores the listener in this class's own field and then runs the subclass get. That method
 * reports results, working-time state, errors or missing connectivity through the field. The
 * constructor installs a NullListener, so subclasses can call every callback without null checks.
 */
public abstract class GetDeliveries extends GetEntity<Delivery> {

    protected Listener listener;

    public GetDeliveries() {
        this.listener = new NullListener();
    }

    public void get(Listener listener) {
        setListener(listener);
        get();
    }

    /**
     * A null argument keeps the listener from an earlier call rather than resetting it.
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
        public void onResultsReceived(List list) {

        }

        @Override
        public void onWorkingTimeReceived(boolean workingTime) {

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

        void onWorkingTimeReceived(boolean workingTime);

        void onError(Exception e);

        void onNoInternetAvailable();

    }
}

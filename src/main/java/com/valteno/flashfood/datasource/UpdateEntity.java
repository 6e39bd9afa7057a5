package com.valteno.flashfood.datasource;

/**
 * Template for updating one entity: update(entity, listener) stores the listener and then calls
 * the subclass's update, which reports success, errors or missing connectivity through the stored
 * field. The constructor sets a NullListener, so subclasses can call callbacks without null
 * checks.
 */
public abstract class UpdateEntity<T> {

    protected Listener listener;

    public UpdateEntity() {
        this.listener = new NullListener();
    }

    public void update(T entity, Listener listener) {
        setListener(listener);
        update(entity);
    }


    /**
     * Null is ignored, so a listener from an earlier call, or the initial NullListener, stays in
     * effect.
     */
    protected void setListener(Listener listener) {
        if (listener != null) {
            this.listener = listener;
        }
    }

    protected abstract void update(T entity);

    protected abstract String getEndPoint();

    public static class NullListener implements Listener {

        public NullListener() {

        }

        @Override
        public void onUpdateSuccess(Object result) {

        }

        @Override
        public void onError(Exception e) {

        }

        @Override
        public void onNoInternetAvailable() {

        }
    }

    public interface Listener<T> {

        void onUpdateSuccess(T result);

        void onError(Exception e);

        void onNoInternetAvailable();
    }
}

package com.valteno.flashfood.datasource;

/**
 * Template for deleting one entity: the public delete(entity, listener) stores the listener first
 * and then calls the subclass's delete, which reports success, errors or missing connectivity
 * through the stored field. The field starts as a NullListener, so subclasses can call it without
 * null checks.
 */
public abstract class DeleteEntity<T> {

    protected Listener listener = new NullListener();

    public DeleteEntity() {

    }

        public void delete(T entity, Listener listener) {
            setListener(listener);
            delete(entity);
    }

    /**
     * A null argument is ignored, so the listener from an earlier call stays in effect.
     */
    protected void setListener(Listener listener) {
        if (listener != null) {
            this.listener = listener;
        }
    }

    protected abstract void delete(T entity);

    protected abstract String getEndPoint();

    public static class NullListener implements Listener {

        public NullListener() {

        }

        @Override
        public void onSuccess(Object result) {

        }

        @Override
        public void onError(Exception e) {

        }

        @Override
        public void onNoInternetAvailable() {

        }
    }

    public interface Listener<T> {

        void onSuccess(T result);

        void onError(Exception e);

        void onNoInternetAvailable();
    }
}

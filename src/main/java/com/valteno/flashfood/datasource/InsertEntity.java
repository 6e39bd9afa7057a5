package com.valteno.flashfood.datasource;

/**
 * Template for inserting one entity: insert(entity, listener) stores the listener and then calls
 * the subclass's insert, which reports success, errors or missing connectivity through the stored
 * field. The field starts as a NullListener, so subclasses can call it without null checks.
 */
public abstract class InsertEntity<T> {

    protected Listener listener;

    public InsertEntity() {
        this.listener = new NullListener();
    }

        public void insert(T entity, Listener listener) {
            setListener(listener);
            insert(entity);
    }

    /**
     * Passing null keeps whichever listener an earlier call set, or the NullListener if none was
     * set.
     */
    protected void setListener(Listener listener) {
        if (listener != null) {
            this.listener = listener;
        }
    }

    protected abstract void insert(T entity);

    protected abstract String getEndPoint();

    public static class NullListener implements Listener {

        public NullListener() {

        }

        @Override
        public void onInsertSuccess(Object result) {

        }

        @Override
        public void onError(Exception e) {

        }

        @Override
        public void onNoInternetAvailable() {

        }
    }

    public interface Listener<T> {

        void onInsertSuccess(T result);

        void onError(Exception e);

        void onNoInternetAvailable();
    }
}

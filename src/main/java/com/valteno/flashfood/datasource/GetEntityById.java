package com.valteno.flashfood.datasource;

/**
 * Fetch of one entity by numeric id, reported to a listener that gets a single result. get(id,
 * listener) saves the id, keeps the current listener when the argument is null, and then calls the
 * subclass's get. NullListener is the starting default.
 */
public abstract class GetEntityById<T> extends GetEntity {

    protected long id;

    protected Listener listener;

    public GetEntityById() {
        listener = new NullListener();
    }

    public void get(long id, Listener listener) {
        // The id must be stored before get runs, since get takes no arguments and can only read it
        // from this field.
        this.id = id;
        if (listener != null) {
            this.listener = listener;
        }
        get();
    }

    public static class NullListener implements Listener {

        public NullListener() {

        }

        @Override
        public void onResultReceived(Object result) {

        }

        @Override
        public void onError(Exception e) {

        }

        @Override
        public void onNoInternetAvailable() {

        }
    }


    public interface Listener<T> {

        void onResultReceived(T result);

        void onError(Exception e);

        void onNoInternetAvailable();

    }
}

package com.valteno.flashfood.datasource;

/**
 * Fetch of a single T built on GetEntity, with a listener that receives one result instead of a
 * list. get(listener) stores the listener in this class's own field and then runs the subclass
 * get. A null listener keeps the previous one, starting from a NullListener set in the
 * constructor.
 */
public abstract class GetSingleEntity<T> extends GetEntity<T> {

    protected Listener listener;

    public GetSingleEntity() {
        this.listener = new NullListener();
    }

    public void get(Listener listener) {
        setListener(listener);
        get();
    }

    protected void setListener(Listener listener) {
        if (listener != null) {
            this.listener = listener;
        }
    }

     public class NullListener implements Listener {

         public NullListener() {

         }

        @Override
        public void onResultReceived(Object results) {

        }

        @Override
        public void onError(Exception e) {

        }

        @Override
        public void onNoInternetAvailable() {

        }
    }


    public interface Listener<T> {

        void onResultReceived(T results);

        void onError(Exception e);

        void onNoInternetAvailable();

    }
}

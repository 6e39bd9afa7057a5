/*
 * Asynchronous push registration: register reports the registration id or the failure to its
 * Listener.
 */
package com.valteno.flashfood.global.gcm;

public interface GCMRegister {
    public static interface Listener{
        void onSuccess(String regId);
        void onFailure(Exception e);
    }

    void register(String senderId, Listener listener);

}

/*
 * Registers the device for push messages and reports back on the main thread. register stores the
 * sender id and listener in fields and passes this object to executor.run. run then reads those
 * fields, makes the blocking GCM register call, and posts the registration id or the IOException
 * to the listener through mainThread.
 */
package com.valteno.flashfood.global.gcm;

import android.content.Context;

import com.valteno.flashfood.interactor.Executor;
import com.valteno.flashfood.interactor.Interactor;
import com.valteno.flashfood.interactor.MainThread;
import com.google.android.gms.gcm.GoogleCloudMessaging;

import java.io.IOException;

public class GCMRegisterInteractor implements Interactor, GCMRegister {
    Context mContext;
    String senderId;
    Listener listener;
    MainThread mainThread;
    Executor executor;


    public GCMRegisterInteractor(Context context, Executor executor, MainThread mainThread) {
        this.mContext = context;
        this.executor = executor;
        this.mainThread = mainThread;
    }

    @Override
    public void run() {
        GoogleCloudMessaging gcm = GoogleCloudMessaging.getInstance(mContext);
        try {
            // Only IOException is caught and forwarded; any other exception does not reach the
            // listener.
            final String msg = gcm.register(senderId);
            mainThread.post(new Runnable() {
                @Override public void run() {
                    listener.onSuccess(msg);
                }
            });
        } catch (final IOException ex) {
            mainThread.post(new Runnable() {
                @Override public void run() {
                    listener.onFailure(ex);
                }
            });
        }
    }

    @Override
    public void register(String senderId, Listener listener) {
        this.senderId = senderId;
        this.listener = listener;
        executor.run(this);
    }
}

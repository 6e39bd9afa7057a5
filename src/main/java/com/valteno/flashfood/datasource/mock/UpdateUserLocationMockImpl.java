/*
 * Pretends to send a location update and reports success after a pause, never failure. The
 * callback goes through the inherited listener, posted via the injected MainThread.
 */
package com.valteno.flashfood.datasource.mock;

import android.os.Handler;

import com.valteno.flashfood.datasource.UpdateUserLocation;
import com.valteno.flashfood.global.model.UserLocation;
import com.valteno.flashfood.interactor.MainThread;

public class UpdateUserLocationMockImpl extends UpdateUserLocation {

    MainThread mainThread;

    public UpdateUserLocationMockImpl(MainThread mainThread) {
        this.mainThread = mainThread;
    }

    @Override
    protected void update(final UserLocation location) {
        // simulate a delayed update before reporting success
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                // The delayed runnable runs on the caller's Looper; re-posting through mainThread
                // routes the success callback through that abstraction whichever thread started
                // the update.
                mainThread.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onUpdateSuccess(location);
                    }
                });
            }
        }, 800);
    }

    @Override
    protected String getEndPoint() {
        return "";
    }
}

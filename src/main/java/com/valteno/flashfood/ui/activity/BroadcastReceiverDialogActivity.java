package com.valteno.flashfood.ui.activity;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;

/**
 * Dialog activity that keeps a broadcast receiver registered for notifications while it exists.
 */
public abstract class BroadcastReceiverDialogActivity extends BaseDialogActivity {

    /**
     * Broadcasts must use exactly this action string to reach the receiver.
     */
    public static final String ACTION_SEND_NOTIFICATION = "com.valteno.flashfood.employeeB_SEND_NOTIFICATION";
    IntentFilter mFilter = null;
    BroadcastReceiver mReceiver = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate and removed in onDestroy, so it listens for the activity's whole
        // lifetime.
        registerReceivers();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceivers();
    }

    /**
     * Registers the broadcast receiver for the send notification action.
     */
    private void registerReceivers() {
        // The null check prevents registering the same receiver twice.
        if (mReceiver == null) {
            mFilter = new IntentFilter();
            mFilter.addAction(ACTION_SEND_NOTIFICATION);
            mReceiver = getBroadcastReceiver();
            registerReceiver(mReceiver, mFilter);
        }
    }

    private void unregisterReceivers() {
        // Guards against unregistering twice, which would throw IllegalArgumentException.
        if (mReceiver != null) {
            unregisterReceiver(mReceiver);
            mReceiver = null;
        }
    }

    /**
     * Broadcast receiver provided by the extending classes.
     */
    protected abstract BroadcastReceiver getBroadcastReceiver();
}

/*
 * Stand-in for Google Play services' push client (GCM), which no package registry serves and
 * which needs Google's push servers: it hands out a registration token of its own and reads the
 * type of a push message that the device delivers.
 */
package com.google.android.gms.gcm;

import android.content.Context;
import android.content.Intent;

import java.io.IOException;
import java.util.UUID;

public class GoogleCloudMessaging {

    public static final String MESSAGE_TYPE_MESSAGE = "gcm";

    private static final String ACTION_RECEIVE = "com.google.android.c2dm.intent.RECEIVE";

    private final String packageName;

    private GoogleCloudMessaging(Context context) {
        packageName = context.getPackageName();
    }

    public static GoogleCloudMessaging getInstance(Context context) {
        return new GoogleCloudMessaging(context);
    }

    /**
     * Registers this app for the given senders and returns a new registration token.
     */
    public String register(String... senderIds) throws IOException {
        if (senderIds == null || senderIds.length == 0) {
            throw new IOException("MISSING_SENDER");
        }
        // Random and local on each call; real GCM gets the registration ID from Google's servers.
        return packageName + ":" + UUID.randomUUID().toString().replace("-", "");
    }

    /**
     * The type of a received push message (its "message_type" extra, a plain message by
     * default), or null for an intent that is not a push message.
     */
    public String getMessageType(Intent intent) {
        if (intent == null || !ACTION_RECEIVE.equals(intent.getAction())) {
            return null;
        }
        String type = intent.getStringExtra("message_type");
        return type != null ? type : MESSAGE_TYPE_MESSAGE;
    }
}

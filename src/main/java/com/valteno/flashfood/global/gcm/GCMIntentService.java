/*
 * Handles each incoming push message on the IntentService worker thread by turning its extras into
 * a Delivery. If the app's package owns the top running activity, the Delivery goes out as a local
 * broadcast with ACTION_NEW_DELIVERY; otherwise it becomes a notification that opens MainActivity.
 * Both paths put the Delivery under EXTRA_DELIVERY. The wakeful receiver's wake lock is released
 * at the end of onHandleIntent, so that call must stay after all handling.
 */
package com.valteno.flashfood.global.gcm;

import android.app.ActivityManager;
import android.app.IntentService;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.LocalBroadcastManager;

import com.valteno.flashfood.R;
import com.valteno.flashfood.global.model.Delivery;
import com.valteno.flashfood.ui.activity.MainActivity;
import com.google.android.gms.gcm.GoogleCloudMessaging;

import java.util.List;

public class GCMIntentService extends IntentService {

    /**
     * Keys of the push payload: getDeliveryFromIntentData reads EXTRA_ID, EXTRA_TITLE and
     * EXTRA_MSG, while EXTRA_DELIVERY names the Parcelable extra on both outgoing intents.
     */
    public static final String EXTRA_MSG = "msg";
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_ID = "id";
    public static final String EXTRA_DELIVERY = "delivery";

    private static final String EXTRA_AMOUNT = "amount";
    private static final String EXTRA_DATE = "date";
    private static final String EXTRA_ADDRESS = "address";

    /**
     * Action of the in-app broadcast; only receivers registered for it through
     * LocalBroadcastManager get the foreground Delivery.
     */
    public static final String ACTION_NEW_DELIVERY = "com.valteno.flashfood.employee.new_delivery";


    /**
     * Used with a fixed tag in notify, so each new delivery notification replaces the one still
     * shown instead of adding another.
     */
    private static final int NOTIFICATION_ID = 1234;

    public GCMIntentService() {
        super("GCMIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        GoogleCloudMessaging gcm = GoogleCloudMessaging.getInstance(this);
        // The getMessageType() intent parameter must be the intent you received
        // in your BroadcastReceiver.
        String messageType = gcm.getMessageType(intent);
        Delivery delivery = null;

        Bundle extras = intent.getExtras();
        ActivityManager am = (ActivityManager) getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        // Only the most recent task is fetched, and the package of its top activity decides
        // whether the user is inside the app.
        List<ActivityManager.RunningTaskInfo> taskInfo = am.getRunningTasks(1);
        if (extras != null && !extras.isEmpty()) {  // has effect of unparcelling Bundle
            /**
            * Filter message in., manage them and send data to target intents...
            */
            delivery = getDeliveryFromIntentData(extras);

            // Other message types fall through with no broadcast or notification, but still reach
            // the wake lock release.
            if (GoogleCloudMessaging.MESSAGE_TYPE_MESSAGE.equals(messageType)) {
                String topPackageName = taskInfo.get(0).topActivity.getPackageName();
                boolean isUserInsideApp = isUserInsideThisApp(topPackageName);
                if (isUserInsideApp) {
                    launchNewDeliveryIntent(delivery);
                } else {
                    createNotification(delivery);
                }
            }
        }
        // Release the wake lock provided by the WakefulBroadcastReceiver.
        GCMBroadcastReceiver.completeWakefulIntent(intent);
    }


    /**
     * The id text is parsed as a long, so non-numeric text makes Long.parseLong throw
     * NumberFormatException. The msg text becomes the address and the title text becomes the
     * annotations. A missing key leaves its field at the default.
     */
    private Delivery getDeliveryFromIntentData(Bundle extras) {
        Delivery d = new Delivery();
        boolean idExists = extras.getString(EXTRA_ID) != null;
        boolean titleExists = extras.getString(EXTRA_TITLE) != null;
        boolean msgExists = extras.getString(EXTRA_MSG) != null;
        if (idExists) {
            d.setId(Long.parseLong(extras.getString(EXTRA_ID)));
        }
        if (msgExists) {
            d.setAddress(extras.getString(EXTRA_MSG));
        }
        if (titleExists) {
            d.setAnnotations(extras.getString(EXTRA_TITLE));
        }
        return d;
    }

    private void launchNewDeliveryIntent(Delivery d) {
        Intent notificationIntent = new Intent();
        notificationIntent.setAction(ACTION_NEW_DELIVERY);
        notificationIntent.setPackage(getApplicationContext().getPackageName());
        notificationIntent.putExtra(EXTRA_DELIVERY, d);
        // The local broadcast manager keeps the broadcast inside this app.
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(notificationIntent);
    }

    @SuppressWarnings("deprecation")
    private boolean isUserInsideThisApp(String topPackageName) {
        // A null package counts as outside the app, so the notification path is taken; the
        // comparison ignores case.
        return topPackageName != null && topPackageName.equalsIgnoreCase("com.valteno.flashfood.employee");
    }


    private void createNotification(Delivery d) {

        Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationManager mNotificationManager = (NotificationManager)
                getSystemService(Context.NOTIFICATION_SERVICE);
        // Tapping dismisses the notification; the LED blinks red, 3000 ms on and 3000 ms off.
        NotificationCompat.Builder mBuilder =
                new NotificationCompat.Builder(this)
                        .setSmallIcon(R.drawable.ic_launcher)
                        .setContentTitle(d.getAnnotations())
                        .setContentText(d.getAddress())
                        .setAutoCancel(true)
                        .setVibrate(generateInfiniteVibrationPattern())
                        .setLights(Color.RED, 3000, 3000);

        mBuilder.setSound(alarmSound);

        Intent notIntent =  new Intent(this.getApplicationContext(), MainActivity.class);
        notIntent.putExtra(EXTRA_DELIVERY, d);
        notIntent.putExtra("from_notification", true);
        // With SINGLE_TOP, a MainActivity already on top gets the intent through onNewIntent
        // instead of a new instance.
        notIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);

        // Request code 0 is reused for every notification, and FLAG_UPDATE_CURRENT replaces the
        // extras of the existing PendingIntent, so a tap opens the latest Delivery.
        PendingIntent contIntent = PendingIntent.getActivity(
                this, 0, notIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        mBuilder.setContentIntent(contIntent);
        mNotificationManager.notify("com.valteno.flashfood.employee", NOTIFICATION_ID, mBuilder.build());
    }

    // Start of vibration pattern generator.
    private long[] generateInfiniteVibrationPattern() {
        // After an initial 0 ms delay the values alternate: six 5000 ms vibrations separated by
        // 500 ms pauses, ending with a pause, 33 seconds in total.
        return new long[]{0, 5000, 500, 5000, 500, 5000, 500, 5000, 500, 5000, 500, 5000, 500 };
    }

}

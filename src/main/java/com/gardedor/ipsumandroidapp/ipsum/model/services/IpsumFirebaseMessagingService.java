/*
 * Handles each incoming Firebase message. A data payload carrying msg is shown as a notification,
 * and a notification payload is only logged. Every message, whatever its content, ends with
 * pushReceived emitting true, which TabbedActivity observes through PushTabSelectCallback to
 * switch to tab 3.
 */
package com.gardedor.ipsumandroidapp.ipsum.model.services;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.support.v4.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.gardedor.ipsumandroidapp.ipsum.IpsumApp;
import com.gardedor.ipsumandroidapp.ipsum.R;
import com.gardedor.ipsumandroidapp.ipsum.ui.TabbedActivity;

import timber.log.Timber;

/**
 * Turns a data message with a msg field into a notification that opens TabbedActivity, then marks
 * the repository as having received a push.
 */
public class IpsumFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {

        Timber.d("From: " + remoteMessage.getFrom());

        // Messages without data skip the notification entirely.
        if (remoteMessage.getData().size() > 0) {
            Timber.d("Message data payload: " + remoteMessage.getData());
            if (remoteMessage.getData().get("msg") != null) {
                String msg = remoteMessage.getData().get("msg");
                Intent resultIntent = new Intent(this, TabbedActivity.class);
                // CLEAR_TOP brings an existing TabbedActivity to the front by clearing the
                // activities above it in the task.
                resultIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // Request code 0 and the same target are used every time; FLAG_ONE_SHOT lets this
                // PendingIntent fire only once.
                PendingIntent resultPendingIntent = PendingIntent.getActivity(this,
                        0 /* Request code */, resultIntent,
                        PendingIntent.FLAG_ONE_SHOT);
                //Setting sound for the notification
                Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                // The title is fixed text; the message appears both as the short text and expanded
                // through BigTextStyle, and auto-cancel dismisses the notification when it is
                // tapped.
                NotificationCompat.Builder mNotifyBuilder = new NotificationCompat.Builder(this)
                        .setSmallIcon(R.drawable.logo_small)
                        .setContentTitle("FCM Message")
                        .setContentText(msg)
                        .setAutoCancel(true)
                        .setStyle(new NotificationCompat.BigTextStyle()
                                .bigText(msg))
                        .setSound(defaultSoundUri);

                mNotifyBuilder.setContentIntent(resultPendingIntent);

                // The notification id is always 0, so each new message replaces the previous
                // notification instead of stacking.
                NotificationManager mNotificationManager =
                        (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

                // Build the notification and display it
                mNotificationManager.notify(0, mNotifyBuilder.build());


            }
        }

        // This payload is only logged; no notification is built from it here.
        if (remoteMessage.getNotification() != null) {
            Timber.d("Message Notification Body: " + remoteMessage.getNotification().getBody());
        }
        ((IpsumApp) getApplication()).repository.pushReceived.call(true);

    }

}

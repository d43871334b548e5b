/*
 * Receives the alarm broadcast that PushNotification sets and posts a notification with its
 * title and content, with the app's icon. From Android 8 on the notification goes to a channel,
 * created here on first use.
 */
package com.rendario.galabasesdk.utils.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

public class PushNotificationReceiver extends BroadcastReceiver {

    private static final String CHANNEL_ID = "gala_base_push";

    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence appName = context.getApplicationInfo().loadLabel(context.getPackageManager());
            notificationManager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, appName, NotificationManager.IMPORTANCE_DEFAULT));
            builder = new Notification.Builder(context, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(context);
        }
        builder.setSmallIcon(context.getApplicationInfo().icon)
                .setContentTitle(intent.getStringExtra(PushNotification.EXTRA_TITLE))
                .setContentText(intent.getStringExtra(PushNotification.EXTRA_CONTENT));
        // Each push gets its own id, so two pushes of one day both stay shown.
        notificationManager.notify((int) System.currentTimeMillis(), builder.build());
    }
}

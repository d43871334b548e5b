/*
 * Saves a push-notification payload and schedules today's push through PushNotification. On
 * devices whose Build.BRAND is "samsung", it instead returns "" and stores nothing.
 */
package com.rendario.galabasesdk.base.functions;

import android.app.Activity;
import android.os.Build;
import android.preference.PreferenceManager;

import com.rendario.galabasesdk.utils.notification.PushNotification;

/**
 * UpdateNotification
 */
public class UpdateNotificationFunction implements GalaSdkIFunction {

    @Override
    public Object call(final String param, final Activity activity) {
        if ("samsung".equals(Build.BRAND)) {
            return "";
        }
        // commit() writes synchronously, so the payload is saved before setTodayPush runs.
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putString("com.rendario.galabasesdk.utils.notification.pushData", param).commit();
        PushNotification.setTodayPush(activity, "com.rendario.galabasesdk.utils.notification.pushservice");
        return "";
    }
}

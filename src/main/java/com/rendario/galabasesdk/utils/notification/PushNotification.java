/*
 * Schedules today's local notifications. The game's payload, saved in the default
 * SharedPreferences under PUSH_DATA_KEY, is a JSON array of {"time":"HH:mm","title":…,"content":…}.
 * For each time still ahead today an AlarmManager alarm broadcasts the given action to this
 * package with the title and content as extras; PushNotificationReceiver posts the notification.
 */
package com.rendario.galabasesdk.utils.notification;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;

import com.rendario.galabasesdk.utils.GalaLogManager;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Calendar;

public class PushNotification {

    public static final String PUSH_DATA_KEY = "com.rendario.galabasesdk.utils.notification.pushData";
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_CONTENT = "content";

    public static void setTodayPush(Context context, String action) {
        try {
            JSONArray pushData = new JSONArray(PreferenceManager.getDefaultSharedPreferences(context).getString(PUSH_DATA_KEY, "[]"));
            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            for (int i = 0; i < pushData.length(); i++) {
                JSONObject item = pushData.getJSONObject(i);
                String[] time = item.getString("time").split(":");
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(time[0]));
                calendar.set(Calendar.MINUTE, Integer.parseInt(time[1]));
                calendar.set(Calendar.SECOND, 0);
                calendar.set(Calendar.MILLISECOND, 0);
                if (calendar.getTimeInMillis() <= System.currentTimeMillis()) {
                    continue;
                }
                Intent intent = new Intent(action)
                        .setPackage(context.getPackageName())
                        .putExtra(EXTRA_TITLE, item.getString("title"))
                        .putExtra(EXTRA_CONTENT, item.getString("content"));
                // The entry's index is the request code, so each entry has its own alarm and a
                // new payload replaces the alarm of the same index.
                PendingIntent operation = PendingIntent.getBroadcast(context, i, intent,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                alarmManager.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), operation);
            }
        } catch (Exception e) {
            GalaLogManager.LogE(GalaLogManager.getThrowableStackTrace(e));
        }
    }
}

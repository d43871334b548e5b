/*
 * Schedules today's local notifications. The game's payload, saved in the default
 * SharedPreferences under PUSH_DATA_KEY, is a JSON array of {"time":"HH:mm","title":…,"content":…}.
 * For each time still ahead today an AlarmManager alarm broadcasts the given action to this
 * package with the title and content as extras; PushNotificationReceiver posts the notification.
 * A new payload replaces the earlier one whole: the alarms set from it are cancelled first.
 */
package com.rendario.galabasesdk.utils.notification;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.rendario.galabasesdk.utils.GalaLogManager;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Calendar;

public class PushNotification {

    public static final String PUSH_DATA_KEY = "com.rendario.galabasesdk.utils.notification.pushData";
    /** The length of the payload that the alarms now set come from: their request codes lie below it. */
    private static final String PUSH_COUNT_KEY = "com.rendario.galabasesdk.utils.notification.pushCount";
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_CONTENT = "content";

    public static void setTodayPush(Context context, String action) {
        try {
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
            JSONArray pushData = new JSONArray(preferences.getString(PUSH_DATA_KEY, "[]"));
            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            // The action and package match an earlier alarm of the same request code; extras don't count.
            for (int i = 0; i < preferences.getInt(PUSH_COUNT_KEY, 0); i++) {
                PendingIntent earlier = PendingIntent.getBroadcast(context, i, new Intent(action).setPackage(context.getPackageName()),
                        PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE);
                if (earlier != null) {
                    alarmManager.cancel(earlier);
                }
            }
            preferences.edit().putInt(PUSH_COUNT_KEY, pushData.length()).apply();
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
                // The entry's index is the request code, so each entry has its own alarm.
                PendingIntent operation = PendingIntent.getBroadcast(context, i, intent,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                alarmManager.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), operation);
            }
        } catch (Exception e) {
            GalaLogManager.LogE(GalaLogManager.getThrowableStackTrace(e));
        }
    }
}

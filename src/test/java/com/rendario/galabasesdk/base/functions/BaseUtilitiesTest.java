/*
 * The base utilities from the app's start, called as the game calls them through GameEntry's
 * registry: device id and IMEI, vibration, gyroscope, choose image, and today's notifications.
 */
package com.rendario.galabasesdk.base.functions;

import android.Manifest;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.telephony.TelephonyManager;

import com.rendario.lovegame.aligames.AppStart;
import com.rendario.lovegame.aligames.GameEntry;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowSensor;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Every test starts the app afresh with AppStart.start and reads what reached the game through
 * AppStart's message list.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseUtilitiesTest {

    @Test
    public void deviceIdAndImei() throws Exception {
        GameEntry game = AppStart.start();
        // The device id is the value AppStart's setup leads to; the function answers it as a plain
        // string.
        assertEquals("5a1d7e0c9b3f2e11", game.onUnityGALASDKBaseCallNativeWithReturn("gala_base_get_device_id", ""));

        TelephonyManager telephonyManager = game.getSystemService(TelephonyManager.class);
        shadowOf(telephonyManager).setDeviceId("861234567890123");
        // With the device id set on the shadow telephony manager and reading allowed, Imei comes
        // back as that id.
        assertEquals("861234567890123", imei(game));
        // The steps narrow access one at a time: first the telephony manager refuses phone-state
        // reads, which gives an empty Imei.
        shadowOf(telephonyManager).setReadPhoneStatePermission(false);
        assertEquals("", imei(game));
        // Once the app itself lacks READ_PHONE_STATE, the answer becomes fifteen zeros, not an
        // empty string.
        shadowOf(game.getApplication()).denyPermissions(Manifest.permission.READ_PHONE_STATE);
        assertEquals("000000000000000", imei(game));
    }

    @Test
    public void vibrationOnlyForAPositiveNumber() {
        GameEntry game = AppStart.start();
        Vibrator vibrator = game.getSystemService(Vibrator.class);
        // Zero and a non-number are both ignored, so the vibrator stays idle after these two
        // calls.
        game.onUnityGALASDKBaseCallNativeWithReturn("gala_base_play_vibration", "0");
        game.onUnityGALASDKBaseCallNativeWithReturn("gala_base_play_vibration", "abc");
        assertFalse(shadowOf(vibrator).isVibrating());
        // Only a positive count starts it, and the number is the duration in milliseconds: "300"
        // gives 300.
        game.onUnityGALASDKBaseCallNativeWithReturn("gala_base_play_vibration", "300");
        assertTrue(shadowOf(vibrator).isVibrating());
        assertEquals(300, shadowOf(vibrator).getMilliseconds());
    }

    @Test
    public void gyroscopeReadingsReachTheGameUntilSwitchedOff() {
        GameEntry game = AppStart.start();
        SensorManager sensorManager = game.getSystemService(SensorManager.class);
        // A gyroscope is added to the shadow sensor manager before "true" is sent, so one exists
        // when the function looks for it.
        shadowOf(sensorManager).addSensor(ShadowSensor.newInstance(Sensor.TYPE_GYROSCOPE));
        game.onUnityGALASDKBaseCallNativeWithReturn("gala_base_change_gyroscope", "true");
        Sensor gyroscope = sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE);
        shadowOf(sensorManager).sendSensorEventToListeners(reading(gyroscope, 123L), gyroscope);
        // A reading is sent as the message tag, "{|}", then JSON with x, y and z taken from the
        // values and TimeStamp from the event's timestamp; 2f is written as 2.
        assertEquals("gala_base_sdk_gyroscope_change{|}{\"x\":0.5,\"y\":-1.25,\"z\":2,\"TimeStamp\":123}", AppStart.lastUnityMessage());

        // After "false" the listener is gone, so a further reading adds no message.
        game.onUnityGALASDKBaseCallNativeWithReturn("gala_base_change_gyroscope", "false");
        int before = AppStart.unityMessages().size();
        shadowOf(sensorManager).sendSensorEventToListeners(reading(gyroscope, 456L), gyroscope);
        assertEquals(before, AppStart.unityMessages().size());
    }

    @Test
    public void chosenImageIsSavedAndItsPathSent() throws Exception {
        GameEntry game = AppStart.start();
        game.onUnityGALASDKBaseCallNativeWithReturn("gala_base_choose_image", "");
        // The picker is started for a result with ACTION_PICK and request code 4097, and the same
        // code is handed back below.
        ShadowActivity.IntentForResult picker = shadowOf(game).getNextStartedActivityForResult();
        assertEquals(4097, picker.requestCode);
        assertEquals(Intent.ACTION_PICK, picker.intent.getAction());

        File png = new File(game.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // path must be set before the provider is registered, since every query answers with it.
        PickedImages.path = png.getPath();
        Robolectric.setupContentProvider(PickedImages.class, "picked.images");
        // The URI's authority matches the one given to setupContentProvider, so the resolver
        // reaches PickedImages.
        shadowOf(game).callOnActivityResult(4097, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://picked.images/1")));
        // The picked file is saved outside the result callback, and settle lets that work finish
        // before the messages are read.
        AppStart.settle();

        String message = AppStart.lastUnityMessage();
        assertTrue(message, message.startsWith("gala_base_choose_image_success{|}file://"));
        // Stripping the success prefix leaves the path of the saved copy, which must match the
        // source PNG byte for byte.
        String saved = message.substring("gala_base_choose_image_success{|}file://".length());
        assertArrayEquals(Files.readAllBytes(png.toPath()), Files.readAllBytes(Paths.get(saved)));
    }

    @Test
    public void cancelledPickSendsNothingAndUnreadableUriFails() {
        GameEntry game = AppStart.start();
        game.onUnityGALASDKBaseCallNativeWithReturn("gala_base_choose_image", "");
        int before = AppStart.unityMessages().size();
        // A cancelled pick is dropped: the message count stays the same.
        shadowOf(game).callOnActivityResult(4097, Activity.RESULT_CANCELED, null);
        AppStart.settle();
        assertEquals(before, AppStart.unityMessages().size());

        // No provider has this authority, so the URI cannot be read and the game gets the bare
        // fail message.
        shadowOf(game).callOnActivityResult(4097, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://no.such.provider/1")));
        AppStart.settle();
        assertEquals("gala_base_choose_image_fail", AppStart.lastUnityMessage());
    }

    @Test
    public void notificationIsScheduledForTheEntryLaterTodayPostedAndReplacedByANewPayload() throws Exception {
        GameEntry game = AppStart.start();
        TimeZone saved = TimeZone.getDefault();
        try {
            // A zone in which it is now exactly noon, so one hour later and earlier are both today.
            long now = System.currentTimeMillis();
            // The offset is noon minus the milliseconds since UTC midnight, so local time is now
            // exactly 12:00:00.000. With now at 03:00 UTC (10800000 ms into the day) the offset is
            // 43200000 - 10800000 = 32400000, a UTC+9 zone; at 18:00 UTC it comes out as -6 hours.
            TimeZone.setDefault(new SimpleTimeZone((int) (12 * 3600000L - now % 86400000L), "Noon"));
            // The formatter uses the zone just set, so the two entries read "13:00" and "11:00",
            // and since now falls exactly on 12:00 no seconds are lost.
            SimpleDateFormat hhmm = new SimpleDateFormat("HH:mm");
            String payload = new JSONArray()
                    .put(new JSONObject().put("time", hhmm.format(now + 3600000L)).put("title", "Energy full").put("content", "Come back and play"))
                    .put(new JSONObject().put("time", hhmm.format(now - 3600000L)).put("title", "Past").put("content", "Too late"))
                    .toString();
            game.onUnityGALASDKBaseCallNativeWithReturn("gala_base_update_notification", payload);
            // The payload is kept verbatim in the default preferences under this key.
            assertEquals(payload, PreferenceManager.getDefaultSharedPreferences(game).getString("com.rendario.galabasesdk.utils.notification.pushData", null));

            List<ShadowAlarmManager.ScheduledAlarm> alarms = shadowOf(game.getSystemService(AlarmManager.class)).getScheduledAlarms();
            // Only the 13:00 entry gets an alarm; the 11:00 one has already passed today and is
            // skipped.
            assertEquals(1, alarms.size());
            // The trigger is 13:00 today, which is exactly one hour after now because now was
            // placed on the minute.
            assertEquals(now + 3600000L, alarms.get(0).getTriggerAtMs());
            // Firing the alarm's PendingIntent posts the notification, and settle lets that run
            // before the check.
            alarms.get(0).operation.send();
            AppStart.settle();

            List<Notification> posted = shadowOf(game.getSystemService(NotificationManager.class)).getAllNotifications();
            assertEquals(1, posted.size());
            assertEquals("Energy full", posted.get(0).extras.getString(Notification.EXTRA_TITLE));
            assertEquals("Come back and play", posted.get(0).extras.getString(Notification.EXTRA_TEXT));

            // A new payload replaces the alarms of the earlier one, also where it is shorter.
            String a = new JSONObject().put("time", hhmm.format(now + 3600000L)).put("title", "A").put("content", "a").toString();
            String b = new JSONObject().put("time", hhmm.format(now + 7200000L)).put("title", "B").put("content", "b").toString();
            String c = new JSONObject().put("time", hhmm.format(now + 10800000L)).put("title", "C").put("content", "c").toString();
            game.onUnityGALASDKBaseCallNativeWithReturn("gala_base_update_notification", "[" + a + "," + b + "]");
            // The second payload has one entry against the first's two, yet only one alarm
            // remains, so every alarm of the earlier payload is cancelled, not just as many as the
            // new list holds.
            game.onUnityGALASDKBaseCallNativeWithReturn("gala_base_update_notification", "[" + c + "]");
            alarms = shadowOf(game.getSystemService(AlarmManager.class)).getScheduledAlarms();
            assertEquals(1, alarms.size());
            // Clears the notification posted earlier so only the one from this alarm is counted.
            game.getSystemService(NotificationManager.class).cancelAll();
            alarms.get(0).operation.send();
            AppStart.settle();
            posted = shadowOf(game.getSystemService(NotificationManager.class)).getAllNotifications();
            assertEquals(1, posted.size());
            assertEquals("C", posted.get(0).extras.getString(Notification.EXTRA_TITLE));
            assertEquals("c", posted.get(0).extras.getString(Notification.EXTRA_TEXT));
            game.onUnityGALASDKBaseCallNativeWithReturn("gala_base_update_notification", "[" + a + "]");
            // An empty array cancels the alarm set by the payload before it.
            game.onUnityGALASDKBaseCallNativeWithReturn("gala_base_update_notification", "[]");
            assertTrue(shadowOf(game.getSystemService(AlarmManager.class)).getScheduledAlarms().isEmpty());
        } finally {
            // Restores the default zone so later tests do not run in the noon zone.
            TimeZone.setDefault(saved);
        }
    }

    private static String imei(GameEntry game) throws Exception {
        // Asks the system-info function for the single key Imei and reads it from the JSON answer.
        return new JSONObject(game.onUnityGALASDKBaseCallNativeWithReturn("gala_base_get_device_system_info", "{\"galaPhoneInfos\":\"Imei\"}")).getString("Imei");
    }

    private static SensorEvent reading(Sensor gyroscope, long timestamp) {
        // Builds a gyroscope event with fixed values 0.5, -1.25 and 2 and the given timestamp,
        // matching the JSON checked above.
        return SensorEventBuilder.newBuilder(gyroscope, new float[]{0.5f, -1.25f, 2f}).setTimestamp(timestamp).build();
    }

    /** The gallery: every picked URI resolves to the MediaStore DATA path set in path. */
    public static class PickedImages extends ContentProvider {
        /**
         * Static, so the test can set it before Robolectric creates the provider.
         */
        static String path;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // Whatever the URI or projection, the cursor has one row with the path in the DATA
            // column.
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            cursor.addRow(new Object[]{path});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // Every URI reports a PNG type.
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Writes are not used here: inserts give no URI, and deletes and updates touch
            // nothing.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }
}

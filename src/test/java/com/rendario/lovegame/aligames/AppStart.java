/*
 * Starts the app under Robolectric as a device would: GameApplication (Robolectric creates it from
 * the manifest), InitActivity with its permissions granted, then the GameEntry that InitActivity
 * starts. Run by itself (mvn -q test -Dtest=AppStart -Dcalls=FILE) it then plays the game's side:
 * each line of FILE is "function<TAB>json", passed to onUnityGALASDKBaseCallNativeWithReturn, or
 * "result<TAB>requestCode<TAB>resultCode<TAB>uri", handed to GameEntry as an activity result.
 * Tests use start(), settle(), unityMessages(), lastUnityMessage(), logs(tag), last(list),
 * install(context, package) and assertLastLog(tag, start, parts).
 */
package com.rendario.lovegame.aligames;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppStart {

    public static GameEntry start() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // A device has an id from its first start; Robolectric's has none.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5a1d7e0c9b3f2e11");
        forgetEarlierInitActivity();
        InitActivity init = Robolectric.buildActivity(InitActivity.class).setup().get();
        Intent next = shadowOf(init).getNextStartedActivity();
        GameEntry game = Robolectric.buildActivity(GameEntry.class, next).setup().get();
        settle();
        return game;
    }

    /** A test JVM keeps InitActivity's static guard from an earlier test's start; a device process would not. */
    private static void forgetEarlierInitActivity() {
        try {
            Field f = com.rendario.sdkbase.InitActivity.class.getDeclaredField("mInitActivity");
            f.setAccessible(true);
            f.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs what the main looper holds, giving background work a moment to post back. */
    public static void settle() {
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The messages sent to the game so far, each "key" or "key{|}payload". */
    public static List<String> unityMessages() {
        List<String> messages = new ArrayList<>();
        for (String msg : logs("Unity")) {
            messages.add(msg.substring(msg.indexOf(": ") + 2));
        }
        return messages;
    }

    /** The last message sent to the game, or null when none. */
    public static String lastUnityMessage() {
        return last(unityMessages());
    }

    /** The messages logged under tag so far (a stand-in logs under its SDK's name). */
    public static List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    /** Makes the device know packageName as an installed app. */
    public static void install(Context context, String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        shadowOf(context.getPackageManager()).installPackage(info);
    }

    /** Asserts that the last message logged under tag starts with start and holds each part. */
    public static void assertLastLog(String tag, String start, String... parts) {
        String msg = last(logs(tag));
        assertTrue(msg, msg.startsWith(start));
        for (String part : parts) {
            assertTrue(msg + " lacks " + part, msg.contains(part));
        }
    }

    /** The last element of list, or null when it is empty. */
    public static <T> T last(List<T> list) {
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }

    @Test
    public void run() throws Exception {
        String calls = System.getProperty("calls");
        if (calls == null) {
            return;
        }
        ShadowLog.stream = System.out;
        GameEntry game = start();
        printStarted(game);
        for (String line : Files.readAllLines(Paths.get(calls), StandardCharsets.UTF_8)) {
            if (line.trim().isEmpty()) {
                continue;
            }
            String[] parts = line.split("\t", -1);
            if ("result".equals(parts[0])) {
                Intent data = parts.length > 3 && !parts[3].isEmpty() ? new Intent().setData(Uri.parse(parts[3])) : null;
                shadowOf(game).callOnActivityResult(Integer.parseInt(parts[1]), Integer.parseInt(parts[2]), data);
            } else {
                String returned = game.onUnityGALASDKBaseCallNativeWithReturn(parts[0], parts.length > 1 ? parts[1] : "");
                System.out.println(parts[0] + " returned: " + returned);
            }
            settle();
            printStarted(game);
        }
    }

    private static void printStarted(GameEntry game) {
        Intent intent;
        while ((intent = shadowOf(game).getNextStartedActivity()) != null) {
            Log.i("AppStart", "started activity: " + intent);
        }
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            Log.i("AppStart", "started activity: " + intent);
        }
    }
}

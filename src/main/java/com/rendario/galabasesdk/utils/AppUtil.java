/*
 * Questions about apps on the device: this process's name, and whether a package is installed.
 */
package com.rendario.galabasesdk.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;

public class AppUtil {

    /**
     * The name ActivityManager lists for this process (the package name for the main process),
     * or "" when it is not listed.
     */
    public static String getAppProcessName(Context context) {
        int pid = android.os.Process.myPid();
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager.getRunningAppProcesses() != null) {
            for (ActivityManager.RunningAppProcessInfo info : activityManager.getRunningAppProcesses()) {
                if (info.pid == pid) {
                    return info.processName;
                }
            }
        }
        return "";
    }

    /**
     * True when the PackageManager knows the package. From Android 11 on, the package must be
     * named in the manifest's queries to be visible.
     */
    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}

/*
 * All SDK logging goes through here under one tag. The switch starts false, so every Log method is
 * silent until setLogSwitch(true) is called. getThrowableStackTrace formats a stack trace whatever
 * the switch is set to.
 */
package com.rendario.galabasesdk.utils;

import android.util.Log;

/**
 * 日志管理器（Android）
 */
public class GalaLogManager {

    private static final String TAG = "GalaLogManager";

    private static boolean logSwitch = false;

    public static void setLogSwitch(boolean _logSwitch) {
        logSwitch = _logSwitch;
    }

    public static void LogV(String msg) {
        if (logSwitch) Log.v(TAG, msg);
    }

    public static void LogD(String msg) {
        if (logSwitch) Log.d(TAG, msg);
    }

    public static void LogI(String msg) {
        if (logSwitch) Log.i(TAG, msg);
    }

    public static void LogW(String msg) {
        if (logSwitch) Log.w(TAG, msg);
    }

    public static void LogE(String msg) {
        if (logSwitch) Log.e(TAG, msg);
    }

    public static String getThrowableStackTrace(Throwable e) {
        return Log.getStackTraceString(e);
    }
}

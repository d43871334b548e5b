/*
 * Vibrates the device for the number of milliseconds given as the plain param string.
 */
package com.rendario.galabasesdk.base.functions;

import android.app.Activity;
import android.support.annotation.NonNull;

import com.rendario.galabasesdk.utils.GalaLogManager;
import com.rendario.galabasesdk.utils.VibratorUtil;

import static com.rendario.galabasesdk.utils.GalaLogManager.LogE;

/**
 * Start phone vibration.
 */
public class VibrationFunction implements GalaSdkIFunction {

    @NonNull
    @Override
    public Object call(final String param, final Activity activity) {
        try {
            // Surrounding whitespace is trimmed, so " 300 " vibrates for 300 ms. Zero or negative
            // values do nothing, and non-numeric or null input is caught and logged.
            long milliseconds = Long.parseLong(param.trim());
            if (milliseconds > 0) {
                VibratorUtil.vibrate(activity, milliseconds);
            }
        } catch (Exception e) {
            LogE(GalaLogManager.getThrowableStackTrace(e));
        }
        return "";
    }
}

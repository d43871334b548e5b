/*
 * Vibrates the device through the system Vibrator service (needs the VIBRATE permission).
 */
package com.rendario.galabasesdk.utils;

import android.content.Context;
import android.os.Vibrator;

public class VibratorUtil {

    public static void vibrate(Context context, long milliseconds) {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(milliseconds);
    }
}

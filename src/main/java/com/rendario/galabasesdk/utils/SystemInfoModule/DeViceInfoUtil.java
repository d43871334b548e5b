/*
 * Device identifiers: the ANDROID_ID from Settings.Secure, and the IMEI from TelephonyManager
 * (needs READ_PHONE_STATE; "" when the system refuses it, as Android 10 and later do for
 * ordinary apps).
 */
package com.rendario.galabasesdk.utils.SystemInfoModule;

import android.app.Activity;
import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;

public class DeViceInfoUtil {

    public static String getDeviceId(Activity activity) {
        return Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getImei(Activity activity) {
        TelephonyManager telephonyManager = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
        try {
            String imei = telephonyManager.getDeviceId();
            return imei == null ? "" : imei;
        } catch (SecurityException e) {
            return "";
        }
    }
}

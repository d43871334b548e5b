/*
 * Tells the log store which kind of network the device is on: 0 none (or another kind), 1 wifi,
 * 2 mobile, read from the active network of ConnectivityManager.
 */
package com.rendario.galabasesdk.logmanager.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetWorkUtils {

    public static int getAPNType(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        if (networkInfo == null) {
            return 0;
        }
        if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
            return 1;
        }
        if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
            return 2;
        }
        return 0;
    }
}

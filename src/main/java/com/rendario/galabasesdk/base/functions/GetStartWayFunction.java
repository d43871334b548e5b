/*
 * Holds a start-way string in a static field that setStartWayInfo writes and call returns
 * unchanged, ignoring its arguments; it stays "" until set.
 */
package com.rendario.galabasesdk.base.functions;

import android.app.Activity;
import android.support.annotation.NonNull;

public class GetStartWayFunction implements GalaSdkIFunction {
    private static String StartWayInfo = "";

    @NonNull
    @Override
    public Object call(String galaSDKParams, Activity mActivity) {
        return StartWayInfo;
    }

    public static void setStartWayInfo(String startWay) {
        StartWayInfo = startWay;
    }
}

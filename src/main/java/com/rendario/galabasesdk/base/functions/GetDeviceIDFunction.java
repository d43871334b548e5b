/*
 * Ignores its input string and returns the device identifier that DeViceInfoUtil.getDeviceId
 * produces for the given activity.
 */
package com.rendario.galabasesdk.base.functions;

import android.app.Activity;
import android.support.annotation.NonNull;

import com.rendario.galabasesdk.utils.SystemInfoModule.DeViceInfoUtil;

//获取设备ID
public class GetDeviceIDFunction implements GalaSdkIFunction {
    @NonNull
    @Override
    public Object call(String jsonData, Activity mainActivity) {
        return DeViceInfoUtil.getDeviceId(mainActivity);
    }
}

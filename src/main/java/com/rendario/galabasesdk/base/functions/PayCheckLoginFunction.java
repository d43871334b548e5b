/*
 * Hands the raw galaSDKParams string to a new GalaGoogleManager's sdkPayCheck, only when the
 * google switch is on, and always returns "".
 */
package com.rendario.galabasesdk.base.functions;

import android.app.Activity;
import android.support.annotation.NonNull;

import com.rendario.galabasesdk.base.GalaBaseSdkConfig;
import com.rendario.galabasesdk.google.GalaGoogleManager;
import com.rendario.galabasesdk.utils.GalaLogManager;
import com.rendario.galabasesdk.utils.baseinterface.IGalaSDKManagerWithPayEnd;

public class PayCheckLoginFunction implements GalaSdkIFunction {

    private IGalaSDKManagerWithPayEnd iGalaSDKManager;

    @NonNull
    @Override
    public Object call(String galaSDKParams, Activity mActivity) {
        //未开启直接组织执行
        if (!GalaBaseSdkConfig.getInstance().getSdkSwitch(GalaBaseSdkConfig.sdkConfigNames.gala_base_google_switch.name())) {
            // The switch is checked outside the try, so with it off no manager class is touched at
            // all.
            return "";
        }
        try {
            iGalaSDKManager = new GalaGoogleManager();
            iGalaSDKManager.sdkPayCheck(mActivity, galaSDKParams);
        } catch (NoClassDefFoundError e) {
            // A NoClassDefFoundError from loading the manager is logged and swallowed.
            GalaLogManager.LogE(GalaLogManager.getThrowableStackTrace(e));
        }
        return "";
    }
}

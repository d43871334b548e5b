/*
 * Finishes orders. call parses a JSON argument, selects a manager by "payWayType" and passes the
 * "transIds" string to its sdkPayEndOrder. Only "Google" is handled, gated by the google switch,
 * and the return value is always "".
 */
package com.rendario.galabasesdk.base.functions;

import android.app.Activity;
import android.support.annotation.NonNull;

import com.rendario.galabasesdk.base.GalaBaseSdkConfig;
import com.rendario.galabasesdk.google.GalaGoogleManager;
import com.rendario.galabasesdk.utils.GalaLogManager;
import com.rendario.galabasesdk.utils.baseinterface.IGalaSDKManagerWithPayEnd;

import org.json.JSONException;
import org.json.JSONObject;

public class PayEndOrderFunction implements GalaSdkIFunction {

    /**
     * A new manager is created on every call, so nothing from a previous order is reused.
     */
    private IGalaSDKManagerWithPayEnd iGalaSDKManager;


    @NonNull
    @Override
    public Object call(String galaSDKParams, Activity mActivity) {
        try {
            JSONObject galaSDKParamsJsonObject = new JSONObject(galaSDKParams);
            switch (galaSDKParamsJsonObject.getString("payWayType")) {
                case "Google":
                    //未开启直接组织执行
                    if (!GalaBaseSdkConfig.getInstance().getSdkSwitch(GalaBaseSdkConfig.sdkConfigNames.gala_base_google_switch.name())) {
                        // A disabled switch returns before the transIds value is read.
                        return "";
                    }
                    iGalaSDKManager = new GalaGoogleManager();
                    break;
                default:
                    return "";
            }
            iGalaSDKManager.sdkPayEndOrder(mActivity, galaSDKParamsJsonObject.getString("transIds"));

        } catch (JSONException e) {
            // A malformed argument, or a missing payWayType or transIds key, ends here with a log
            // entry.
            GalaLogManager.LogE(GalaLogManager.getThrowableStackTrace(e));
        } catch (NoClassDefFoundError e) {
            GalaLogManager.LogE(GalaLogManager.getThrowableStackTrace(e));
        }
        return "";
    }
}

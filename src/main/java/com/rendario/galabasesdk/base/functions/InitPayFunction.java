/*
 * Routes a pay-initialisation request to a payment manager. call parses a JSON argument, picks a
 * manager by its "payWayType" string and hands it the "payIds" string through sdkInitPay. Only
 * "Google" is handled, and only when its SDK switch is on. The result is always an empty string,
 * and parse failures and missing-class errors are only logged.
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

public class InitPayFunction implements GalaSdkIFunction {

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
                        // With the switch off, this returns before any manager is created, so
                        // sdkInitPay is never reached.
                        return "";
                    }
                    iGalaSDKManager = new GalaGoogleManager();
                    break;
                default:
                    return "";
            }
            iGalaSDKManager.sdkInitPay(mActivity, galaSDKParamsJsonObject.getString("payIds"));

        } catch (JSONException e) {
            GalaLogManager.LogE(GalaLogManager.getThrowableStackTrace(e));
        } catch (NoClassDefFoundError e) {
            // A NoClassDefFoundError raised while the manager's classes load is logged instead of
            // propagated.
            GalaLogManager.LogE(GalaLogManager.getThrowableStackTrace(e));
        }
        return "";
    }
}

/*
 * Routes a JSON payment request to one of the payment SDK managers and always returns an empty
 * string. call parses param, reads payWayType and checks that provider's switch in
 * GalaBaseSdkConfig. If the switch is on, it creates a new manager and passes it the activity
 * along with the full, unchanged param string, so each manager reads its own fields from the same
 * JSON. The manager stays in the field iGalaSDKManager until a later call overwrites it; an unknown
 * payWayType returns "" without paying. Malformed JSON and classes missing at runtime are logged
 * instead of thrown.
 */
package com.rendario.galabasesdk.base.functions;

import android.app.Activity;
import android.support.annotation.NonNull;

import com.rendario.galabasesdk.alipay.GalaAlipayManager;
import com.rendario.galabasesdk.base.GalaBaseSdkConfig;
import com.rendario.galabasesdk.google.GalaGoogleManager;
import com.rendario.galabasesdk.utils.GalaLogManager;
import com.rendario.galabasesdk.utils.baseinterface.IGalaSDKManagerWithPay;
import com.rendario.galabasesdk.wechat.GalaWeChatManager;

import org.json.JSONException;
import org.json.JSONObject;

import static com.rendario.galabasesdk.utils.GalaLogManager.LogE;

public class PayFunction implements GalaSdkIFunction {
    private IGalaSDKManagerWithPay iGalaSDKManager;

    @NonNull
    @Override
    public Object call(String param, Activity activity) {
        try {
            JSONObject json = new JSONObject(param);
            String payWayType = json.getString("payWayType");
            switch (payWayType) {
                case "Alipay":
                    // A failed switch check returns before sdkPay, so a disabled provider never
                    // has its manager constructed and nothing is paid.
                    if (GalaBaseSdkConfig.getInstance().getSdkSwitch(GalaBaseSdkConfig.sdkConfigNames.gala_base_alipay_switch.name())) {
                        iGalaSDKManager = new GalaAlipayManager();
                    } else {
                        return "";
                    }
                    break;
                case "WeChat":
                    if (GalaBaseSdkConfig.getInstance().getSdkSwitch(GalaBaseSdkConfig.sdkConfigNames.gala_base_wechat_switch.name())) {
                        iGalaSDKManager = new GalaWeChatManager();
                    } else {
                        return "";
                    }
                    break;
                case "Google":
                    if (GalaBaseSdkConfig.getInstance().getSdkSwitch(GalaBaseSdkConfig.sdkConfigNames.gala_base_google_switch.name())) {
                        iGalaSDKManager = new GalaGoogleManager();
                    } else {
                        return "";
                    }
                    break;
                default:
                    return "";
            }
            iGalaSDKManager.sdkPay(activity, param);
        } catch (JSONException e) {
            LogE(GalaLogManager.getThrowableStackTrace(e));
        } catch (NoClassDefFoundError cnfe) {
            LogE(GalaLogManager.getThrowableStackTrace(cnfe));
        }
        return "";
    }
}

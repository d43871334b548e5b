/*
 * Alipay payment for the game. sdkPay reads from the pay JSON "orderInfo", the signed order
 * string the game's server made, and "orderId", the game's order. Alipay's PayTask blocks, so it
 * runs on a worker thread; its answer is reported back on the main thread: resultStatus "9000"
 * sends pay success with the orderId, any other (cancelled, failed, or "8000"/"6004" still
 * unknown, which the game's server settles) sends pay fail with the orderId. A pay JSON without
 * those fields is only logged.
 */
package com.rendario.galabasesdk.alipay;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;
import com.rendario.galabasesdk.utils.GalaLogManager;
import com.rendario.galabasesdk.utils.GalaSdkCallUnityHelper;
import com.rendario.galabasesdk.utils.GalaSdkFunctionKeys;
import com.rendario.galabasesdk.utils.baseinterface.IGalaSDKManagerWithPay;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class GalaAlipayManager implements IGalaSDKManagerWithPay {

    @Override
    public void sdkPay(final Activity activity, String json) {
        final String orderId;
        final String orderInfo;
        try {
            JSONObject jsonObject = new JSONObject(json);
            orderId = jsonObject.getString("orderId");
            orderInfo = jsonObject.getString("orderInfo");
        } catch (JSONException e) {
            GalaLogManager.LogE(GalaLogManager.getThrowableStackTrace(e));
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
                GalaLogManager.LogE("Alipay payV2: " + result);
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if ("9000".equals(result.get("resultStatus"))) {
                            GalaSdkCallUnityHelper.galaSdkCallUnity(GalaSdkFunctionKeys.CALLBACK_SDK_PAY_SUCCESS, orderId);
                        } else {
                            GalaSdkCallUnityHelper.galaSdkCallUnity(GalaSdkFunctionKeys.CALLBACK_SDK_PAY_FAIL, orderId);
                        }
                    }
                });
            }
        }).start();
    }
}

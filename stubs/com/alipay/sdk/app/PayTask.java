/*
 * Stand-in for the Alipay SDK's PayTask (a pay service: there is no Alipay app or pay service
 * here). The real payV2 blocks, so it belongs on a worker thread; this one returns at once. It
 * logs the order string and whether it was called on the main thread (tag "Alipay"),
 * e.g. "payV2 app_id=1&biz_content=... showLoading true mainThread false", and answers unpaid:
 * resultStatus "4000" (order not paid); "9000" would be paid.
 */
package com.alipay.sdk.app;

import android.app.Activity;
import android.os.Looper;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Log.i("Alipay", "payV2 " + orderInfo + " showLoading " + showLoading
                + " mainThread " + (Looper.myLooper() == Looper.getMainLooper()));
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "4000");
        result.put("result", "");
        result.put("memo", "no Alipay service in this build");
        return result;
    }
}

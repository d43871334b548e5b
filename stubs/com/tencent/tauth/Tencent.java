/*
 * Stand-in for the QQ Connect SDK's entry point (the SDK is not served by any registry). The QQ
 * app can't be opened here: login, shareToQQ and publishToQzone log what they got (tag "Tencent"),
 * e.g. "shareToQQ 1101234567 Bundle[{req_type=1, title=..., ...}]"; nothing comes back by itself.
 * QQ hands its answer back as an activity result, which the host forwards to onActivityResultData.
 * Only QQ's request codes are answers: 11101 login, 10103 share to QQ, 10104 share to Qzone (other
 * codes return false and call nothing). The answer goes, once, to the listener that its request
 * (login, shareToQQ, publishToQzone) was given; the listener passed to onActivityResultData takes it
 * only when no request of that code is waiting. The answer is read from plain extras of the result
 * intent:
 *   "response" String, a JSON object (for a login: openid, access_token, ...) -> onComplete(JSONObject)
 *   "error"    int error code, with "error_msg" and "error_detail" Strings -> onError(UiError)
 *   neither, or no intent -> onCancel()
 */
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class Tencent {
    private static final String TAG = "Tencent";
    /** The listener of the request waiting for its answer, by the answer's request code. */
    private static final Map<Integer, IUiListener> waiting = new HashMap<>();

    private final String appId;

    private Tencent(String appId) {
        this.appId = appId;
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    public int login(Activity activity, String scope, IUiListener listener) {
        Log.i(TAG, "login " + appId + " scope " + scope);
        waiting.put(11101, listener);
        return 0;
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        Log.i(TAG, "shareToQQ " + appId + " " + params);
        waiting.put(10103, listener);
    }

    public void publishToQzone(Activity activity, Bundle params, IUiListener listener) {
        Log.i(TAG, "publishToQzone " + appId + " " + params);
        waiting.put(10104, listener);
    }

    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        if (requestCode != 11101 && requestCode != 10103 && requestCode != 10104) {
            return false;
        }
        if (waiting.containsKey(requestCode)) {
            listener = waiting.remove(requestCode);
        }
        if (data != null && data.hasExtra("response")) {
            try {
                listener.onComplete(new JSONObject(data.getStringExtra("response")));
            } catch (JSONException e) {
                listener.onError(new UiError(-4, "response is not JSON", data.getStringExtra("response")));
            }
        } else if (data != null && data.hasExtra("error")) {
            listener.onError(new UiError(data.getIntExtra("error", -1), data.getStringExtra("error_msg"), data.getStringExtra("error_detail")));
        } else {
            listener.onCancel();
        }
        return true;
    }
}

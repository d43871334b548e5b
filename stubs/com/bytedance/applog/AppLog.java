/*
 * Stand-in for the TouTiao (Ocean Engine) AppLog SDK's entry point (an analytics service; nothing
 * is sent): init and onEventV3 log what they were given under the tag "TouTiao".
 */
package com.bytedance.applog;

import android.content.Context;
import android.util.Log;

import org.json.JSONObject;

public class AppLog {

    public static void init(Context context, InitConfig config) {
        Log.i("TouTiao", "init " + config.aid + " " + config.channel);
    }

    public static void onEventV3(String event, JSONObject params) {
        Log.i("TouTiao", "onEventV3 " + event + " " + params);
    }
}

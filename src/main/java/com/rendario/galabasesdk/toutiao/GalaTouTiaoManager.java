/*
 * TouTiao (Ocean Engine) tracker. sdkInit starts AppLog with the app id and channel. Each on...
 * method sends one event named by the trace type, with the trace JSON as its parameters.
 */
package com.rendario.galabasesdk.toutiao;

import android.content.Context;

import com.bytedance.applog.AppLog;
import com.bytedance.applog.InitConfig;
import com.rendario.galabasesdk.utils.baseinterface.GalaTraceSDKManager;

import org.json.JSONObject;

public class GalaTouTiaoManager extends GalaTraceSDKManager {

    @Override
    public void sdkInit(Context context, String appId, String channel) {
        AppLog.init(context, new InitConfig(appId, channel));
    }

    @Override
    protected void sendEvent(String event, JSONObject fields) {
        AppLog.onEventV3(event, fields);
    }
}

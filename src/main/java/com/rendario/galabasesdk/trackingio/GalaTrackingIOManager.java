/*
 * ReYun TrackingIO tracker. sdkInit starts Tracking with the app key and channel. Each on...
 * method sends one event named by the trace type, with every field of the trace JSON in its map.
 */
package com.rendario.galabasesdk.trackingio;

import android.app.Application;
import android.content.Context;

import com.rendario.galabasesdk.utils.baseinterface.GalaTraceSDKManager;
import com.reyun.tracking.sdk.Tracking;

import org.json.JSONException;
import org.json.JSONObject;

public class GalaTrackingIOManager extends GalaTraceSDKManager {

    @Override
    public void sdkInit(Context context, String appId, String channel) {
        Tracking.initWithKeyAndChannelId((Application) context.getApplicationContext(), appId, channel);
    }

    @Override
    protected void sendEvent(String eventName, JSONObject fields) throws JSONException {
        Tracking.setEvent(eventName, fieldMap(fields));
    }
}

/*
 * TalkingData tracker. sdkInit starts TalkingData App Analytics with the app id and channel and
 * keeps the application context, which every event needs. Each on... method sends one event named
 * by the trace type, with every field of the trace JSON in its map.
 */
package com.rendario.galabasesdk.talkingdata;

import android.content.Context;

import com.rendario.galabasesdk.utils.baseinterface.GalaTraceSDKManager;
import com.tendcloud.tenddata.TCAgent;

import org.json.JSONException;
import org.json.JSONObject;

public class GalaTalkingDataManager extends GalaTraceSDKManager {

    /**
     * Static, because TraceFunction makes a new manager for every event; null until sdkInit.
     */
    private static Context appContext;

    @Override
    public void sdkInit(Context context, String appId, String channel) {
        appContext = context.getApplicationContext();
        TCAgent.init(appContext, appId, channel);
    }

    @Override
    protected void sendEvent(String eventId, JSONObject fields) throws JSONException {
        TCAgent.onEvent(appContext, eventId, "", fieldMap(fields));
    }
}

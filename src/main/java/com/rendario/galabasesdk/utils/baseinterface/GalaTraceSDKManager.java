/*
 * The part every tracker shares: each on... method parses the trace JSON and hands it, with the
 * trace type as the event's name, to the tracker's sendEvent; JSON that does not parse is only
 * logged. A tracker writes sdkInit and sendEvent, and may send an on... method's event by
 * another name through trace.
 */
package com.rendario.galabasesdk.utils.baseinterface;

import com.rendario.galabasesdk.utils.GalaLogManager;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public abstract class GalaTraceSDKManager implements IGalaTraceSDKManager {

    /**
     * Sends one event, named traceType, carrying the fields of the trace JSON.
     */
    protected abstract void sendEvent(String traceType, JSONObject fields) throws JSONException;

    @Override
    public void onRegister(String param) {
        trace("OnRegister", param);
    }

    @Override
    public void onLogin(String param) {
        trace("OnLogin", param);
    }

    @Override
    public void onSetLevel(String param) {
        trace("OnSetLevel", param);
    }

    @Override
    public void onShare(String param) {
        trace("OnShare", param);
    }

    @Override
    public void onStartPay(String param) {
        trace("OnStartPay", param);
    }

    @Override
    public void onPay(String param) {
        trace("OnPay", param);
    }

    @Override
    public void onReward(String param) {
        trace("OnReward", param);
    }

    @Override
    public void onPurchase(String param) {
        trace("OnPurchase", param);
    }

    @Override
    public void onUse(String param) {
        trace("OnUse", param);
    }

    @Override
    public void onMissionBegin(String param) {
        trace("OnMissionBegin", param);
    }

    @Override
    public void onMissionCompleted(String param) {
        trace("OnMissionCompleted", param);
    }

    @Override
    public void onMissionFail(String param) {
        trace("OnMissionFail", param);
    }

    @Override
    public void onEvent(String param) {
        trace("OnEvent", param);
    }

    protected void trace(String traceType, String param) {
        try {
            sendEvent(traceType, new JSONObject(param));
        } catch (JSONException e) {
            GalaLogManager.LogE(GalaLogManager.getThrowableStackTrace(e));
        }
    }

    /**
     * The fields of the trace JSON as a map, for the SDKs that take one.
     */
    protected static Map<String, Object> fieldMap(JSONObject fields) throws JSONException {
        Map<String, Object> map = new HashMap<>();
        for (Iterator<String> keys = fields.keys(); keys.hasNext(); ) {
            String key = keys.next();
            map.put(key, fields.get(key));
        }
        return map;
    }
}

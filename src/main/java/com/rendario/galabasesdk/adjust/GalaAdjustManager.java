/*
 * Adjust tracker. sdkInit starts Adjust in production with the app token, the channel as its
 * default tracker. Each on... method tracks one event whose token is the trace type (the pay event
 * uses AppConfig.adjustPayId), with every field of the trace JSON as a callback parameter.
 * AdjustLifecycleCallbacks, registered by GalaBaseApplication, tells Adjust when any activity
 * resumes or pauses.
 */
package com.rendario.galabasesdk.adjust;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.AdjustEvent;
import com.rendario.galabasesdk.utils.GalaLogManager;
import com.rendario.galabasesdk.utils.baseinterface.IGalaTraceSDKManager;
import com.rendario.sdkbase.config.AppConfig;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

public class GalaAdjustManager implements IGalaTraceSDKManager {

    @Override
    public void sdkInit(Context context, String appId, String channel) {
        AdjustConfig config = new AdjustConfig(context, appId, AdjustConfig.ENVIRONMENT_PRODUCTION);
        config.setDefaultTracker(channel);
        Adjust.onCreate(config);
    }

    @Override
    public void onRegister(String param) {
        trackEvent("OnRegister", param);
    }

    @Override
    public void onLogin(String param) {
        trackEvent("OnLogin", param);
    }

    @Override
    public void onSetLevel(String param) {
        trackEvent("OnSetLevel", param);
    }

    @Override
    public void onShare(String param) {
        trackEvent("OnShare", param);
    }

    @Override
    public void onStartPay(String param) {
        trackEvent("OnStartPay", param);
    }

    @Override
    public void onPay(String param) {
        trackEvent(AppConfig.adjustPayId, param);
    }

    @Override
    public void onReward(String param) {
        trackEvent("OnReward", param);
    }

    @Override
    public void onPurchase(String param) {
        trackEvent("OnPurchase", param);
    }

    @Override
    public void onUse(String param) {
        trackEvent("OnUse", param);
    }

    @Override
    public void onMissionBegin(String param) {
        trackEvent("OnMissionBegin", param);
    }

    @Override
    public void onMissionCompleted(String param) {
        trackEvent("OnMissionCompleted", param);
    }

    @Override
    public void onMissionFail(String param) {
        trackEvent("OnMissionFail", param);
    }

    @Override
    public void onEvent(String param) {
        trackEvent("OnEvent", param);
    }

    private void trackEvent(String eventToken, String param) {
        try {
            JSONObject json = new JSONObject(param);
            AdjustEvent event = new AdjustEvent(eventToken);
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                event.addCallbackParameter(key, json.getString(key));
            }
            Adjust.trackEvent(event);
        } catch (JSONException e) {
            GalaLogManager.LogE(GalaLogManager.getThrowableStackTrace(e));
        }
    }

    public static class AdjustLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityResumed(Activity activity) {
            Adjust.onResume();
        }

        @Override
        public void onActivityPaused(Activity activity) {
            Adjust.onPause();
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}

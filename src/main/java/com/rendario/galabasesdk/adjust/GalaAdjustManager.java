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
import com.rendario.galabasesdk.utils.baseinterface.GalaTraceSDKManager;
import com.rendario.sdkbase.config.AppConfig;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

public class GalaAdjustManager extends GalaTraceSDKManager {

    @Override
    public void sdkInit(Context context, String appId, String channel) {
        AdjustConfig config = new AdjustConfig(context, appId, AdjustConfig.ENVIRONMENT_PRODUCTION);
        config.setDefaultTracker(channel);
        Adjust.onCreate(config);
    }

    @Override
    public void onPay(String param) {
        trace(AppConfig.adjustPayId, param);
    }

    @Override
    protected void sendEvent(String eventToken, JSONObject fields) throws JSONException {
        AdjustEvent event = new AdjustEvent(eventToken);
        for (Iterator<String> keys = fields.keys(); keys.hasNext(); ) {
            String key = keys.next();
            event.addCallbackParameter(key, fields.getString(key));
        }
        Adjust.trackEvent(event);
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

/*
 * Stand-in for the Adjust attribution SDK's entry point (an analytics service; nothing is sent):
 * onCreate, onResume, onPause and trackEvent log what they were given under the tag "Adjust".
 */
package com.adjust.sdk;

import android.util.Log;

public class Adjust {

    public static void onCreate(AdjustConfig config) {
        Log.i("Adjust", "onCreate " + config.appToken + " " + config.environment + " defaultTracker=" + config.defaultTracker);
    }

    public static void onResume() {
        Log.i("Adjust", "onResume");
    }

    public static void onPause() {
        Log.i("Adjust", "onPause");
    }

    public static void trackEvent(AdjustEvent event) {
        Log.i("Adjust", "trackEvent " + event.eventToken + " " + event.callbackParameters);
    }
}

/*
 * Stand-in for the ReYun TrackingIO SDK's entry point (an analytics service; nothing is sent):
 * initWithKeyAndChannelId and setEvent log what they were given under the tag "TrackingIO".
 */
package com.reyun.tracking.sdk;

import android.app.Application;
import android.util.Log;

import java.util.Map;

public class Tracking {

    public static void initWithKeyAndChannelId(Application application, String appKey, String channelId) {
        Log.i("TrackingIO", "initWithKeyAndChannelId " + appKey + " " + channelId);
    }

    public static void setEvent(String eventName, Map<String, Object> params) {
        Log.i("TrackingIO", "setEvent " + eventName + " " + params);
    }
}

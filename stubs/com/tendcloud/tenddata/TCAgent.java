/*
 * Stand-in for the TalkingData App Analytics SDK's entry point (an analytics service; nothing is
 * sent): init and onEvent log what they were given under the tag "TalkingData".
 */
package com.tendcloud.tenddata;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public class TCAgent {

    public static void init(Context context, String appId, String channelId) {
        Log.i("TalkingData", "init " + appId + " " + channelId);
    }

    public static void onEvent(Context context, String eventId, String eventLabel, Map<String, Object> map) {
        Log.i("TalkingData", "onEvent " + eventId + " " + eventLabel + " " + map);
    }
}

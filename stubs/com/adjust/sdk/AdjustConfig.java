/*
 * Stand-in for the Adjust SDK's start configuration: the app token, environment and default
 * tracker that Adjust.onCreate logs.
 */
package com.adjust.sdk;

import android.content.Context;

public class AdjustConfig {

    public static final String ENVIRONMENT_PRODUCTION = "production";

    final String appToken;
    final String environment;
    String defaultTracker;

    public AdjustConfig(Context context, String appToken, String environment) {
        this.appToken = appToken;
        this.environment = environment;
    }

    public void setDefaultTracker(String defaultTracker) {
        this.defaultTracker = defaultTracker;
    }
}

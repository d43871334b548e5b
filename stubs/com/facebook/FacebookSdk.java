/*
 * Stand-in for the Facebook SDK's entry point (facebook-core; Facebook's service is not part of
 * this build). setApplicationId and sdkInitialize only log (tag "Facebook") and keep the app id.
 */
package com.facebook;

import android.content.Context;
import android.util.Log;

public final class FacebookSdk {
    private static String applicationId;

    private FacebookSdk() {
    }

    public static void setApplicationId(String applicationId) {
        FacebookSdk.applicationId = applicationId;
    }

    public static void sdkInitialize(Context context) {
        Log.i("Facebook", "sdkInitialize " + applicationId);
    }

    public static String getApplicationId() {
        return applicationId;
    }
}

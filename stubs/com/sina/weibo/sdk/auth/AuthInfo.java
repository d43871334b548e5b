/*
 * Stand-in for the Sina Weibo SDK's app registration (the SDK is not served by any registry): it
 * is made with the app key, redirect URL and OAuth scope; the share handler logs the app key.
 */
package com.sina.weibo.sdk.auth;

import android.content.Context;

public class AuthInfo {
    private final String appKey;

    public AuthInfo(Context context, String appKey, String redirectUrl, String scope) {
        this.appKey = appKey;
    }

    public String getAppKey() {
        return appKey;
    }
}

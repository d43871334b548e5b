/*
 * Stand-in for the Sina Weibo SDK's sign-in (the SDK is not served by any registry); only the
 * unused SSO path of GalaSinaWeiboActivity names it. The Weibo app can't be opened here:
 * authorize logs the request (tag "Weibo") and answers cancelled.
 */
package com.sina.weibo.sdk.auth.sso;

import android.app.Activity;
import android.util.Log;

import com.sina.weibo.sdk.auth.WbAuthListener;

public class SsoHandler {
    public SsoHandler(Activity activity) {
    }

    public void authorize(WbAuthListener listener) {
        Log.i("Weibo", "authorize");
        listener.cancel();
    }
}

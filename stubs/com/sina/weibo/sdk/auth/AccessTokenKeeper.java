/*
 * Stand-in for the Sina Weibo SDK's token store (the SDK is not served by any registry); only the
 * unused SSO path of GalaSinaWeiboActivity names it, and no token ever reaches it.
 */
package com.sina.weibo.sdk.auth;

import android.content.Context;

public class AccessTokenKeeper {
    public static void writeAccessToken(Context context, Oauth2AccessToken token) {
    }
}

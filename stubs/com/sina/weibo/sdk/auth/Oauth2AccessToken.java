/*
 * Stand-in for the Sina Weibo SDK's access token (the SDK is not served by any registry); only
 * the unused SSO path of GalaSinaWeiboActivity names it. No token is ever held, so it is never
 * valid.
 */
package com.sina.weibo.sdk.auth;

public class Oauth2AccessToken {
    public boolean isSessionValid() {
        return false;
    }
}

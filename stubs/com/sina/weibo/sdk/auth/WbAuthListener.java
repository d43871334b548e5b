/*
 * Stand-in for the Sina Weibo SDK's sign-in listener (the SDK is not served by any registry).
 */
package com.sina.weibo.sdk.auth;

public interface WbAuthListener {
    void onSuccess(Oauth2AccessToken token);

    void cancel();

    void onFailure(WbConnectErrorMessage errorMessage);
}

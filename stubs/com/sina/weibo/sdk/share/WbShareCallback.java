/*
 * Stand-in for the Sina Weibo SDK's share result callback (the SDK is not served by any registry).
 */
package com.sina.weibo.sdk.share;

public interface WbShareCallback {
    void onWbShareSuccess();

    void onWbShareCancel();

    void onWbShareFail();
}

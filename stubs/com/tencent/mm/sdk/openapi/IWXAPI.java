/*
 * Stand-in for the WeChat SDK's API (the SDK is not served by any registry); WXAPIFactory makes
 * it. See WXAPIFactory for what the stand-in does.
 */
package com.tencent.mm.sdk.openapi;

import android.content.Intent;

import com.tencent.mm.sdk.modelbase.BaseReq;

public interface IWXAPI {
    boolean registerApp(String appId);

    boolean handleIntent(Intent intent, IWXAPIEventHandler handler);

    boolean sendReq(BaseReq req);
}

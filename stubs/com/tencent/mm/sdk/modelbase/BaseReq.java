/*
 * Stand-in for the WeChat SDK's request base (the SDK is not served by any registry): a request
 * carries its transaction tag back in the answer. toBundle writes the request's fields as plain
 * keys, which the stand-in IWXAPI logs in sendReq.
 */
package com.tencent.mm.sdk.modelbase;

import android.os.Bundle;

public abstract class BaseReq {
    public String transaction;

    public abstract int getType();

    public void toBundle(Bundle bundle) {
        bundle.putInt("type", getType());
        bundle.putString("transaction", transaction);
    }
}

/*
 * Stand-in for the WeChat SDK's web page share object (the SDK is not served by any registry): the
 * page's URL.
 */
package com.tencent.mm.sdk.modelmsg;

import android.os.Bundle;

public class WXWebpageObject implements WXMediaMessage.IMediaObject {
    public String webpageUrl;

    @Override
    public void serialize(Bundle bundle) {
        bundle.putString("webpageUrl", webpageUrl);
    }
}

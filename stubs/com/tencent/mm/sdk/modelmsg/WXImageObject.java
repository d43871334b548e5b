/*
 * Stand-in for the WeChat SDK's image share object (the SDK is not served by any registry): the
 * path of a local image file.
 */
package com.tencent.mm.sdk.modelmsg;

import android.os.Bundle;

public class WXImageObject implements WXMediaMessage.IMediaObject {
    public String imagePath;

    @Override
    public void serialize(Bundle bundle) {
        bundle.putString("imagePath", imagePath);
    }
}

/*
 * Stand-in for the WeChat SDK's share message (the SDK is not served by any registry): a title, a
 * description and one media object (an image or a web page).
 */
package com.tencent.mm.sdk.modelmsg;

import android.os.Bundle;

public class WXMediaMessage {
    public String title;
    public String description;
    public IMediaObject mediaObject;

    public WXMediaMessage() {
    }

    public WXMediaMessage(IMediaObject mediaObject) {
        this.mediaObject = mediaObject;
    }

    public interface IMediaObject {
        void serialize(Bundle bundle);
    }
}

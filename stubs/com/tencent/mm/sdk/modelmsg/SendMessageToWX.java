/*
 * Stand-in for the WeChat SDK's share request and answer (the SDK is not served by any registry):
 * the request carries a message and the scene (chat or timeline), the answer has type 2.
 */
package com.tencent.mm.sdk.modelmsg;

import android.os.Bundle;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;

public final class SendMessageToWX {

    public static class Req extends BaseReq {
        public static final int WXSceneSession = 0;
        public static final int WXSceneTimeline = 1;

        public WXMediaMessage message;
        public int scene;

        @Override
        public int getType() {
            return 2;
        }

        @Override
        public void toBundle(Bundle bundle) {
            super.toBundle(bundle);
            bundle.putInt("scene", scene);
            bundle.putString("title", message.title);
            bundle.putString("description", message.description);
            if (message.mediaObject != null) {
                message.mediaObject.serialize(bundle);
            }
        }
    }

    public static class Resp extends BaseResp {
        @Override
        public int getType() {
            return 2;
        }
    }
}

/*
 * Stand-in for the WeChat SDK's API factory (the SDK is not served by any registry). WeChat can't
 * be opened here: sendReq logs the app id and the request's fields (tag "WeChat"), e.g.
 * "sendReq wx0123456789abcdef Bundle[{type=2, transaction=share, scene=0, ...}]", and answers
 * false; nothing comes back by itself.
 * handleIntent replays an answer of WeChat from plain extras of the intent that started the
 * callback activity, and hands it to the handler's onResp:
 *   "type"        int: 1 login (SendAuth.Resp), 2 share (SendMessageToWX.Resp), 5 pay (PayResp)
 *   "errCode"     int: BaseResp.ErrCode, 0 is ERR_OK; missing, the user cancelled (ERR_USER_CANCEL,
 *                 -2), so an answer that says nothing is not paid
 *   "errStr"      String, optional
 *   "transaction" String: the request's transaction tag ("login", "share")
 *   "code"        String: the auth code of a login answer
 * An intent without "type" is not an answer: handleIntent returns false and calls nothing.
 */
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelpay.PayResp;

public class WXAPIFactory {

    public static IWXAPI createWXAPI(Context context, String appId) {
        return new StandInWXAPI(appId);
    }

    private static class StandInWXAPI implements IWXAPI {
        private final String appId;

        StandInWXAPI(String appId) {
            this.appId = appId;
        }

        @Override
        public boolean registerApp(String appId) {
            return true;
        }

        @Override
        public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
            if (intent == null || !intent.hasExtra("type")) {
                return false;
            }
            BaseResp resp;
            switch (intent.getIntExtra("type", 0)) {
                case 1:
                    SendAuth.Resp authResp = new SendAuth.Resp();
                    authResp.code = intent.getStringExtra("code");
                    resp = authResp;
                    break;
                case 2:
                    resp = new SendMessageToWX.Resp();
                    break;
                case 5:
                    resp = new PayResp();
                    break;
                default:
                    return false;
            }
            resp.errCode = intent.getIntExtra("errCode", BaseResp.ErrCode.ERR_USER_CANCEL);
            resp.errStr = intent.getStringExtra("errStr");
            resp.transaction = intent.getStringExtra("transaction");
            handler.onResp(resp);
            return true;
        }

        @Override
        public boolean sendReq(BaseReq req) {
            Bundle bundle = new Bundle();
            req.toBundle(bundle);
            Log.i("WeChat", "sendReq " + appId + " " + bundle);
            return false;
        }
    }
}

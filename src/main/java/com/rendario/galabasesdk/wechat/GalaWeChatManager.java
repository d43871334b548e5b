/*
 * Connects WeChat login, share and pay to Unity. Each call first checks that the WeChat app is
 * installed; if not, it sends the call's fail key and shows a toast, as GalaQQManager does. Login
 * and share register an IWXAPI for the app id read from the SDK properties and send a request
 * tagged "login" or "share"; WeChat answers through WXCallbackActivity (wxapi.WXEntryActivity),
 * which reports by that tag. Pay takes its fields from the pay JSON that the game's server signed
 * (the names of WeChat's PayReq): appid, partnerid, prepayid, package, noncestr, timestamp, sign,
 * and the game's orderId. The pay app id and orderId are kept in statics for
 * WXPayCallbackActivity, which reports the pay result with that orderId.
 */
package com.rendario.galabasesdk.wechat;

import android.app.Activity;
import android.widget.Toast;

import com.rendario.galabasesdk.utils.AppUtil;
import com.rendario.galabasesdk.utils.FileUtil;
import com.rendario.galabasesdk.utils.GalaLogManager;
import com.rendario.galabasesdk.utils.GalaSdkCallUnityHelper;
import com.rendario.galabasesdk.utils.GalaSdkFunctionKeys;
import com.rendario.galabasesdk.utils.baseinterface.IGalaSDKManagerWithLogin;
import com.rendario.galabasesdk.utils.baseinterface.IGalaSDKManagerWithPay;
import com.rendario.galabasesdk.utils.baseinterface.IGalaSDKManagerWithShare;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXImageObject;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.json.JSONException;
import org.json.JSONObject;

public class GalaWeChatManager implements IGalaSDKManagerWithLogin, IGalaSDKManagerWithShare, IGalaSDKManagerWithPay {

    /**
     * The app id of the latest pay request; WXPayCallbackActivity registers its IWXAPI with it.
     */
    public static String gala_base_wechat_pay_appid = "";

    /**
     * The game's order of the latest pay request, sent back with the pay result.
     */
    public static String orderId = "";

    @Override
    public void sdkLogin(Activity activity) {
        if (!isWeChatInstalled(activity, GalaSdkFunctionKeys.CALLBACK_SDK_LOGIN_FAIL, null)) {
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.transaction = "login";
        createApi(activity).sendReq(req);
    }

    @Override
    public void sdkLogout() {
    }

    /**
     * Image shares the local file at imageUrl; Url shares the link card with title and content.
     * WeChatFriendCircle goes to the timeline, anything else to a chat.
     */
    @Override
    public void sdkShare(Activity activity, String shareJsonString) {
        if (!isWeChatInstalled(activity, GalaSdkFunctionKeys.CALLBACK_SDK_SHARE_FAIL, null)) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(shareJsonString);
            WXMediaMessage message = new WXMediaMessage();
            switch (jsonObject.getString("shareType")) {
                case "Image":
                    WXImageObject imageObject = new WXImageObject();
                    imageObject.imagePath = jsonObject.getString("imageUrl");
                    message.mediaObject = imageObject;
                    break;
                case "Url":
                    WXWebpageObject webpageObject = new WXWebpageObject();
                    webpageObject.webpageUrl = jsonObject.getString("link");
                    message.mediaObject = webpageObject;
                    message.title = jsonObject.getString("title");
                    message.description = jsonObject.getString("content");
                    break;
            }
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = "share";
            req.message = message;
            req.scene = "WeChatFriendCircle".equals(jsonObject.getString("shareWayType"))
                    ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
            createApi(activity).sendReq(req);
        } catch (JSONException e) {
            GalaLogManager.LogE(GalaLogManager.getThrowableStackTrace(e));
        }
    }

    @Override
    public void sdkPay(Activity activity, String payJsonString) {
        try {
            JSONObject jsonObject = new JSONObject(payJsonString);
            orderId = jsonObject.getString("orderId");
            if (!isWeChatInstalled(activity, GalaSdkFunctionKeys.CALLBACK_SDK_PAY_FAIL, orderId)) {
                return;
            }
            gala_base_wechat_pay_appid = jsonObject.getString("appid");
            PayReq req = new PayReq();
            req.appId = gala_base_wechat_pay_appid;
            req.partnerId = jsonObject.getString("partnerid");
            req.prepayId = jsonObject.getString("prepayid");
            req.packageValue = jsonObject.getString("package");
            req.nonceStr = jsonObject.getString("noncestr");
            req.timeStamp = jsonObject.getString("timestamp");
            req.sign = jsonObject.getString("sign");
            createApi(activity, gala_base_wechat_pay_appid).sendReq(req);
        } catch (JSONException e) {
            GalaLogManager.LogE(GalaLogManager.getThrowableStackTrace(e));
            GalaSdkCallUnityHelper.galaSdkCallUnity(GalaSdkFunctionKeys.CALLBACK_SDK_PAY_FAIL, orderId);
        }
    }

    private IWXAPI createApi(Activity activity) {
        return createApi(activity, FileUtil.readSDKPropertyInfo(activity, "gala_base_wechat_appid"));
    }

    private IWXAPI createApi(Activity activity, String appId) {
        IWXAPI api = WXAPIFactory.createWXAPI(activity.getApplicationContext(), appId);
        api.registerApp(appId);
        return api;
    }

    /**
     * Without the WeChat app, sends failKey (with failMsg, e.g. a pay's orderId) and shows a toast.
     */
    private boolean isWeChatInstalled(final Activity activity, String failKey, String failMsg) {
        if (AppUtil.isAppInstalled(activity, "com.tencent.mm")) {
            return true;
        }
        GalaSdkCallUnityHelper.galaSdkCallUnity(failKey, failMsg);
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(activity, "尚未安装微信客户端,请安装后重试", Toast.LENGTH_LONG).show();
            }
        });
        return false;
    }
}

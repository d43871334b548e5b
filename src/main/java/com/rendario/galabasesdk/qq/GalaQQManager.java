/*
 * Connects QQ login and sharing to Unity by sending named messages through GalaSdkCallUnityHelper.
 * sdkLogin reads the QQ app id on first use, checks that the QQ app is installed, creates a
 * Tencent instance and starts login with a listener kept in a static field. The host activity must
 * forward results to the static onActivityResult, which routes them to that listener, and
 * BaseUiListener turns them into loginSuccess or loginFail. sdkShare parses the share JSON and
 * dispatches on shareWayType to shareToQQ or shareToQzone. Each share creates its own Tencent
 * instance and reports share_success or share_fail.
 */
package com.rendario.galabasesdk.qq;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.rendario.galabasesdk.utils.AppUtil;
import com.rendario.galabasesdk.utils.FileUtil;
import com.rendario.galabasesdk.utils.GalaLogManager;
import com.rendario.galabasesdk.utils.GalaSdkCallUnityHelper;
import com.rendario.galabasesdk.utils.baseinterface.IGalaSDKManagerWithLogin;
import com.rendario.galabasesdk.utils.baseinterface.IGalaSDKManagerWithShare;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class GalaQQManager implements IGalaSDKManagerWithLogin, IGalaSDKManagerWithShare {

    /**
     * "" means not read yet, so each login or share re-reads it until the property lookup returns
     * something non-empty.
     */
    private String gala_base_qq_appid = "";

    /**
     * Replaced on every login call.
     */
    private static Tencent mTencent;
    /**
     * Static so onActivityResult can reach it; it is null until the first login passes the install
     * check.
     */
    public static BaseUiListener qqLoginListener;

    @Override
    public void sdkLogin(final Activity activity) {
        if("".equals(gala_base_qq_appid)){
            readAppId(activity);
        }
        // Login stops here without creating a Tencent instance, reporting failure to Unity and
        // showing a toast.
        if (!AppUtil.isAppInstalled(activity, "com.tencent.mobileqq")) {
            loginFail();
            // Posted to the UI thread because Toast must be shown there and sdkLogin's calling
            // thread is not fixed.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(activity, "尚未安装QQ客户端,请安装后重试", Toast.LENGTH_LONG).show();
                }
            });
            return;
        }
        mTencent = Tencent.createInstance(gala_base_qq_appid, activity.getApplicationContext());
        qqLoginListener = new BaseUiListener();
        // Requests the "all" scope; the outcome arrives through qqLoginListener via
        // onActivityResult.
        mTencent.login(activity, "all", qqLoginListener);
    }

    @Override
    public void sdkLogout() {
    }

    private void readAppId(Context context) {
        gala_base_qq_appid = FileUtil.readSDKPropertyInfo(context, "gala_base_qq_appid");
    }

    @Override
    public void sdkShare(final Activity activity, String shareJsonString) {
        if (!AppUtil.isAppInstalled(activity, "com.tencent.mobileqq")) {
            GalaSdkCallUnityHelper.galaSdkCallUnity("gala_base_sdk_share_fail");
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(activity, "尚未安装QQ客户端,请安装后重试", Toast.LENGTH_LONG).show();
                }
            });
            return;
        }
        // Unlike sdkLogin, the app id is read only after the install check passes.
        if("".equals(gala_base_qq_appid)){
            readAppId(activity);
        }
        try {
            JSONObject jsonObject = new JSONObject(shareJsonString);
            String shareWayType = jsonObject.getString("shareWayType");
            // An unknown shareWayType does nothing and sends no message; a missing key throws
            // JSONException, which is logged and reported as share_fail.
            switch (shareWayType) {
                case "QQFriend":
                    shareToQQ(activity, shareJsonString);
                    break;
                case "QQSpace":
                    shareToQzone(activity, shareJsonString);
                    break;
            }
        } catch (JSONException e) {
            GalaLogManager.LogE(GalaLogManager.getThrowableStackTrace(e));
            GalaSdkCallUnityHelper.galaSdkCallUnity("gala_base_sdk_share_fail");
        }
    }

    /**
     * galaChannelId carries the same value as openid; the success message is sent even if a put
     * failed, holding whatever fields were set.
     */
    public void loginSuccess(String openid, String access_token) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("openid", openid);
            jsonObject.put("access_token", access_token);
            jsonObject.put("galaChannelId", openid);
            jsonObject.put("sdkChannelName", "QQ");
        } catch (JSONException e) {
            GalaLogManager.LogE(GalaLogManager.getThrowableStackTrace(e));
        }
        GalaSdkCallUnityHelper.galaSdkCallUnity("gala_base_sdk_login_success", jsonObject.toString());
        GalaLogManager.LogE(jsonObject.toString());
    }

    public void loginFail() {
        GalaSdkCallUnityHelper.galaSdkCallUnity("gala_base_sdk_login_fail");
    }

    /**
     * Inner class, so it calls this manager's loginSuccess and loginFail.
     */
    class BaseUiListener implements IUiListener {
        @Override
        public void onComplete(Object response) {
            try {
                // The response must be a JSONObject carrying openid and access_token; if either is
                // missing, the login is reported as failed.
                JSONObject jsonObject = (JSONObject) response;
                loginSuccess(jsonObject.getString("openid"), jsonObject.getString("access_token"));
            } catch (JSONException e) {
                loginFail();
                GalaLogManager.LogE(GalaLogManager.getThrowableStackTrace(e));
            }
        }

        @Override
        public void onError(UiError e) {
            loginFail();
        }

        @Override
        public void onCancel() {
            loginFail();
        }
    }


    /**
     * Static so the host activity can forward its onActivityResult here without holding a manager
     * instance; the result goes to the listener of the latest login.
     */
    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
        Tencent.onActivityResultData(requestCode, resultCode, data, qqLoginListener);
    }

    /**
     * req_type 5 sends a local image and 1 sends a link card; an unknown shareType leaves only
     * appName in the bundle.
     */
    private void shareToQQ(Activity activity, String shareJsonString) {
        try {
            final Bundle bundle = new Bundle();
            JSONObject jsonObject = new JSONObject(shareJsonString);
            String shareType = jsonObject.getString("shareType");
            switch (shareType) {
                case "Image":
                    bundle.putString("imageLocalUrl", jsonObject.getString("imageUrl")); // 图片本地地址
                    bundle.putInt("req_type", 5);
                    break;
                case "Url":
                    bundle.putString("title", jsonObject.getString("title")); // 标题
                    bundle.putString("summary", jsonObject.getString("content")); //  内容摘要
                    bundle.putString("targetUrl", jsonObject.getString("link")); //  目标URL
                    bundle.putInt("req_type", 1); // 设置分享类型为默认分享类型
                    break;
            }
            // The app name is looked up by resource name at runtime, since this package's R class
            // holds no ids.
            bundle.putString("appName", activity.getString(activity.getResources().getIdentifier("app_name", "string", activity.getPackageName()))); // 应用名称
            //初始化QQ分享SDK
            final Tencent tencent = Tencent.createInstance(gala_base_qq_appid, activity.getApplicationContext());
            // A fresh Tencent instance is made for each share, separate from the login's mTencent.
            tencent.shareToQQ(activity, bundle, new IUiListener() {
                @Override
                public void onComplete(Object o) {
                    GalaSdkCallUnityHelper.galaSdkCallUnity("gala_base_sdk_share_success");
                }

                @Override
                public void onError(UiError uiError) {
                    GalaSdkCallUnityHelper.galaSdkCallUnity("gala_base_sdk_share_fail");
                }

                @Override
                public void onCancel() {
                    GalaSdkCallUnityHelper.galaSdkCallUnity("gala_base_sdk_share_fail");
                }
            });
        } catch (JSONException e) {
            // A missing JSON field ends the share here, reported as share_fail.
            e.printStackTrace();
            GalaSdkCallUnityHelper.galaSdkCallUnity("gala_base_sdk_share_fail");
        }
    }

    /**
     * Always uses req_type 3; content is required, while an empty imageUrl shares text only.
     */
    private void shareToQzone(Activity activity, String shareJsonString) {
        try {
            final Bundle params = new Bundle();
            JSONObject jsonObject = new JSONObject(shareJsonString);
            params.putInt("req_type", 3);
            params.putString("summary", jsonObject.getString("content")); // 内容摘要
            // The imageUrl key must be present, or getString throws; only a non-empty value adds
            // the one-image list.
            if (!"".equals(jsonObject.getString("imageUrl"))) {
                ArrayList<String> imageUrls = new ArrayList<String>();
                imageUrls.add(jsonObject.getString("imageUrl"));
                params.putStringArrayList("imageUrl", imageUrls);
            }
            //初始化QQ分享SDK
            final Tencent tencent = Tencent.createInstance(gala_base_qq_appid, activity.getApplicationContext());
            // Success, error and cancel map to the same two Unity messages as a QQ friend share.
            tencent.publishToQzone(activity, params, new IUiListener() {
                @Override
                public void onComplete(Object o) {
                    GalaSdkCallUnityHelper.galaSdkCallUnity("gala_base_sdk_share_success");
                }

                @Override
                public void onError(UiError uiError) {
                    GalaSdkCallUnityHelper.galaSdkCallUnity("gala_base_sdk_share_fail");
                }

                @Override
                public void onCancel() {
                    GalaSdkCallUnityHelper.galaSdkCallUnity("gala_base_sdk_share_fail");
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
            GalaSdkCallUnityHelper.galaSdkCallUnity("gala_base_sdk_share_fail");
        }
    }

}

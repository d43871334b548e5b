/*
 * Shares text and an optional image to Sina Weibo for a Unity game and reports the result back to
 * Unity. GalaSinaWeiboManager starts this activity with a JSON string under the "datas" extra.
 * onCreate installs the Weibo SDK with the app id read from the SDK properties asset, builds a
 * WeiboMultiMessage and hands it to a WbShareHandler. The handler's result, delivered through
 * doResultIntent, lands in one of the three WbShareCallback methods. Each of those sends a success
 * or fail key to Unity and finishes the activity.
 */
package com.rendario.galabasesdk.sinaweibo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;

import com.rendario.galabasesdk.utils.FileUtil;
import com.rendario.galabasesdk.utils.GalaLogManager;
import com.rendario.galabasesdk.utils.GalaSdkCallUnityHelper;
import com.rendario.galabasesdk.utils.GalaSdkFunctionKeys;
import com.sina.weibo.sdk.WbSdk;
import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.auth.AccessTokenKeeper;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WbAuthListener;
import com.sina.weibo.sdk.auth.WbConnectErrorMessage;
import com.sina.weibo.sdk.auth.sso.SsoHandler;
import com.sina.weibo.sdk.share.WbShareCallback;
import com.sina.weibo.sdk.share.WbShareHandler;

import org.json.JSONException;
import org.json.JSONObject;

public class GalaSinaWeiboActivity extends Activity implements WbShareCallback{



    /**
     * Comma-separated OAuth scopes passed to AuthInfo together with the app id and REDIRECT_URL
     * when the SDK is installed.
     */
    public static final String SCOPE = "email,direct_messages_read,direct_messages_write,friendships_groups_read,friendships_groups_write,statuses_to_me_read,follow_app_official_microblog," + "invitation_write";


    public static final String REDIRECT_URL = "http://sns.whalecloud.com/sina2/callback";

    private static Oauth2AccessToken mAccessToken;

    private WbShareHandler shareHandler;

    private static SsoHandler mSsoHandler;

    /**
     * Stays empty until onCreate calls readAppId. It then holds the gala_sdk_config.properties
     * value, which is "unknow" if that asset can't be read and null if the key is absent.
     */
    private String gala_base_sinaweibo_appid = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A null bundle means a fresh launch, so the message is built and sent. A non-null bundle
        // means the activity was recreated, so only the pending result is collected and the same
        // message is not sent twice.
        if (savedInstanceState == null) {
            if ("".equals(gala_base_sinaweibo_appid)) {
                readAppId(this);
            }
            WbSdk.install(this,new AuthInfo(this, gala_base_sinaweibo_appid, REDIRECT_URL, SCOPE));
            initWbShareHandler();
            //创建多媒体消息体
            WeiboMultiMessage weiboMessage = new WeiboMultiMessage();
            try {
                // Both "content" and "imageUrl" must be present, because getString throws
                // JSONException for a missing key; that exception is logged below and reported as a
                // share fail. An empty string leaves that part out of the message.
                JSONObject jsonObject = new JSONObject(getIntent().getStringExtra("datas"));
                if(!"".equals(jsonObject.getString("content"))){
                    TextObject textObject = new TextObject();
                    textObject.text = jsonObject.getString("content");
                    weiboMessage.textObject = textObject;
                }
                if(!"".equals(jsonObject.getString("imageUrl"))){
                    ImageObject imageObject = new ImageObject();
                    // Sampling by 2 halves each side, and RGB_565 uses 2 bytes per pixel. A
                    // 1080x1920 file therefore decodes to 540x960, which is 540*960*2 = 1,036,800
                    // bytes instead of 8,294,400 at full size in ARGB_8888.
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inSampleSize = 2;
                    options.inPreferredConfig = Bitmap.Config.RGB_565;
                    // imageUrl is treated as a local file path that decodeFile reads directly.
                    Bitmap bitmap  = BitmapFactory.decodeFile(jsonObject.getString("imageUrl"),options);
                    // A missing or unreadable file decodes to null and fails the share.
                    if (bitmap == null) {
                        onWbShareFail();
                        return;
                    }
                    GalaLogManager.LogI("share bitmap size:" + getBitmapSize(bitmap));
                    imageObject.setImageObject(bitmap);
                    weiboMessage.imageObject = imageObject;
                }
                shareHandler.shareMessage(weiboMessage, false);
            } catch (JSONException e) {
                GalaLogManager.LogE(GalaLogManager.getThrowableStackTrace(e));
                onWbShareFail();
            }
        } else {
            // A recreated instance starts with a null field, so the handler is rebuilt before the
            // launch intent's result is read.
            if (shareHandler == null) {
                initWbShareHandler();
            }
            shareHandler.doResultIntent(this.getIntent(), this);
        }
    }

    @Override
    public void onWbShareSuccess() {
        // runOnUiThread runs the Runnable at once when already on the UI thread and posts it
        // otherwise. finish() follows in every callback, so the activity closes after any outcome.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                GalaSdkCallUnityHelper.galaSdkCallUnity(GalaSdkFunctionKeys.CALLBACK_SDK_SHARE_SUCCESS);
            }
        });
        finish();
    }

    /**
     * Cancel sends the same fail key as onWbShareFail, so Unity gets no separate cancel signal.
     */
    @Override
    public void onWbShareCancel() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                GalaSdkCallUnityHelper.galaSdkCallUnity(GalaSdkFunctionKeys.CALLBACK_SDK_SHARE_FAIL);
            }
        });
        finish();
    }

    @Override
    public void onWbShareFail() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                GalaSdkCallUnityHelper.galaSdkCallUnity(GalaSdkFunctionKeys.CALLBACK_SDK_SHARE_FAIL);
            }
        });
        finish();
    }

    /**
     * Hands the returned data to the share handler, which maps it onto the WbShareCallback methods
     * above.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (shareHandler != null){
            shareHandler.doResultIntent(data, this);
        }
    }

    /**
     * Builds and registers the handler at most once per instance. Both onCreate branches call this
     * before shareMessage or doResultIntent, so registerApp always runs first.
     */
    private void initWbShareHandler(){
        if (shareHandler == null) {
            shareHandler = new WbShareHandler(this);
            shareHandler.registerApp();
            shareHandler.setProgressColor(0xff33b5e5);
        }
    }

    private void initSsoHandler(final Activity activity) {
        mSsoHandler = new SsoHandler(activity);
        mSsoHandler.authorize(new WbAuthListener() {
            @Override
            public void onSuccess(final Oauth2AccessToken oauth2AccessToken) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mAccessToken = oauth2AccessToken;
                        if (mAccessToken.isSessionValid()) {
                            GalaLogManager.LogI("mAccessToken.isSessionValid()");

                            AccessTokenKeeper.writeAccessToken(activity, mAccessToken);
                            GalaLogManager.LogI( "mAccessToken get and set success");
                        }
                    }
                });
            }

            @Override
            public void cancel() {
                GalaSdkCallUnityHelper.galaSdkCallUnity(GalaSdkFunctionKeys.CALLBACK_SDK_SHARE_FAIL);
            }

            @Override
            public void onFailure(WbConnectErrorMessage e) {
                GalaSdkCallUnityHelper.galaSdkCallUnity(GalaSdkFunctionKeys.CALLBACK_SDK_SHARE_FAIL);
            }
        });
    }

    private void readAppId(Context context) {
        gala_base_sinaweibo_appid = FileUtil.readSDKPropertyInfo(context, "gala_base_sinaweibo_appid");
    }

    /**
     * Uses the size call the running API level offers: allocation size from 19, byte count from
     * 12, otherwise row bytes times height. For the 540x960 RGB_565 example, rowBytes is 1080,
     * giving 1,036,800. The bitmap must be non-null.
     */
    public static int getBitmapSize(Bitmap bitmap){
        if (Build.VERSION.SDK_INT >= 19) {
            return bitmap.getAllocationByteCount();
        }
        if(Build.VERSION.SDK_INT >= 12) {
            return bitmap.getByteCount();
        }
        return bitmap.getRowBytes() * bitmap.getHeight();
    }
}

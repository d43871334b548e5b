/*
 * Facebook login and share for the game, reporting through GalaSdkCallUnityHelper. sdkInit starts
 * the Facebook SDK with the gala_base_facebook_appid and makes the static callbackManager, to
 * which GalaActivityManager hands the host's activity results, so it must run before a login or
 * share. sdkLogin asks for public_profile; a login sends login success with the user id as openid
 * and galaChannelId, the access token as access_token and sdkChannelName "FaceBook", and a cancel
 * or error sends login fail. sdkShare reads the share JSON as GalaQQManager does: shareType
 * "Image" shares the local image at imageUrl, "Url" the link with content as its quote (title
 * is not read); the dialog's answer sends share success or share fail.
 */
package com.rendario.galabasesdk.facebook;

import android.app.Activity;
import android.net.Uri;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareContent;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.model.SharePhoto;
import com.facebook.share.model.SharePhotoContent;
import com.facebook.share.widget.ShareDialog;
import com.rendario.galabasesdk.utils.FileUtil;
import com.rendario.galabasesdk.utils.GalaLogManager;
import com.rendario.galabasesdk.utils.GalaSdkCallUnityHelper;
import com.rendario.galabasesdk.utils.GalaSdkFunctionKeys;
import com.rendario.galabasesdk.utils.baseinterface.IGalaSDKManagerWithLogin;
import com.rendario.galabasesdk.utils.baseinterface.IGalaSDKManagerWithShare;

import java.io.File;
import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

public class GalaFaceBookManager implements IGalaSDKManagerWithLogin, IGalaSDKManagerWithShare {

    /**
     * Null until sdkInit has run.
     */
    public static CallbackManager callbackManager;

    public void sdkInit(Activity activity) {
        FacebookSdk.setApplicationId(FileUtil.readSDKPropertyInfo(activity, "gala_base_facebook_appid"));
        FacebookSdk.sdkInitialize(activity.getApplicationContext());
        callbackManager = CallbackManager.Factory.create();
    }

    @Override
    public void sdkLogin(Activity activity) {
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("openid", loginResult.getAccessToken().getUserId());
                    jsonObject.put("access_token", loginResult.getAccessToken().getToken());
                    jsonObject.put("galaChannelId", loginResult.getAccessToken().getUserId());
                    jsonObject.put("sdkChannelName", "FaceBook");
                } catch (JSONException e) {
                    GalaLogManager.LogE(GalaLogManager.getThrowableStackTrace(e));
                }
                GalaSdkCallUnityHelper.galaSdkCallUnity(GalaSdkFunctionKeys.CALLBACK_SDK_LOGIN_SUCCESS, jsonObject.toString());
            }

            @Override
            public void onCancel() {
                GalaSdkCallUnityHelper.galaSdkCallUnity(GalaSdkFunctionKeys.CALLBACK_SDK_LOGIN_FAIL);
            }

            @Override
            public void onError(FacebookException error) {
                GalaLogManager.LogE("Facebook login: " + error.getMessage());
                GalaSdkCallUnityHelper.galaSdkCallUnity(GalaSdkFunctionKeys.CALLBACK_SDK_LOGIN_FAIL);
            }
        });
        LoginManager.getInstance().logInWithReadPermissions(activity, Arrays.asList("public_profile"));
    }

    @Override
    public void sdkLogout() {
    }

    @Override
    public void sdkShare(Activity activity, String json) {
        ShareContent content;
        try {
            JSONObject jsonObject = new JSONObject(json);
            switch (jsonObject.getString("shareType")) {
                case "Image":
                    SharePhoto photo = new SharePhoto.Builder()
                            .setImageUrl(Uri.fromFile(new File(jsonObject.getString("imageUrl"))))
                            .build();
                    content = new SharePhotoContent.Builder().addPhoto(photo).build();
                    break;
                case "Url":
                    content = new ShareLinkContent.Builder()
                            .setContentUrl(Uri.parse(jsonObject.getString("link")))
                            .setQuote(jsonObject.getString("content"))
                            .build();
                    break;
                default:
                    GalaSdkCallUnityHelper.galaSdkCallUnity(GalaSdkFunctionKeys.CALLBACK_SDK_SHARE_FAIL);
                    return;
            }
        } catch (JSONException e) {
            GalaLogManager.LogE(GalaLogManager.getThrowableStackTrace(e));
            GalaSdkCallUnityHelper.galaSdkCallUnity(GalaSdkFunctionKeys.CALLBACK_SDK_SHARE_FAIL);
            return;
        }
        ShareDialog shareDialog = new ShareDialog(activity);
        shareDialog.registerCallback(callbackManager, new FacebookCallback<Sharer.Result>() {
            @Override
            public void onSuccess(Sharer.Result result) {
                GalaSdkCallUnityHelper.galaSdkCallUnity(GalaSdkFunctionKeys.CALLBACK_SDK_SHARE_SUCCESS);
            }

            @Override
            public void onCancel() {
                GalaSdkCallUnityHelper.galaSdkCallUnity(GalaSdkFunctionKeys.CALLBACK_SDK_SHARE_FAIL);
            }

            @Override
            public void onError(FacebookException error) {
                GalaLogManager.LogE("Facebook share: " + error.getMessage());
                GalaSdkCallUnityHelper.galaSdkCallUnity(GalaSdkFunctionKeys.CALLBACK_SDK_SHARE_FAIL);
            }
        });
        shareDialog.show(content);
    }
}

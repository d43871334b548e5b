/*
 * Routes a JSON share request to a social SDK manager chosen by shareWayType, following the same
 * flow as PayFunction. Each case checks its SDK switch in GalaBaseSdkConfig. When the switch is
 * on, a new manager is stored in the iGalaSDKManager field and sdkShare receives the activity and
 * the whole param, so the manager reads the target and content itself. When the switch is off,
 * call returns "" without sharing, as it does for an unknown shareWayType. Parse errors and
 * absent SDK classes are logged, and the result is always "".
 */
package com.rendario.galabasesdk.base.functions;

import android.app.Activity;
import android.support.annotation.NonNull;

import com.rendario.galabasesdk.base.GalaBaseSdkConfig;
import com.rendario.galabasesdk.facebook.GalaFaceBookManager;
import com.rendario.galabasesdk.qq.GalaQQManager;
import com.rendario.galabasesdk.sinaweibo.GalaSinaWeiboManager;
import com.rendario.galabasesdk.utils.GalaLogManager;
import com.rendario.galabasesdk.utils.baseinterface.IGalaSDKManagerWithShare;
import com.rendario.galabasesdk.wechat.GalaWeChatManager;

import org.json.JSONException;
import org.json.JSONObject;

import static com.rendario.galabasesdk.utils.GalaLogManager.LogE;

public class ShareFunction implements GalaSdkIFunction {

    private IGalaSDKManagerWithShare iGalaSDKManager;

    @NonNull
    @Override
    public Object call(final String param, final Activity activity) {
        try {
            JSONObject json = new JSONObject(param);
            String shareWayType = json.getString("shareWayType");
            switch (shareWayType) {
                case "Facebook":
                    if (GalaBaseSdkConfig.getInstance().getSdkSwitch(GalaBaseSdkConfig.sdkConfigNames.gala_base_facebook_switch.name())) {
                        iGalaSDKManager = new GalaFaceBookManager();
                    } else {
                        return "";
                    }
                    break;
                // QQSpace and QQFriend both create GalaQQManager under the single qq switch, just
                // as the two WeChat cases share GalaWeChatManager. The only thing that separates
                // each pair is the shareWayType value still inside param, which is passed on
                // unchanged.
                case "QQSpace":
                    if (GalaBaseSdkConfig.getInstance().getSdkSwitch(GalaBaseSdkConfig.sdkConfigNames.gala_base_qq_switch.name())) {
                        iGalaSDKManager = new GalaQQManager();
                    } else {
                        return "";
                    }
                    break;
                case "QQFriend":
                    if (GalaBaseSdkConfig.getInstance().getSdkSwitch(GalaBaseSdkConfig.sdkConfigNames.gala_base_qq_switch.name())) {
                        iGalaSDKManager = new GalaQQManager();
                    } else {
                        return "";
                    }
                    break;
                case "WeChatFriendCircle":
                    if (GalaBaseSdkConfig.getInstance().getSdkSwitch(GalaBaseSdkConfig.sdkConfigNames.gala_base_wechat_switch.name())) {
                        iGalaSDKManager = new GalaWeChatManager();
                    } else {
                        return "";
                    }
                    break;
                case "WeChatFriend":
                    if (GalaBaseSdkConfig.getInstance().getSdkSwitch(GalaBaseSdkConfig.sdkConfigNames.gala_base_wechat_switch.name())) {
                        iGalaSDKManager = new GalaWeChatManager();
                    } else {
                        return "";
                    }
                    break;
                case "SinaWeibo":
                    if (GalaBaseSdkConfig.getInstance().getSdkSwitch(GalaBaseSdkConfig.sdkConfigNames.gala_base_sinaweibo_switch.name())) {
                        iGalaSDKManager = new GalaSinaWeiboManager();
                    } else {
                        return "";
                    }
                    break;
                default:
                    return "";
            }
            // The manager gets the original param string, not the parsed JSONObject, so each
            // manager parses the request again.
            iGalaSDKManager.sdkShare(activity, param);
        } catch (JSONException e) {
            LogE(GalaLogManager.getThrowableStackTrace(e));
        } catch (NoClassDefFoundError cnfe) {
            LogE(GalaLogManager.getThrowableStackTrace(cnfe));
        }
        return "";
    }
}

/*
 * Entry point for sharing: passes the caller's raw JSON string unchanged to GalaSinaWeiboActivity
 * under the "datas" extra, where it is parsed.
 */
package com.rendario.galabasesdk.sinaweibo;

import android.app.Activity;
import android.content.Intent;

import com.rendario.galabasesdk.utils.baseinterface.IGalaSDKManagerWithShare;

public class GalaSinaWeiboManager implements IGalaSDKManagerWithShare {
    @Override
    public void sdkShare(Activity activity, String datas) {
        Intent intent = new Intent(activity, GalaSinaWeiboActivity.class);
        intent.putExtra("datas",datas);
        activity.startActivity(intent);
    }
}

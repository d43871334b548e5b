/*
 * Treats the incoming string as an asset path, reads that asset as text through FileUtil.getString
 * and returns the text.
 */
package com.rendario.galabasesdk.base.functions;

import android.app.Activity;
import android.support.annotation.NonNull;

import com.rendario.galabasesdk.utils.FileUtil;
import com.rendario.galabasesdk.utils.GalaLogManager;

import java.io.IOException;
import java.io.InputStream;

/**
 * 获取asset内容
 */
public class FetchStringFromAssets implements GalaSdkIFunction {

    @NonNull
    @Override
    public Object call(String jsonData, Activity mainActivity) {
        try {
            InputStream inputStream = mainActivity.getAssets().open(jsonData);
            String str = FileUtil.getString(inputStream);
            inputStream.close();
            return str;
        } catch (IOException e) {
            // A missing asset or a read failure is logged and answered with an empty string, which
            // callers cannot tell apart from an empty asset.
            GalaLogManager.LogE(GalaLogManager.getThrowableStackTrace(e));
            return "";
        }
    }
}

/*
 * Forwards a JSON request to the listener registered with GalaBaseSdkManager. It passes the
 * request's functionName and parameter strings and returns the listener's answer directly to the
 * caller.
 */
package com.rendario.galabasesdk.base.functions;

import android.app.Activity;
import android.support.annotation.NonNull;

import com.rendario.galabasesdk.base.GalaBaseSdkManager;
import com.rendario.galabasesdk.utils.GalaLogManager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义unity->android函数
 * 调用流程：
 * android CustomFunction.call
 * ->android GalaBaseSdkManager.getCustomFunctionListener().onEvent
 */
public class CustomFunction implements GalaSdkIFunction {

    @NonNull
    @Override
    public Object call(String jsonData, Activity mainActivity) {
        try {
            JSONObject jsonObject = new JSONObject(jsonData);
            // When no listener is registered, the call only logs and returns an empty string.
            CustomFunctionListener listener=GalaBaseSdkManager.getCustomFunctionListener();
            if(null!=listener){
                // Both keys are required; a missing one throws JSONException, which is logged, and
                // the result is an empty string.
                String functionName=jsonObject.getString("functionName");
                String parameter = jsonObject.getString("parameter");
                return listener.onEvent(functionName,parameter);
            }else{
                GalaLogManager.LogE("CustomFunctionListener未初始化");
            }
        } catch (JSONException e) {
            GalaLogManager.LogE(GalaLogManager.getThrowableStackTrace(e));
        }
        return "";
    }
}

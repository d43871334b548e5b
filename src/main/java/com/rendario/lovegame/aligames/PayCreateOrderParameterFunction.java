/*
 * Returns a JSON string holding the current sdkAccountId from BaseUpdateUserInfoFunction, for use
 * in order creation.
 */
package com.rendario.lovegame.aligames;

import android.app.Activity;
import android.support.annotation.NonNull;

import com.rendario.galabasesdk.base.functions.BasePayCreateOrderParameterFunction;
import com.rendario.galabasesdk.utils.GalaLogManager;
import com.rendario.sdkbase.BaseUpdateUserInfoFunction;

import org.json.JSONException;
import org.json.JSONObject;

public class PayCreateOrderParameterFunction extends BasePayCreateOrderParameterFunction {

    @NonNull
    @Override
    public Object call(String params, Activity activity) {
        JSONObject sendData = new JSONObject();
        try{
            // org.json drops a key that is put with a null value, so before an account id is set
            // the result is "{}".
            sendData.put("sdkAccountId", BaseUpdateUserInfoFunction.sdkAccountId);//uid,标识用户
        }catch(JSONException je){
            GalaLogManager.LogE(GalaLogManager.getThrowableStackTrace(je));
        }
        return sendData.toString();
    }
}

/*
 * Answers the order-parameter call with an empty string, whatever JSON and activity are passed in.
 */
package com.rendario.galabasesdk.base.functions;

import android.app.Activity;
import android.support.annotation.NonNull;

/**
 * 下单参数
 */
public class BasePayCreateOrderParameterFunction implements GalaSdkIFunction {

    @NonNull
    @Override
    public Object call(String jsonData, Activity mainActivity) {
        return "";
    }
}

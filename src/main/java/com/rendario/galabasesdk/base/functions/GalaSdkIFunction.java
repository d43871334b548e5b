/*
 * Common contract for functions that the game side calls: each takes a JSON or plain string plus
 * the main activity and returns a non-null result.
 */
package com.rendario.galabasesdk.base.functions;

import android.app.Activity;
import android.support.annotation.NonNull;

/**
 * android sdk 暴露给unity的所有函数接口要继承此接口
 * 调用流程：
 * unity->android call类.call(String json,Activity activity)
 */
public interface GalaSdkIFunction {
    @NonNull
    Object call(String jsonData, Activity mainActivity);
}

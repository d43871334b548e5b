/*
 * Thin wrappers over android.util.Log: e, i, w and d log under the tag NEW_SOCCER, and
 * logException logs at error level under LogTag.EXCEPTION.
 */
package com.rendario.sdkbase.log;

import android.util.Log;

import com.rendario.sdkbase.utils.LogTag;

public class ULog {
	private static final String TAG = "NEW_SOCCER";

	public static void e(String msg){
		Log.e(TAG, msg);
	}
	
	public static void i(String msg){
		Log.i(TAG, msg);
	}

	public static void w(String msg){
		Log.w(TAG, msg);
	}

	public static void d(String msg){
		Log.d(TAG, msg);
	}

    public static void logException(String msg){
        Log.e(LogTag.EXCEPTION, msg);
    }

	public static void logException(Exception e){
		// A null message is logged as the text "null".
		String msg = String.valueOf(e.getMessage());
        Log.e(LogTag.EXCEPTION, msg);
	}

}

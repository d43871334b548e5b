/*
 * Stand-in for Google Sign-In's entry point (play-services-auth; Google's sign-in service is not
 * part of this build). getClient gives a GoogleSignInClient whose sign-in intent would open
 * Google's account picker. The picker hands its answer back as an activity result, which the host
 * passes to getSignedInAccountFromIntent; the stand-in reads it from plain extras of that intent:
 *   "accountId" String (with "idToken" String)  -> a Task holding the GoogleSignInAccount
 *   otherwise, or no intent                     -> a Task failing with ApiException, its status
 *                                                  code from the int extra "statusCode"
 *                                                  (default 12501, sign-in cancelled)
 * Each call logs what it was asked under the tag "GoogleSignIn".
 */
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class GoogleSignIn {
    static final String TAG = "GoogleSignIn";

    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        Log.i(TAG, "getClient " + options);
        return new GoogleSignInClient(options);
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        Log.i(TAG, "getSignedInAccountFromIntent " + (data == null ? null : data.getExtras()));
        if (data != null && data.hasExtra("accountId")) {
            return Tasks.forResult(new GoogleSignInAccount(data.getStringExtra("accountId"), data.getStringExtra("idToken")));
        }
        return Tasks.forException(new ApiException(data == null ? 12501 : data.getIntExtra("statusCode", 12501)));
    }
}

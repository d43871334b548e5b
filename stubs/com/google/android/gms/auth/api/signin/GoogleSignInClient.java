/*
 * Stand-in for Google Sign-In's client (play-services-auth). getSignInIntent gives the intent of
 * Google's sign-in screen (action com.google.android.gms.auth.GOOGLE_SIGN_IN, package
 * com.google.android.gms); its answer comes back as described in GoogleSignIn.
 */
package com.google.android.gms.auth.api.signin;

import android.content.Intent;
import android.util.Log;

public class GoogleSignInClient {
    private final GoogleSignInOptions options;

    GoogleSignInClient(GoogleSignInOptions options) {
        this.options = options;
    }

    public Intent getSignInIntent() {
        Log.i(GoogleSignIn.TAG, "getSignInIntent " + options);
        return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN").setPackage("com.google.android.gms");
    }
}

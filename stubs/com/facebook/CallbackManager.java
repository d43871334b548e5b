/*
 * Stand-in for the Facebook SDK's CallbackManager (facebook-core): the host hands it its activity
 * results, and it passes each to the callback registered for that request code (see
 * LoginManager and ShareDialog for the codes and the extras they read).
 */
package com.facebook;

import android.content.Intent;

import com.facebook.internal.CallbackManagerImpl;

public interface CallbackManager {
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {
        public static CallbackManager create() {
            return new CallbackManagerImpl();
        }
    }
}

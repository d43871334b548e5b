/*
 * Callback for NetClient's requests, called on the main thread: onResponse with the body of a 2xx
 * response, onFailure when the request could not be made, its answer was not a 2xx or its body
 * could not be read.
 */
package com.rendario.galabasesdk.logmanager.net;

import java.io.IOException;

import okhttp3.Call;

public interface ResponseCallback {
    void onResponse(String response);

    void onFailure(Call call, IOException e);
}

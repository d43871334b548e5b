/*
 * Sends GET, form POST and JSON POST requests asynchronously through one OkHttp client and
 * delivers the outcome on the main thread. Each public send method builds a Request with
 * ParamsBuilder and hands it to sendRequest, which enqueues it. OkHttp then calls back on its own
 * worker thread, and callbackSuccess or callbackFailure re-posts the result to a Handler bound to
 * the main looper. All requests from one instance share the client and the handler.
 */
package com.rendario.galabasesdk.logmanager.net;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class NetClient {

    OkHttpClient client;
    /**
     * Bound to the main looper in the constructor, so callbacks always run on the UI thread
     * whichever thread built this object or sent the request.
     */
    private Handler mHandler;

    public NetClient() {
        mHandler = new Handler(Looper.getMainLooper());
        client = initOkHttpClient();
    }

    /**
     * Read and connect time out after 8000 ms, so a stalled server ends in onFailure with an
     * IOException after about 8 seconds; other settings keep the builder defaults.
     */
    private OkHttpClient initOkHttpClient() {
        return new OkHttpClient.Builder()
                .readTimeout(8000, TimeUnit.MILLISECONDS)
                .connectTimeout(8000, TimeUnit.MILLISECONDS)
                .build();
    }

    private void sendRequest(Request request, final ResponseCallback callback) {
        client.newCall(request).enqueue(new Callback() {

            @Override
            public void onFailure(final Call call, final IOException e) {
                // Runs on an OkHttp worker thread; the failure is handed to the main thread rather
                // than reported here.
                callbackFailure(call, e, callback);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    // Only 2xx responses reach the caller's onResponse; any other status code is
                    // closed and posted as a failure.
                    if (response.isSuccessful()) {
                        // The body is read to a String here, on the worker thread, before posting;
                        // an I/O error while reading is posted as a failure.
                        callbackSuccess(response.body().string(), callback);
                    } else {
                        response.close();
                        callbackFailure(call, new IOException("HTTP " + response.code()), callback);
                    }
                } catch (IOException e) {
                    callbackFailure(call, e, callback);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void callbackSuccess(final String response, final ResponseCallback callback) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // A null callback is allowed; the result is then dropped on the main thread.
                if (callback != null) {
                    callback.onResponse(response);
                }
            }
        });
    }

    private void callbackFailure(final Call call, final IOException e, final ResponseCallback callback) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onFailure(call, e);
                }
            }
        });
    }

    public void sendGetRequest(String url, ConcurrentHashMap<String, String> headers, ResponseCallback callback) {
        sendRequest(ParamsBuilder.createGetRequest(url, headers), callback);
    }

    public void sendPostRequest(String url, ConcurrentHashMap<String, String> params, ResponseCallback callback) {
        sendRequest(ParamsBuilder.createPostRequest(url, params), callback);
    }

    public void sendJsonPostRequest(Context context, String url, String json, ResponseCallback callback) {
        sendRequest(ParamsBuilder.createJsonPostRequest(url, json), callback);
    }
}

/*
 * Builds the OkHttp requests NetClient sends: a GET with the given headers, a POST of the given
 * params as a form, and a POST of a JSON body.
 */
package com.rendario.galabasesdk.logmanager.net;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

public class ParamsBuilder {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    public static Request createGetRequest(String url, ConcurrentHashMap<String, String> headers) {
        Request.Builder builder = new Request.Builder().url(url);
        for (Map.Entry<String, String> header : headers.entrySet()) {
            builder.addHeader(header.getKey(), header.getValue());
        }
        return builder.build();
    }

    public static Request createPostRequest(String url, ConcurrentHashMap<String, String> params) {
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> param : params.entrySet()) {
            form.add(param.getKey(), param.getValue());
        }
        return new Request.Builder().url(url).post(form.build()).build();
    }

    public static Request createJsonPostRequest(String url, String json) {
        return new Request.Builder().url(url).post(RequestBody.create(JSON, json)).build();
    }
}

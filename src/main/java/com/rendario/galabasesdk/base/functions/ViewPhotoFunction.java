/*
 * Opens PinchImageActivity on a list of pictures and a start position, passing both to it through
 * the intent extras.
 */
package com.rendario.galabasesdk.base.functions;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.rendario.galabasesdk.base.PinchImageManager.PinchImageActivity;
import com.rendario.galabasesdk.utils.GalaLogManager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Opens the given pictures in the pinch-zoom image viewer.
 */
public class ViewPhotoFunction implements GalaSdkIFunction {


    @NonNull
    @Override
    public Object call(final String param, final Activity activity) {
        try {
            JSONObject json = new JSONObject(param);
            GalaLogManager.LogE("ViewPhotoFunction-->" + json.toString());
            int index = Integer.parseInt(json.getString("index"));
            // Entries in "pics" are separated by the literal "{#}", whose braces are escaped
            // because they are regex metacharacters; for example, "a.png{#}b.png" gives two
            // entries.
            String[] pics = json.getString("pics").split("\\{#\\}");
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putInt("index", index);
            bundle.putStringArray("pics", pics);
            intent.putExtras(bundle);
            intent.setClass(activity, PinchImageActivity.class);
            activity.startActivity(intent);
            // overridePendingTransition has to follow startActivity, so the default animation is
            // replaced by a fade for this launch only.
            activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "";
    }
}

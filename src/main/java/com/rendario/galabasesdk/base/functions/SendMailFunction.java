/*
 * Opens the system chooser with a prefilled email built from a JSON param. The param must hold
 * toRecipients, ccRecipients, title and content; if any key is missing, the error is logged and
 * nothing opens.
 */
package com.rendario.galabasesdk.base.functions;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;

import com.rendario.galabasesdk.utils.GalaLogManager;

import org.json.JSONException;
import org.json.JSONObject;

import static com.rendario.galabasesdk.utils.GalaLogManager.LogE;

public class SendMailFunction implements GalaSdkIFunction {

    @NonNull
    @Override
    public Object call(final String param, final Activity activity) {
        try {
            JSONObject json = new JSONObject(param);
            String toRecipients = json.getString("toRecipients");
            String ccRecipients = json.getString("ccRecipients");
            String title = json.getString("title");
            String content = json.getString("content");
            String[] toAddresses = toRecipients.split(",");
            String[] ccAddresses = ccRecipients.split(",");
            Intent mailIntent = new Intent(Intent.ACTION_SEND);
            mailIntent.setType("plain/text");
            mailIntent.putExtra(Intent.EXTRA_EMAIL, toAddresses);
            mailIntent.putExtra(Intent.EXTRA_CC, ccAddresses);
            mailIntent.putExtra(Intent.EXTRA_TEXT, content);
            mailIntent.putExtra(Intent.EXTRA_SUBJECT, title);
            // The chooser lets the user pick which mail app handles the intent rather than opening
            // one directly.
            activity.startActivity(Intent.createChooser(mailIntent, "请选择邮件类应用"));
        } catch (JSONException e) {
            LogE(GalaLogManager.getThrowableStackTrace(e));
        }
        return "";
    }
}

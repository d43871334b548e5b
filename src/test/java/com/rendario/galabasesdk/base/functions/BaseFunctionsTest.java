/*
 * Drives the base functions the way the game does, through
 * GameEntry.onUnityGALASDKBaseCallNativeWithReturn after AppStart.start, and checks what each one
 * answers or starts. The device-info test parses the JSON answer; the photo-viewer test replays
 * the started intent into a real PinchImageActivity; the mail test unwraps the chooser; the asset
 * test reads a bundled file. The picture helper writes the images the viewer loads, so it must run
 * before the viewer call.
 */
package com.rendario.galabasesdk.base.functions;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import com.rendario.galabasesdk.R;
import com.rendario.galabasesdk.base.PinchImageManager.PinchImageActivity;
import com.rendario.lovegame.aligames.AppStart;
import com.rendario.lovegame.aligames.GameEntry;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.util.TimeZone;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BaseFunctionsTest {

    @Test
    public void deviceSystemInfoAnswersTheAskedKeys() throws Exception {
        // The wanted keys come as one string joined by "{#}", and the answer holds one JSON entry
        // per asked key, so three keys give length 3.
        String info = (String) AppStart.start().onUnityGALASDKBaseCallNativeWithReturn("gala_base_get_device_system_info",
                "{\"galaPhoneInfos\":\"System{#}TimeZone{#}SupportRePlay\"}");
        JSONObject json = new JSONObject(info);
        assertEquals(3, json.length());
        assertEquals("android", json.getString("System"));
        // The time zone is answered as the default zone's raw offset in milliseconds, as text: a
        // zone at UTC+8 would give "28800000".
        assertEquals(TimeZone.getDefault().getRawOffset() + "", json.getString("TimeZone"));
        assertEquals("false", json.getString("SupportRePlay"));
    }

    @Test
    public void photoViewerShowsTheGivenPictures() throws Exception {
        GameEntry game = AppStart.start();
        String first = picture(game, "a.png"), second = picture(game, "b.png");
        // The index is sent as the string "1" and the paths are joined by "{#}", so the viewer
        // should open on the second of the two pictures.
        game.onUnityGALASDKBaseCallNativeWithReturn("gala_base_call_photo_viewer",
                new JSONObject().put("index", "1").put("pics", first + "{#}" + second).toString());
        // The call only starts an activity, so its intent is fed to buildActivity, which runs
        // PinchImageActivity's lifecycle with the same extras.
        Intent started = shadowOf(game).getNextStartedActivity();
        PinchImageActivity viewer = Robolectric.buildActivity(PinchImageActivity.class, started).setup().get();
        ViewPager pager = viewer.findViewById(R.id.vp);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        // Takes the last page view the pager has created and checks that its image view holds a
        // decoded bitmap.
        ImageView shown = pager.getChildAt(pager.getChildCount() - 1).findViewById(R.id.pic);
        assertNotNull(((BitmapDrawable) shown.getDrawable()).getBitmap());
        // Clicking the close view must finish the viewer.
        viewer.findViewById(R.id.close).performClick();
        assertTrue(viewer.isFinishing());
    }

    /**
     * Writes a 4x4 ARGB PNG at quality 100 into the app's files directory and returns its path,
     * which goes into the pics list.
     */
    private static String picture(GameEntry game, String name) throws Exception {
        File file = new File(game.getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    @Test
    public void sendMailOpensAChooserWithTheRecipients() {
        GameEntry game = AppStart.start();
        game.onUnityGALASDKBaseCallNativeWithReturn("gala_base_send_mail",
                "{\"toRecipients\":\"a@x.org,b@x.org\",\"ccRecipients\":\"c@x.org\",\"title\":\"Hi\",\"content\":\"Body\"}");
        // Mail is not sent directly: a chooser is started, and it wraps the mail intent in
        // EXTRA_INTENT.
        Intent chooser = shadowOf(game).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The comma-separated recipient strings arrive as arrays, one element per address.
        assertArrayEquals(new String[]{"a@x.org", "b@x.org"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertArrayEquals(new String[]{"c@x.org"}, mail.getStringArrayExtra(Intent.EXTRA_CC));
        assertEquals("Hi", mail.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void assetTextIsReadOrEmptyWhenMissing() {
        GameEntry game = AppStart.start();
        // The name is looked up among the app's assets; the config asset must contain the GameId
        // line.
        assertTrue(((String) game.onUnityGALASDKBaseCallNativeWithReturn("gala_base_fetch_txt_for_file", "gala_sdk_config.properties")).contains("GameId=123456\n"));
        // A missing asset answers an empty string rather than an error.
        assertEquals("", game.onUnityGALASDKBaseCallNativeWithReturn("gala_base_fetch_txt_for_file", "no_such_asset.txt"));
    }
}

/*
 * Sina Weibo from the app's start (its config switches Weibo on): gala_base_sdk_share with
 * SinaWeibo opens GalaSinaWeiboActivity, which gives the Weibo stand-in the text and the image;
 * Weibo's answer handed back finishes it with share success, or share fail when failed or
 * cancelled; an image that can't be read, or data without imageUrl, fails it at once.
 */
package com.rendario.galabasesdk.sinaweibo;

import android.app.Activity;
import android.content.Intent;

import com.rendario.lovegame.aligames.AppStart;
import com.rendario.lovegame.aligames.GameEntry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBitmapFactory;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GalaSinaWeiboActivityTest {

    @Test
    public void shareGivesWeiboTextAndImageAndReportsItsAnswer() throws Exception {
        GameEntry game = AppStart.start();
        File image = new File(game.getCacheDir(), "share.png");
        ImageIO.write(new BufferedImage(40, 20, BufferedImage.TYPE_INT_RGB), "png", image);
        String share = "{\"shareWayType\":\"SinaWeibo\",\"content\":\"hello\",\"imageUrl\":\"" + image.getPath() + "\"}";

        // errCode 0 is success, 1 cancel, 2 fail.
        String[] expected = {"gala_base_sdk_share_success", "gala_base_sdk_share_fail", "gala_base_sdk_share_fail"};
        for (int errCode = 0; errCode < expected.length; errCode++) {
            game.onUnityGALASDKBaseCallNativeWithReturn("gala_base_sdk_share", share);
            Intent started = shadowOf(game).getNextStartedActivity();
            assertEquals(GalaSinaWeiboActivity.class.getName(), started.getComponent().getClassName());
            GalaSinaWeiboActivity weibo = Robolectric.buildActivity(GalaSinaWeiboActivity.class, started).setup().get();
            assertEquals("shareMessage 1234567890 text=hello image=20x10", AppStart.last(AppStart.logs("Weibo")));

            shadowOf(weibo).callOnActivityResult(1, Activity.RESULT_OK, new Intent().putExtra("errCode", errCode));
            AppStart.settle();
            assertEquals(expected[errCode], AppStart.lastUnityMessage());
            assertTrue(weibo.isFinishing());
        }
    }

    @Test
    public void shareOfAMissingImageOrWithoutImageUrlFailsAndFinishes() {
        GameEntry game = AppStart.start();
        // As on a device, a file that isn't an image decodes to null.
        ShadowBitmapFactory.setAllowInvalidImageData(false);
        String[] shares = {"{\"shareWayType\":\"SinaWeibo\",\"content\":\"hello\",\"imageUrl\":\"" + new File(game.getCacheDir(), "none.png").getPath() + "\"}",
                "{\"shareWayType\":\"SinaWeibo\",\"content\":\"hello\"}"};
        for (String share : shares) {
            game.onUnityGALASDKBaseCallNativeWithReturn("gala_base_sdk_share", share);
            int sent = AppStart.unityMessages().size();
            GalaSinaWeiboActivity weibo = Robolectric.buildActivity(GalaSinaWeiboActivity.class, shadowOf(game).getNextStartedActivity()).setup().get();
            AppStart.settle();
            assertEquals(sent + 1, AppStart.unityMessages().size());
            assertEquals("gala_base_sdk_share_fail", AppStart.lastUnityMessage());
            assertTrue(weibo.isFinishing());
        }
    }
}

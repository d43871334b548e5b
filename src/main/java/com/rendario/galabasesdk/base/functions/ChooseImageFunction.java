package com.rendario.galabasesdk.base.functions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.util.Base64;

import com.rendario.galabasesdk.utils.AppUtil;
import com.rendario.galabasesdk.utils.FileUtil;
import com.rendario.galabasesdk.utils.GalaLogManager;
import com.rendario.galabasesdk.utils.GalaSdkCallUnityHelper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;

/**
 * 选择系统相册
 */
public class ChooseImageFunction implements GalaSdkIFunction {
    /**
     * The application context, set by call and read by the result callback; if the callback runs
     * before any call, it only logs.
     */
    private static Context context = null;
    /**
     * Request code sent with the picker intent. The callback does not compare requestCode, so the
     * host decides which results to pass in.
     */
    public static final int REQUESTCODE_CHOOSEIMAGE = 0x1001;

    @NonNull
    @Override
    public Object call(String jsonData, Activity mainActivity) {
        context = mainActivity.getApplicationContext();
        mainActivity.startActivityForResult(new Intent(
                        Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI),
                REQUESTCODE_CHOOSEIMAGE);

        return "";
    }

    /**
     * 选择系统相册回调
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    public static void chooseImageOnActivityResult(int requestCode, int resultCode, Intent data) {
        if (context == null) {
            GalaLogManager.LogE("chooseImageOnActivityResult:context==null");
            return;
        }
        // A cancelled pick or a result without data returns without sending any event.
        if (resultCode == Activity.RESULT_OK && data != null) {
            try {
                Uri selectedImage = data.getData();
                // The content URI is resolved to a file path through the MediaStore DATA column of
                // the first row.
                String[] filePathColumns = {MediaStore.Images.Media.DATA};
                Cursor c = context.getContentResolver().query(selectedImage, filePathColumns, null, null, null);
                String imagePath;
                try {
                    c.moveToFirst();
                    int columnIndex = c.getColumnIndex(filePathColumns[0]);
                    imagePath = c.getString(columnIndex);
                } finally {
                    c.close();
                }

                //源
                FileInputStream stream = new FileInputStream(imagePath);
                // The buffer is sized from available(). The loop reads until the stream signals
                // end of data, either by read returning -1 or, after a zero-length read, by the
                // single-byte read returning -1.
                byte[] buffer = new byte[stream.available()];
                int read;
                do {
                    read = stream.read(buffer);
                } while (read != -1 && (read != 0 || stream.read() >= 0));
                stream.close();

                //压缩
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                Bitmap bitmap = FileUtil.byteToBitmap(buffer);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 30, baos);
                bitmap.recycle();
                Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT);

                // The current time in milliseconds names the file, so a pick at millisecond value
                // 1234 is saved as 1234.info.
                String timestamp = System.currentTimeMillis() + "";
                String processName = AppUtil.getAppProcessName(context);
                // An empty process name ends with the fail event, because the cache path needs it
                // as its package folder.
                if (processName.equals("")) {
                    GalaSdkCallUnityHelper.galaSdkCallUnity("gala_base_choose_image_fail");
                    return;
                }
                // The cache folder sits under the app's own Android/data files directory on
                // external storage and is created on first use.
                File file = new File(Environment.getExternalStorageDirectory().getPath() + "/Android/data/" + processName + "/files/GalaBaseSDKCacheImages");
                if (!file.exists()) {
                    file.mkdirs();
                }
                String normalSavePic = Environment.getExternalStorageDirectory().getPath() + "/Android/data/" + processName + "/files/GalaBaseSDKCacheImages/" + timestamp + ".info";

                // The bytes read from the picked file are Base64-encoded and written by
                // FileUtil.base64ToFile, and its result chooses the success or fail event.
                boolean saved = FileUtil.base64ToFile(Base64.encodeToString(buffer, Base64.DEFAULT), normalSavePic);
                if (!saved) {
                    GalaSdkCallUnityHelper.galaSdkCallUnity("gala_base_choose_image_fail");
                } else {
                    GalaSdkCallUnityHelper.galaSdkCallUnity("gala_base_choose_image_success", "file://" + normalSavePic);
                }

            } catch (Exception ex) {
                // Any exception, such as a null cursor or an image that does not decode, is logged
                // and reported as the fail event.
                GalaLogManager.LogE(GalaLogManager.getThrowableStackTrace(ex));
                GalaSdkCallUnityHelper.galaSdkCallUnity("gala_base_choose_image_fail");
            }
        }
    }
}

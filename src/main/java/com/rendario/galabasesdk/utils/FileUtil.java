/*
 * Static helpers for files, streams and config assets, none of which keep state between calls.
 * Most catch their own exceptions and signal failure through a return value instead of throwing:
 * null for MD5, false for base64ToFile, and "unknow" for the property readers. copyImageFile is
 * the exception and passes IOException to its caller.
 */
package com.rendario.galabasesdk.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.util.Base64;
import android.util.Log;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.lang.ref.SoftReference;
import java.security.MessageDigest;
import java.util.Properties;

public class FileUtil {

    /**
     * Takes the text after the last '.' of the file's name, or "" when there is none.
     * "/a/b.tar.gz" gives "gz", while a dot only in a directory name does not count, so "/a.b/c"
     * gives "".
     */
    public static String getSuffix(File file) {
        String fileName = file.getName();
        int idx = fileName.lastIndexOf('.');
        return (idx >= 0) ? fileName.substring(idx + 1) : ("");
    }

    /**
     * Returns the input itself when it is null or empty, has no dot, or ends with the dot.
     * "img.png" gives "png", but "img." gives "img.".
     */
    public static String getSuffix(String file) {
        if (file != null && file.length() > 0) {
            int idx = file.lastIndexOf('.');
            if (idx > -1 && idx < file.length() - 1) {
                return file.substring(idx + 1);
            }
        }
        return file;
    }

    /**
     * Adds File.length() for each path. A path that doesn't exist contributes 0, and an empty
     * array gives 0.
     */
    public static long getDirFileTotalSize(String[] files) {
        long tempSize = 0;
        for (String item : files) {
            File file = new File(item);
            tempSize = tempSize + file.length();
        }
        return tempSize;
    }

    public static String getFileMd5(File file) {
        try {
            FileInputStream fis = new FileInputStream(file);
            return getFileMd5(fis);
        } catch (FileNotFoundException e) {
            GalaLogManager.LogE(GalaLogManager.getThrowableStackTrace(e));
        }
        return null;
    }

    /**
     * Reads the stream in 1024-byte chunks and closes it only after a full read; any exception
     * returns null. Each digest byte becomes two lowercase hex digits: 0x0a & 0xff is 10, plus
     * 0x100 is 266, which is "10a" in hex, and substring(1) leaves "0a". The result is 32
     * characters.
     */
    public static String getFileMd5(InputStream in) {
        byte[] buffer = new byte[1024];
        int numRead;
        MessageDigest md5;
        try {
            md5 = MessageDigest.getInstance("MD5");
            while ((numRead = in.read(buffer, 0, 1024)) != -1) {
                md5.update(buffer, 0, numRead);
            }
            in.close();
        } catch (Exception e) {
            Log.e("ANE", "++--4--++" + e.toString());
            return null;
        }
        byte[] bytes = md5.digest();
        String result = "";
        for (int i = 0; i < bytes.length; i++) {
            result += Integer.toString((bytes[i] & 0xff) + 0x100, 16)
                    .substring(1);
        }
        return result;
    }

    /**
     * Copies the stream to its end, a buffer at a time. IO errors are logged, not thrown, and the
     * finally block closes both streams again.
     */
    public static void copy(File file, InputStream in) {
        FileOutputStream out = null;
        try {
            file.createNewFile();
            out = new FileOutputStream(file);
            byte[] buffer = new byte[1024];
            int numRead;
            while ((numRead = in.read(buffer)) != -1) {
                out.write(buffer, 0, numRead);
            }
            out.close();
            in.close();
        } catch (IOException e) {
            GalaLogManager.LogE(GalaLogManager.getThrowableStackTrace(e));
        } finally {
            try {
                in.close();
                if (out != null) {
                    out.close();
                }
            } catch (IOException e) {
                GalaLogManager.LogE(GalaLogManager.getThrowableStackTrace(e));
            }
        }
    }

    public static Bitmap byteToBitmap(byte[] imgbyte) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        //要加载的bitmap的宽高，是压缩后的宽高，
        options.inSampleSize = 8;
        // 根据options参数，减少所需要的内存
        ByteArrayInputStream inputStream = new ByteArrayInputStream(imgbyte);
        Bitmap bitmap = BitmapFactory.decodeStream(inputStream, null,
                options);
        SoftReference<Bitmap> softBitmap = new SoftReference<Bitmap>(bitmap);
        bitmap = softBitmap.get();
        try {
            inputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }


    /**
     * 将图片保存到本地
     */
    public static boolean base64ToFile(String image, String pathFile) {
        // Returns true once the bytes are written and flushed, and false on any IO error,
        // including a path that can't be opened.
        byte[] data = Base64.decode(image, Base64.DEFAULT);
        for (int i = 0; i < data.length; ++i) {
            if (data[i] < 0) {// 调整异常数据
                data[i] += 256;
            }
        }
        OutputStream os;
        try {
            os = new FileOutputStream(pathFile);
            os.write(data);
            os.flush();
            os.close();
            return true;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return false;
        }catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }


    /**
     * Always writes to bb_share.jpg at the root of external storage, overwriting earlier content,
     * and returns that path.
     */
    public static String copyImageFile(InputStream is) throws IOException {
        String imgPath = Environment.getExternalStorageDirectory().getPath() + "/bb_share.jpg";
        File file = new File(imgPath);
        if (!file.exists()) {
            file.createNewFile();
        }
        FileOutputStream fos = new FileOutputStream(file);
        byte[] b = new byte[1024];
        int r_len = 0;
        while ((r_len = is.read(b)) != -1) {
            // A read of zero bytes makes no progress, so a single-byte read is tried and a
            // negative result ends the copy.
            if (r_len == 0) {
                int c = is.read();
                if (c < 0) {
                    break;
                } else {
                    fos.write(c);
                    continue;
                }
            }

            fos.write(b, 0, r_len);
        }
        fos.close();
        is.close();
        return imgPath;
    }

    /**
     * 获取 config插件配置信息
     */
    public static String readGamePropertyInfo(Context ctx, String _key){
        Properties prop = new Properties();
        try {
            InputStream inputStream = ctx.getAssets().open("game_config.properties");
            prop.load(inputStream);
            inputStream.close();

        } catch (IOException e) {
            GalaLogManager.LogE(GalaLogManager.getThrowableStackTrace(e));
            return "unknow";
        }
        return prop.getProperty(_key);
    }

    /**
     * 获取 sdk 配置文件信息
     */
    public static String readSDKPropertyInfo(Context ctx, String _key){
        Properties prop = new Properties();
        try {
            InputStream inputStream = ctx.getAssets().open("gala_sdk_config.properties");
            prop.load(inputStream);
            inputStream.close();
        } catch (IOException e) {
            GalaLogManager.LogE(GalaLogManager.getThrowableStackTrace(e));
            return "unknow";
        }
        return prop.getProperty(_key);
    }

    /**
     *通过文件名字读取配置文件信息
     */
    public static String readPropertyInfoByFileName(Context ctx,String _fileName, String _key){
        Properties prop = new Properties();
        try {
            InputStream inputStream = ctx.getAssets().open(_fileName);
            prop.load(inputStream);
            inputStream.close();
        } catch (IOException e) {
            GalaLogManager.LogE(GalaLogManager.getThrowableStackTrace(e));
            return "unknow";
        }
        return prop.getProperty(_key);
    }

    /**
     * Decodes as UTF-8 line by line and appends "\n" after every line, so "a\r\nb" becomes
     * "a\nb\n". An empty stream gives "", and IO errors return whatever was read so far.
     */
    public static String getString(InputStream is) {

        InputStreamReader isr = null;
        try {
            isr = new InputStreamReader(is, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        BufferedReader br = new BufferedReader(isr);

        String line = "";
        StringBuffer sb = new StringBuffer("");
        try {
            while ((line = br.readLine()) != null) {
                sb.append(line);
                sb.append("\n");
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return sb.toString();
    }
}

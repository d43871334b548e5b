/*
 * The rules the log store rests on: LogOperator.add inserts a new entry once and hands it to LogData,
 * whose upload (to a server on 127.0.0.1) marks that row through the key getMd5ByLogRecord rebuilds,
 * so the two MD5 builders must agree; a repeat raises the row's count and makes it pending again.
 */
package com.rendario.galabasesdk.logmanager.sqlite;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import com.rendario.galabasesdk.logmanager.log.LogManager;
import com.rendario.sdkbase.config.AppConfig;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LogOperatorTest {

    @Test
    public void newEntryIsUploadedAndMarkedAndRepeatRaisesCount() throws Exception {
        final List<String> uploads = new CopyOnWriteArrayList<String>();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/log", exchange -> {
            uploads.add(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        try {
            AppConfig.logSystemServer = "http://127.0.0.1:" + server.getAddress().getPort() + "/log";
            Context context = RuntimeEnvironment.getApplication();
            LogManager.getInstance().setUserData("role7", "zone A", "z1");
            LogOperator operator = new LogOperator(context);
            String time = "" + System.currentTimeMillis();

            assertTrue(operator.add(context, "boom", time, Arrays.asList(3), 2, "tag"));
            // OkHttp's first call under Robolectric takes some seconds.
            long deadline = System.currentTimeMillis() + 30000;
            while (row(context)[2] == 0 && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            assertEquals(1, uploads.size());
            assertTrue(uploads.get(0), uploads.get(0).contains("\"logInfo\":\"boom\"") && uploads.get(0).contains("\"userId\":\"role7\""));
            // {rows, num, uploadStatus}: the upload marked the one row it came from.
            assertArrayEquals(new int[]{1, 1, 1}, row(context));

            assertFalse(operator.add(context, "boom", time, Arrays.asList(3), 2, "tag"));
            assertArrayEquals(new int[]{1, 2, 0}, row(context));
        } finally {
            server.stop(0);
        }
    }

    private static int[] row(Context context) {
        SQLiteDatabase db = new SqliteHelper(context, "logData", null, 3).getReadableDatabase();
        Cursor cursor = db.rawQuery("select count(*), max(num), max(uploadStatus) from logData", null);
        cursor.moveToNext();
        int[] row = {cursor.getInt(0), cursor.getInt(1), cursor.getInt(2)};
        cursor.close();
        db.close();
        return row;
    }
}

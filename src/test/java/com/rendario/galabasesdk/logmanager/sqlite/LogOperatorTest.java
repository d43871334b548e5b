/*
 * The log manager's jobs, with the log server on 127.0.0.1 in the test: the role data that the
 * base user-info function hands to LogManager keys the next row; LogOperator.add stores a new
 * entry and LogData posts it, and the server's 200 marks that row; repeats are posted only at
 * LogOperator's thresholds; pending rows older than a day are queried and marked; NetClient's
 * three requests. Hawk is built by the app's own Application, as on a device.
 */
package com.rendario.galabasesdk.logmanager.sqlite;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import com.rendario.galabasesdk.base.functions.BaseUpdateUserInfoFunction;
import com.rendario.galabasesdk.logmanager.log.LogSqLiteBean;
import com.rendario.galabasesdk.logmanager.net.NetClient;
import com.rendario.galabasesdk.logmanager.net.ResponseCallback;
import com.rendario.lovegame.aligames.AppStart;
import com.rendario.lovegame.aligames.GameEntry;
import com.rendario.sdkbase.config.AppConfig;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import okhttp3.Call;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LogOperatorTest {
    /**
     * One hour in milliseconds, 3,600,000. The repeat tests offset timestamps from a start time by
     * multiples of it.
     */
    private static final long HOUR = 60 * 60 * 1000;
    /** What reached the server: "METHOD path content-type X-Token body". */
    private final List<String> requests = new CopyOnWriteArrayList<String>();
    /**
     * A JDK HttpServer on the loopback address that plays the log server and records every request
     * it gets.
     */
    private HttpServer server;
    private String url;
    /**
     * LogOperator, NetClient and the column helper all use the Robolectric application as their
     * Context.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void startServer() throws IOException {
        // Port 0 lets the system pick a free port; the chosen port is read back when url is built.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // A missing header is written as "null", and a request with no body leaves a trailing
            // space, as the expected lines in the NetClient test show.
            requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath() + " "
                    + exchange.getRequestHeaders().getFirst("Content-Type") + " " + exchange.getRequestHeaders().getFirst("X-Token")
                    + " " + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            byte[] reply = ("ok " + exchange.getRequestURI().getPath()).getBytes(StandardCharsets.UTF_8);
            // Only the path /missing gets 404. Every other path gets 200 with the body "ok
            // <path>", which NetClient hands to onResponse.
            exchange.sendResponseHeaders(exchange.getRequestURI().getPath().equals("/missing") ? 404 : 200, reply.length);
            exchange.getResponseBody().write(reply);
            exchange.close();
        });
        server.start();
        url = "http://127.0.0.1:" + server.getAddress().getPort();
        // logSystemServer is a static setting, so every upload in this test goes to the local /log
        // path. Tests that switch it to refusedUrl() do so after this runs.
        AppConfig.logSystemServer = url + "/log";
    }

    @After
    public void stopServer() {
        // Stops the server at once, with no grace delay, so the next test can start its own.
        server.stop(0);
    }

    @Test
    public void roleInfoKeysTheNextStoredLog() {
        GameEntry game = AppStart.start();
        // The enterServer call stores the role fields as static values on
        // BaseUpdateUserInfoFunction.
        new BaseUpdateUserInfoFunction().call("{\"type\":\"enterServer\",\"zoneId\":\"z9\",\"zoneName\":\"North\",\"roleId\":\"r42\","
                + "\"roleName\":\"Ann\",\"roleLevel\":\"7\",\"power\":\"900\",\"vip\":\"1\",\"balanceName\":\"gem\",\"balanceNum\":\"5\","
                + "\"rolecTime\":\"1700000000\",\"channel\":\"uc\",\"gender\":\"f\"}", game);
        // A call with only sdkAccountId sets that value and keeps the role fields from the first
        // call: roleId is still r42 in the assert below.
        new BaseUpdateUserInfoFunction().call("{\"sdkAccountId\":\"acc1\"}", game);
        assertEquals("acc1", BaseUpdateUserInfoFunction.sdkAccountId);
        assertEquals("r42 Ann 7 uc f", BaseUpdateUserInfoFunction.roleId + " " + BaseUpdateUserInfoFunction.roleName + " "
                + BaseUpdateUserInfoFunction.roleLevel + " " + BaseUpdateUserInfoFunction.channel + " " + BaseUpdateUserInfoFunction.gender);

        // The stored row takes userid from roleId r42, servername from zoneName North, and
        // gameserverid from zoneId z9.
        new LogOperator(game).add(game, "after role", "" + System.currentTimeMillis(), Arrays.asList(1), 1, "p");
        assertEquals("r42 North z9", column("after role", "userid") + " " + column("after role", "servername") + " " + column("after role", "gameserverid"));
    }

    @Test
    public void newEntryIsPostedAndMarkedOnlyWhenTheServerTakesIt() throws IOException {
        LogOperator operator = new LogOperator(context);
        // add returns true for a first entry. The upload runs asynchronously, so waitFor polls
        // until the server's 200 has marked uploadStatus as "1".
        assertTrue(operator.add(context, "boom", "" + System.currentTimeMillis(), Arrays.asList(3), 2, "tag"));
        waitFor(() -> "1".equals(column("boom", "uploadStatus")));
        assertEquals(1, requests.size());
        String posted = requests.get(0);
        assertTrue(posted, posted.startsWith("POST /log application/json") && posted.contains("\"logInfo\":\"boom\"") && posted.contains("\"num\":1"));
        assertEquals("1", column("boom", "num"));
        // Marking the row also stores a positive loguploadtime.
        assertTrue(Long.parseLong(column("boom", "loguploadtime")) > 0);

        // A refused connection leaves the new row unmarked: uploadStatus "0" and loguploadtime
        // "0".
        AppConfig.logSystemServer = refusedUrl();
        assertTrue(operator.add(context, "lost", "" + System.currentTimeMillis(), Arrays.asList(3), 2, "tag"));
        // The test waits for the LogManager failure line containing the text above so that the
        // upload attempt has finished before the row is read.
        waitFor(() -> AppStart.logs("LogManager").stream().anyMatch(m -> m.contains("上传失败")));
        assertEquals("0 0", column("lost", "uploadStatus") + " " + column("lost", "loguploadtime"));
    }

    @Test
    public void repeatIsPostedEveryTwentiethAfterAnHourOrAfterADay() {
        LogOperator operator = new LogOperator(context);
        long t0 = System.currentTimeMillis();
        // The first add of "again" is posted with num 1 and marked as uploaded.
        operator.add(context, "again", "" + t0, Arrays.asList(1), 1, "p");
        waitFor(() -> "1".equals(column("again", "uploadStatus")));
        // Repeats 2–20 are stamped half an hour after t0, and 21–39 two hours after. add returns
        // false for every one of them, so nothing is posted.
        for (int num = 2; num <= 39; num++) {
            assertFalse("num " + num, operator.add(context, "again", "" + (t0 + (num <= 20 ? HOUR / 2 : 2 * HOUR)), Arrays.asList(1), 1, "p"));
        }
        // Repeats only count: num reaches 39, and uploadStatus is back to "0" after them.
        assertEquals("39 0", column("again", "num") + " " + column("again", "uploadStatus"));
        // The 40th repeat, two hours after t0, returns true and is posted with num 40, so the
        // server now has two requests.
        assertTrue(operator.add(context, "again", "" + (t0 + 2 * HOUR), Arrays.asList(1), 1, "p"));
        waitFor(() -> requests.size() == 2 && "1".equals(column("again", "uploadStatus")));
        assertTrue(requests.get(1), requests.get(1).contains("\"num\":40"));

        // At 25 hours after t0, the 41st is posted as well, though 41 is not a twentieth.
        assertTrue(operator.add(context, "again", "" + (t0 + 25 * HOUR), Arrays.asList(1), 1, "p"));
        waitFor(() -> requests.size() == 3);
        assertTrue(requests.get(2), requests.get(2).contains("\"num\":41"));
    }

    @Test
    public void pendingRowsOlderThanADayAreQueriedMarkedAndCleaned() throws IOException {
        // Every upload in this test is refused, so both rows stay pending.
        AppConfig.logSystemServer = refusedUrl();
        LogOperator operator = new LogOperator(context);
        long now = System.currentTimeMillis();
        // The old row is stamped 25 hours back and the new one now; only the old one is more than
        // a day old.
        operator.add(context, "old", "" + (now - 25 * HOUR), Arrays.asList(1), 1, "p");
        operator.add(context, "new", "" + now, Arrays.asList(1), 1, "p");
        // The test waits for both failure lines so that neither upload is still running when the
        // rows are read.
        waitFor(() -> AppStart.logs("LogManager").stream().filter(m -> m.contains("上传失败")).count() == 2);

        // Called before any query, the update leaves both rows at "0". After queryNeedUploadLogs
        // has returned only the old row, the same call marks that row "1".
        operator.update24HourLogAfterUpload();
        assertEquals("0 0", column("old", "uploadStatus") + " " + column("new", "uploadStatus"));
        List<LogSqLiteBean> due = operator.queryNeedUploadLogs();
        assertEquals(1, due.size());
        assertEquals("old", due.get(0).getLogData());
        operator.update24HourLogAfterUpload();
        assertEquals("1 0", column("old", "uploadStatus") + " " + column("new", "uploadStatus"));

        operator.cleanLogStore();
        // cleanLogStore leaves no row for "new", so the column lookup returns null.
        assertEquals(null, column("new", "num"));
    }

    @Test
    public void netClientSendsWhatItIsGivenAndAnswersOnTheMainThread() throws IOException {
        // Each answer records whether the callback ran on the main looper, followed by the
        // response or "failure".
        final List<String> answers = new CopyOnWriteArrayList<String>();
        ResponseCallback callback = new ResponseCallback() {
            @Override
            public void onResponse(String response) {
                answers.add((Looper.myLooper() == Looper.getMainLooper()) + " " + response);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                answers.add((Looper.myLooper() == Looper.getMainLooper()) + " failure");
            }
        };
        NetClient client = new NetClient();
        ConcurrentHashMap<String, String> headers = new ConcurrentHashMap<String, String>();
        // The X-Token header is sent only with the first GET; the other requests show it as null.
        headers.put("X-Token", "t1");
        client.sendGetRequest(url + "/get", headers, callback);
        waitFor(() -> answers.size() == 1);
        ConcurrentHashMap<String, String> params = new ConcurrentHashMap<String, String>();
        // The value "1 2" is form-encoded, and the server sees a=1%202.
        params.put("a", "1 2");
        client.sendPostRequest(url + "/form", params, callback);
        waitFor(() -> answers.size() == 2);
        client.sendJsonPostRequest(context, url + "/json", "{\"k\":2}", callback);
        waitFor(() -> answers.size() == 3);
        // A refused connection reaches onFailure and adds nothing to requests.
        client.sendGetRequest(refusedUrl(), new ConcurrentHashMap<String, String>(), callback);
        waitFor(() -> answers.size() == 4);
        // A 404 reaches the server and is recorded, but it also ends in onFailure.
        client.sendGetRequest(url + "/missing", new ConcurrentHashMap<String, String>(), callback);
        waitFor(() -> answers.size() == 5);

        // There are four requests, not five, because the refused GET never arrived. A GET has an
        // empty body, so its line ends with a space.
        assertArrayEquals(new String[]{"GET /get null t1 ", "POST /form application/x-www-form-urlencoded null a=1%202",
                "POST /json application/json; charset=utf-8 null {\"k\":2}", "GET /missing null null "}, requests.toArray());
        // Every answer starts with "true": success and failure both run on the main looper.
        assertArrayEquals(new String[]{"true ok /get", "true ok /form", "true ok /json", "true failure", "true failure"}, answers.toArray());
    }

    /** A local address where nothing listens, so a connection to it is refused. */
    private static String refusedUrl() throws IOException {
        // Port 0 binds a free port; closing the socket frees it again, leaving an address that
        // refuses connections.
        ServerSocket socket = new ServerSocket(0);
        socket.close();
        return "http://127.0.0.1:" + socket.getLocalPort() + "/log";
    }

    /** Runs the main looper until done holds; OkHttp's first call under Robolectric takes some seconds. */
    private static void waitFor(BooleanSupplier done) {
        // A 30-second limit; past it the assert fails the test with "timed out".
        long deadline = System.currentTimeMillis() + 30000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            // Idling the main looper runs the callbacks NetClient and LogOperator have posted to
            // it.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                // The short sleep gives OkHttp's threads time to finish between checks.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** A column of the row holding message, or null when there is none. */
    private String column(String message, String name) {
        // Opens the same logData database, version 3, through SqliteHelper. The message is a bound
        // parameter, but name is pasted into the SQL, so it must be a real column.
        SQLiteDatabase db = new SqliteHelper(context, "logData", null, 3).getReadableDatabase();
        Cursor cursor = db.rawQuery("select " + name + " from logData where logInfo=?", new String[]{message});
        // Only the first matching row is read; no match gives null.
        String value = cursor.moveToNext() ? cursor.getString(0) : null;
        cursor.close();
        db.close();
        // Values come back as strings, so numeric columns are compared as text such as "1" or "0".
        return value;
    }
}

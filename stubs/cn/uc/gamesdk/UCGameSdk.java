/*
 * Stand-in for the UC (Aligames) game SDK's entry point (the SDK itself is not served by any
 * registry; there is no UC account or pay service here). Every call logs what it was asked under
 * the tag "UCGameSdk" (parameters in key order) and answers, as the SDK does, with events: each is
 * posted to the main looper and calls the registered receivers' @Subscribe(event = N) methods,
 * logging "event N -> method" for each. initSdk gives 1 (init succeeded); login, with no account
 * service, gives 5 (login failed) with the reason; logout gives 14 (logout failed: nobody is
 * logged in); exit gives 16 (exit cancelled); pay and submitRoleData only log. A call before
 * initSdk throws AliNotInitException, one without an activity AliLackActivityException.
 * A caller (a test) replays an answer of the service with deliverEvent(N, args), e.g. 4 (login
 * succeeded) with the sid, or 13 (logout succeeded).
 */
package cn.uc.gamesdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import cn.gundam.sdk.shell.even.SDKEventReceiver;
import cn.gundam.sdk.shell.even.Subscribe;
import cn.gundam.sdk.shell.exception.AliLackActivityException;
import cn.gundam.sdk.shell.exception.AliNotInitException;
import cn.gundam.sdk.shell.param.SDKParams;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public class UCGameSdk {
    private static final String TAG = "UCGameSdk";
    private static final UCGameSdk sdk = new UCGameSdk();

    private final List<SDKEventReceiver> receivers = new ArrayList<>();
    private boolean initialised;

    public static UCGameSdk defaultSdk() {
        return sdk;
    }

    public void initSdk(Activity activity, SDKParams params) throws AliLackActivityException {
        log("initSdk", activity, params);
        if (activity == null) {
            throw new AliLackActivityException("initSdk needs an activity");
        }
        initialised = true;
        deliverEvent(1);
    }

    public void registerSDKEventReceiver(SDKEventReceiver receiver) {
        receivers.add(receiver);
    }

    public void unregisterSDKEventReceiver(SDKEventReceiver receiver) {
        receivers.remove(receiver);
    }

    public void login(Activity activity, SDKParams params) throws AliLackActivityException, AliNotInitException {
        check("login", activity, params);
        deliverEvent(5, "no UC account service in this build");
    }

    public void logout(Activity activity, SDKParams params) throws AliLackActivityException, AliNotInitException {
        check("logout", activity, params);
        deliverEvent(14);
    }

    public void exit(Activity activity, SDKParams params) throws AliLackActivityException, AliNotInitException {
        check("exit", activity, params);
        deliverEvent(16);
    }

    public void pay(Activity activity, SDKParams params) throws AliLackActivityException, AliNotInitException {
        check("pay", activity, params);
    }

    public void submitRoleData(Activity activity, SDKParams params) throws AliLackActivityException, AliNotInitException {
        check("submitRoleData", activity, params);
    }

    /** Posts event N with its arguments to the receivers registered when it runs. */
    public void deliverEvent(final int event, final Object... args) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                for (SDKEventReceiver receiver : new ArrayList<>(receivers)) {
                    for (Class<?> c = receiver.getClass(); c != null; c = c.getSuperclass()) {
                        for (Method method : c.getDeclaredMethods()) {
                            Subscribe subscribe = method.getAnnotation(Subscribe.class);
                            if (subscribe != null && subscribe.event() == event) {
                                Log.i(TAG, "event " + event + " -> " + method.getName());
                                invoke(receiver, method, args);
                            }
                        }
                    }
                }
            }
        });
    }

    private static void invoke(SDKEventReceiver receiver, Method method, Object[] args) {
        try {
            method.setAccessible(true);
            method.invoke(receiver, args);
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e.getCause());
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    private void check(String call, Activity activity, SDKParams params) throws AliLackActivityException, AliNotInitException {
        log(call, activity, params);
        if (!initialised) {
            throw new AliNotInitException(call + " before initSdk");
        }
        if (activity == null) {
            throw new AliLackActivityException(call + " needs an activity");
        }
    }

    private static void log(String call, Activity activity, SDKParams params) {
        Log.i(TAG, call + " " + (params == null ? null : new TreeMap<>(params)) + (activity == null ? " (no activity)" : ""));
    }
}

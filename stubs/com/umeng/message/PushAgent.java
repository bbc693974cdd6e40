// Stand-in for the Umeng push SDK's PushAgent (com.umeng.umsdk:push, not served): a plain push agent with
// the members the app calls. There is no push server: registering answers with a device token made and
// kept on the device.
package com.umeng.message;

import android.content.Context;
import android.content.SharedPreferences;

import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.api.UPushAliasCallback;
import com.umeng.message.api.UPushRegisterCallback;

import java.util.UUID;

/** The app's push agent, one per process. */
public class PushAgent {
    private static final String PREFS = "umeng_push_stand_in";
    private static final String KEY_TOKEN = "device_token";
    private static PushAgent instance;

    private final Context context;
    private volatile UmengNotificationClickHandler notificationClickHandler = new UmengNotificationClickHandler();

    private PushAgent(Context context) {
        this.context = context;
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            Context app = context.getApplicationContext();
            instance = new PushAgent(app != null ? app : context);
        }
        return instance;
    }

    /** Asks the SDK to check its set-up on registering; the stand-in has no set-up to check. */
    public void setPushCheck(boolean check) {
    }

    public UmengNotificationClickHandler getNotificationClickHandler() {
        return notificationClickHandler;
    }

    public void setNotificationClickHandler(UmengNotificationClickHandler handler) {
        notificationClickHandler = handler;
    }

    /**
     * Registers this device. Fails until {@link UMConfigure#init} has run; otherwise answers with the
     * device token, made once from a random UUID and kept in the app's preferences.
     */
    public void register(UPushRegisterCallback callback) {
        if (!UMConfigure.isInit(context)) {
            callback.onFailure("-1", "UMConfigure.init has not run");
            return;
        }
        callback.onSuccess(deviceToken());
    }

    /** Marks an app start; the stand-in has no server to report it to. */
    public void onAppStart() {
    }

    /** Removes an alias of this device; with no server there is nothing to unbind, so it succeeds. */
    public void deleteAlias(String alias, String type, UPushAliasCallback callback) {
        if (callback != null) {
            callback.onMessage(true, "");
        }
    }

    private synchronized String deviceToken() {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String token = prefs.getString(KEY_TOKEN, null);
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString(KEY_TOKEN, token).apply();
        }
        return token;
    }
}

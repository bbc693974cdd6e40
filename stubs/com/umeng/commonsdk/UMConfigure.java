// Stand-in for the Umeng common SDK's UMConfigure (com.umeng:common, not served): a plain push/analytics
// configuration holder with the members the app calls. Nothing is sent anywhere.
package com.umeng.commonsdk;

import android.content.Context;

/** Umeng configuration; {@link com.umeng.message.PushAgent} registers only after {@link #init}. */
public final class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    private static volatile boolean initialized;

    private UMConfigure() {
    }

    /** The stand-in writes no log of its own, so the switch has nothing to turn on. */
    public static void setLogEnabled(boolean enabled) {
    }

    /** Pre-initialisation before the user has agreed to the privacy policy; nothing starts yet. */
    public static void preInit(Context context, String key, String channelName) {
    }

    /** Full initialisation; push registration fails until this has run. */
    public static void init(Context context, String key, String channelName, int deviceType, String secret) {
        initialized = true;
    }

    /** The user's answer to the privacy policy; the stand-in collects nothing, so it keeps nothing. */
    public static void submitPolicyGrantResult(Context context, boolean granted) {
    }

    /** Whether {@link #init} has run. */
    public static boolean isInit(Context context) {
        return initialized;
    }
}

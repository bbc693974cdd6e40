// Stand-in for Android_CN_OAID's DeviceIdentifier (com.github.gzu-liyujiang:Android_CN_OAID, not served).
package com.github.gzuliyujiang.oaid;

import android.content.Context;

/** Entry point that the app calls once the user has agreed to the privacy policy. */
public final class DeviceIdentifier {
    private static volatile Context application;

    private DeviceIdentifier() {
    }

    /**
     * Marks that identifiers may now be read, and keeps the application context for it. Until then
     * {@link DeviceID#supportedOAID} answers false.
     */
    public static void register(Context context) {
        Context app = context.getApplicationContext();
        application = app != null ? app : context;
    }

    static boolean isRegistered() {
        return application != null;
    }
}

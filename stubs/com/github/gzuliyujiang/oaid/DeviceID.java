// Stand-in for Android_CN_OAID's DeviceID (com.github.gzu-liyujiang:Android_CN_OAID, not served): a small
// working replacement for the identifiers the app reads. The vendors' OAID services are not reachable
// from here, so getOAID reports an error and callers fall back to the Android ID.
package com.github.gzuliyujiang.oaid;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** Device identifiers: OAID, Android ID, pseudo ID, and a hash helper. */
public final class DeviceID {
    /** Packages of the vendor services that hand out an OAID. */
    private static final String[] OAID_PROVIDERS = {
            "com.mdid.msa", "com.huawei.hwid", "com.zui.deviceidservice",
            "com.samsung.android.deviceidservice", "com.coolpad.deviceidsupport", "com.asus.msa.SupplementaryDID"
    };

    private DeviceID() {
    }

    /**
     * Whether this device has a vendor service that gives an OAID. False until
     * {@link DeviceIdentifier#register} has run.
     */
    public static boolean supportedOAID(Context context) {
        if (!DeviceIdentifier.isRegistered()) {
            return false;
        }
        PackageManager pm = context.getPackageManager();
        for (String provider : OAID_PROVIDERS) {
            try {
                pm.getPackageInfo(provider, 0);
                return true;
            } catch (PackageManager.NameNotFoundException ignored) {
                // Not on this device; try the next one.
            }
        }
        return false;
    }

    /**
     * Reports the OAID to the getter. The stand-in cannot talk to the vendor services, so it always
     * reports an error.
     */
    public static void getOAID(Context context, IGetter getter) {
        getter.onOAIDGetError(new UnsupportedOperationException("No OAID service is reachable on " + Build.MANUFACTURER));
    }

    /** The Android ID from Settings.Secure, or "" when there is none. */
    public static String getAndroidID(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /** An identifier made from the device's build details; never empty, but alike on alike devices. */
    public static String getPseudoID() {
        return String.join("|", Build.BOARD, Build.BRAND, Build.DEVICE, Build.HARDWARE, Build.MANUFACTURER,
                Build.MODEL, Build.PRODUCT, Build.FINGERPRINT);
    }

    /**
     * The lowercase hex digest of the string's UTF-8 bytes under the given algorithm ("MD5", "SHA-1",
     * ...); "" for an unknown algorithm.
     */
    public static String calculateHash(String text, String algorithm) {
        try {
            byte[] digest = MessageDigest.getInstance(algorithm).digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                hex.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            return "";
        }
    }
}

// Stand-in for play-services-base's ConnectionErrorMessages, which base keeps internal (obfuscated there, so
// no public name to call). The copied gms DynamicFragment shows its texts when Play services are missing.
package com.google.android.gms.common.internal;

import android.content.Context;

import com.google.android.gms.base.R;
import com.google.android.gms.common.ConnectionResult;

/** Texts of the Play services error view, from play-services-base's own strings. */
public final class ConnectionErrorMessages {
    private ConnectionErrorMessages() {
    }

    /** Title for an availability code; null for a code that needs no user action. */
    public static String getErrorTitle(Context context, int errorCode) {
        switch (errorCode) {
            case ConnectionResult.SERVICE_MISSING:
                return context.getString(R.string.common_google_play_services_install_title);
            case ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED:
                return context.getString(R.string.common_google_play_services_update_title);
            case ConnectionResult.SERVICE_DISABLED:
                return context.getString(R.string.common_google_play_services_enable_title);
            case ConnectionResult.SUCCESS:
                return null;
            default:
                return context.getString(R.string.common_google_play_services_unknown_issue);
        }
    }

    /** Text of the button that fixes the problem; "OK" when there is nothing to install, update or enable. */
    public static String getErrorDialogButtonMessage(Context context, int errorCode) {
        switch (errorCode) {
            case ConnectionResult.SERVICE_MISSING:
                return context.getString(R.string.common_google_play_services_install_button);
            case ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED:
                return context.getString(R.string.common_google_play_services_update_button);
            case ConnectionResult.SERVICE_DISABLED:
                return context.getString(R.string.common_google_play_services_enable_button);
            default:
                return context.getString(android.R.string.ok);
        }
    }
}

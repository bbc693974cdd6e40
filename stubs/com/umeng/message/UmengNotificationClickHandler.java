// Stand-in for the Umeng push SDK's notification click handler (com.umeng.umsdk:push, not served). The
// default actions open the app, the message's page or the message's activity.
package com.umeng.message;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.umeng.message.entity.UMessage;

/** What happens when the user taps a push notification; the app overrides the actions. */
public class UmengNotificationClickHandler {

    /** Opens the app at its launcher activity. */
    public void launchApp(Context context, UMessage message) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent != null) {
            start(context, intent);
        }
    }

    /** Opens the message's page in a browser; a message without a page opens nothing. */
    public void openUrl(Context context, UMessage message) {
        if (message != null && !TextUtils.isEmpty(message.url)) {
            start(context, new Intent(Intent.ACTION_VIEW, Uri.parse(message.url)));
        }
    }

    /** Opens the activity that the message names; a message without one opens nothing. */
    public void openActivity(Context context, UMessage message) {
        if (message != null && !TextUtils.isEmpty(message.activity)) {
            start(context, new Intent().setClassName(context, message.activity));
        }
    }

    /** Custom actions are the app's own; by default nothing happens. */
    public void dealWithCustomAction(Context context, UMessage message) {
    }

    private static void start(Context context, Intent intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
            // Nothing can show the target; the tap does nothing.
        }
    }
}

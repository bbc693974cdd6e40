// Stand-in for the Meiqia customer-service SDK's MQIntentBuilder (com.meiqia:meiqiasdk, not served): builds
// the intent that opens the conversation screen, with the client's details as extras.
package com.meiqia.meiqiasdk.util;

import android.content.Context;
import android.content.Intent;

import com.meiqia.meiqiasdk.activity.MQConversationActivity;

import java.util.HashMap;
import java.util.Map;

/** Builds the intent of a conversation screen. */
public class MQIntentBuilder {
    public static final String EXTRA_CLIENT_INFO = "clientInfo";
    public static final String EXTRA_UPDATE_CLIENT_INFO = "updateClientInfo";
    public static final String EXTRA_CUSTOMIZED_ID = "customizedId";

    private final Intent intent;

    public MQIntentBuilder(Context context, Class<? extends MQConversationActivity> activityClass) {
        intent = new Intent(context, activityClass);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
    }

    /** Details of the client shown to the agent when the conversation starts. */
    public MQIntentBuilder setClientInfo(Map<String, String> info) {
        intent.putExtra(EXTRA_CLIENT_INFO, new HashMap<>(info));
        return this;
    }

    /** Details of the client that replace the ones the agent already has. */
    public MQIntentBuilder updateClientInfo(Map<String, String> info) {
        intent.putExtra(EXTRA_UPDATE_CLIENT_INFO, new HashMap<>(info));
        return this;
    }

    /** The app's own id of the client, so that returning clients keep their conversation. */
    public MQIntentBuilder setCustomizedId(String id) {
        intent.putExtra(EXTRA_CUSTOMIZED_ID, id);
        return this;
    }

    public Intent build() {
        return intent;
    }
}

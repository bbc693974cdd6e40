// Stand-in for the Umeng push SDK's alias callback (com.umeng.umsdk:push, not served).
package com.umeng.message.api;

/** Answer to an alias call of {@link com.umeng.message.PushAgent}. */
public interface UPushAliasCallback {
    void onMessage(boolean isSuccess, String message);
}

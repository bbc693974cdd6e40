// Stand-in for the Umeng push SDK's registration callback (com.umeng.umsdk:push, not served).
package com.umeng.message.api;

/** Answer to {@link com.umeng.message.PushAgent#register}. */
public interface UPushRegisterCallback {
    void onSuccess(String deviceToken);

    void onFailure(String errorCode, String errorMessage);
}

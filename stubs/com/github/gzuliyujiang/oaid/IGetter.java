// Stand-in for Android_CN_OAID's IGetter (com.github.gzu-liyujiang:Android_CN_OAID, not served).
package com.github.gzuliyujiang.oaid;

/** Answer to {@link DeviceID#getOAID}. */
public interface IGetter {
    void onOAIDGetComplete(String result);

    void onOAIDGetError(Exception error);
}

package app.listener;

/**
 * Callback that receives one untyped value, which implementers cast as needed.
 */
public interface ValueCallback {
    void onValue(Object obj);
}

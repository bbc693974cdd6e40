package app.listener;

/**
 * Callback that takes no arguments and returns nothing, used as a plain notification.
 */
public interface VoidCallback {
    void onCallback();
}

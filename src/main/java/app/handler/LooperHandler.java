/*
 * Handler subclass; its no-argument form binds to the current thread's looper.
 */
package app.handler;

import android.os.Handler;
import android.os.Looper;

public final class LooperHandler extends Handler {

    public LooperHandler() {
    }

    public LooperHandler(Looper looper) {
        super(looper);
    }
}

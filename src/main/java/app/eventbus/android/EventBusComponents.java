/*
 * Holds the logger and the main-thread support that EventBus uses. Exposes one process-wide
 * instance, chosen once when the class is initialized.
 */
package app.eventbus.android;

import org.greenrobot.eventbus.Logger;
import org.greenrobot.eventbus.MainThreadSupport;

public abstract class EventBusComponents {
    private static final EventBusComponents INSTANCE;
    public final Logger logger;
    public final MainThreadSupport mainThreadSupport;

    public EventBusComponents(Logger logger, MainThreadSupport mainThreadSupport) {
        this.logger = logger;
        this.mainThreadSupport = mainThreadSupport;
    }

    static {
        // INSTANCE stays null unless a main looper exists and the reflective load succeeds;
        // isAvailable reports which of these happened.
        EventBusComponents components = null;
        if (AndroidComponentsLoader.hasMainLooper()) {
            components = AndroidComponentsLoader.createAndroidComponents();
        }
        INSTANCE = components;
    }

    public static boolean isAvailable() {
        return INSTANCE != null;
    }

    public static EventBusComponents getInstance() {
        return INSTANCE;
    }
}

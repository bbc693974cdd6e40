/*
 * Probes the runtime by reflection, so callers can tell whether Android classes exist without
 * linking to them directly. Each method turns lookup failures into a false or null result instead
 * of throwing.
 */
package app.eventbus.android;

import java.lang.reflect.InvocationTargetException;

public class AndroidComponentsLoader {
    private static final String ANDROID_COMPONENTS_CLASS_NAME = "org.greenrobot.eventbus.android.AndroidComponentsImpl";

    /**
     * Any failure yields null, including a missing class, no public no-argument constructor, or a
     * failed cast.
     */
    public static EventBusComponents createAndroidComponents() {
        try {
            Class<?> androidComponentsClass = Class.forName(ANDROID_COMPONENTS_CLASS_NAME);
            return (EventBusComponents) androidComponentsClass.getConstructor().newInstance();
        } catch (Throwable th) {
            return null;
        }
    }

    public static boolean isAndroidComponentsPresent() {
        try {
            Class.forName(ANDROID_COMPONENTS_CLASS_NAME);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    /**
     * False off Android, where the Looper class is absent, and also when getMainLooper returns
     * null.
     */
    public static boolean hasMainLooper() {
        try {
            Class<?> looperClass = Class.forName("android.os.Looper");
            Object mainLooper = looperClass.getDeclaredMethod("getMainLooper").invoke(null);
            return mainLooper != null;
        } catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException
                 | InvocationTargetException e) {
            return false;
        }
    }
}

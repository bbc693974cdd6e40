/*
 * Lazily creates one SkinManager whose constructor registers a SkinObserver with SkinCompatManager
 * on the application context.
 */
package skin;

import android.app.Application;
import android.content.Context;

import skin.support.SkinCompatManager;
import skin.support.observe.SkinObserver;

public class SkinManager {

    private static volatile SkinManager INSTANCE;

    private SkinManager(Context context) {
        SkinCompatManager.withoutActivity((Application) context.getApplicationContext())
                .addObserver(new SkinObserver());
    }

    public static SkinManager getInstance() {
        return INSTANCE;
    }

    public static SkinManager getOrCreate(Context context) {

        // Double-checked locking on a volatile field, so the observer is registered once;
        // getInstance returns null until this has run.
        if (INSTANCE == null) {
            synchronized (SkinManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new SkinManager(context);
                }
            }
        }

        return INSTANCE;
    }

}

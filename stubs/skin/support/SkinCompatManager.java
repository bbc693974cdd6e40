// Stand-in for Android-skin-support (skin.support.SkinCompatManager): holds the current skin (a name and
// a loading strategy), tells its observers when it changes, and keeps track of the live activities so
// that an observer can re-skin their views. Only the built-in strategy is supported: a skin named "x"
// is the set of the app's own resources whose names end in "_x" (see SkinCompatResources).
// In the app's design the default skin is dark, while its own resources follow the system (values/ by
// day, values-night/ by night): so the default skin, and every skin but the "white" ones, is read in
// the night configuration, and a skin whose name starts with "white" in the day one. A screen built
// in the other configuration is built again when the skin turns from day to night or back.
package skin.support;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import skin.support.content.res.SkinCompatResources;
import skin.support.observe.SkinObservable;

public class SkinCompatManager extends SkinObservable {
    /** No skin: every resource is the app's default. */
    public static final int SKIN_LOADER_STRATEGY_NONE = -1;
    /** Skin resources are built into the app under the default name plus "_" plus the skin name. */
    public static final int SKIN_LOADER_STRATEGY_BUILD_IN = 1;

    private static volatile SkinCompatManager sInstance;

    private final Context appContext;
    private final List<WeakReference<Activity>> activities = new ArrayList<>();
    private Application trackedApplication;
    private volatile String skinName = "";
    private volatile int strategy = SKIN_LOADER_STRATEGY_NONE;
    private volatile int nightMode = Configuration.UI_MODE_NIGHT_UNDEFINED;

    private SkinCompatManager(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** Creates the manager on first use; later calls return the same one. */
    public static SkinCompatManager init(Context context) {
        if (sInstance == null) {
            synchronized (SkinCompatManager.class) {
                if (sInstance == null) sInstance = new SkinCompatManager(context);
            }
        }
        return sInstance;
    }

    /**
     * Creates the manager and starts tracking the application's activities, so that observers can
     * reach their views when the skin changes.
     */
    public static SkinCompatManager withoutActivity(Application application) {
        SkinCompatManager manager = init(application);
        synchronized (manager) {
            if (manager.trackedApplication != application) {
                manager.trackedApplication = application;
                application.registerActivityLifecycleCallbacks(manager.new ActivityTracker());
            }
        }
        return manager;
    }

    /** The manager; throws if neither init nor withoutActivity has run. */
    public static SkinCompatManager getInstance() {
        SkinCompatManager manager = sInstance;
        if (manager == null) throw new IllegalStateException("SkinCompatManager is not initialised");
        return manager;
    }

    public Context getContext() {
        return appContext;
    }

    /** The current skin's name, "" for the default one. */
    public String getCurSkinName() {
        return skinName;
    }

    public int getCurSkinStrategy() {
        return strategy;
    }

    /**
     * The configuration the current skin is read in: Configuration.UI_MODE_NIGHT_YES for the default
     * skin and the dark ones, UI_MODE_NIGHT_NO for a "white" one, UI_MODE_NIGHT_UNDEFINED until a skin is
     * first loaded or restored (the resources then follow the system).
     */
    public int getSkinNightMode() {
        return nightMode;
    }

    /**
     * Switches to the skin called name with the given strategy and notifies the observers. An empty
     * name is the default skin.
     */
    public void loadSkin(String name, int strategy) {
        if (name == null || name.isEmpty()) {
            restoreDefaultTheme();
            return;
        }
        if (strategy != SKIN_LOADER_STRATEGY_BUILD_IN) {
            throw new IllegalArgumentException("Unsupported skin loader strategy: " + strategy);
        }
        applySkin(name, strategy);
    }

    /** Back to the app's default resources; the observers are notified. */
    public void restoreDefaultTheme() {
        applySkin("", SKIN_LOADER_STRATEGY_NONE);
    }

    private void applySkin(String name, int newStrategy) {
        int newNightMode = name.startsWith("white") ? Configuration.UI_MODE_NIGHT_NO : Configuration.UI_MODE_NIGHT_YES;
        int oldNightMode;
        synchronized (this) {
            skinName = name;
            strategy = newStrategy;
            oldNightMode = nightMode;
            nightMode = newNightMode;
        }
        SkinCompatResources.getInstance().reset();
        notifyUpdateSkin(null);
        // The first skin chosen leaves the screens as they are; a later turn from day to night (or back)
        // builds again the screens that were built in the other configuration.
        if (oldNightMode == Configuration.UI_MODE_NIGHT_UNDEFINED || oldNightMode == newNightMode) return;
        for (Activity activity : getLiveActivities()) {
            int shown = activity.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
            if (shown != newNightMode && !activity.isFinishing()) activity.runOnUiThread(activity::recreate);
        }
    }

    /** The activities created and not yet destroyed, oldest first. */
    public synchronized List<Activity> getLiveActivities() {
        List<Activity> live = new ArrayList<>();
        for (Iterator<WeakReference<Activity>> it = activities.iterator(); it.hasNext(); ) {
            Activity activity = it.next().get();
            if (activity == null) it.remove();
            else live.add(activity);
        }
        return live;
    }

    private class ActivityTracker implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            synchronized (SkinCompatManager.this) {
                activities.add(new WeakReference<>(activity));
            }
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            synchronized (SkinCompatManager.this) {
                for (Iterator<WeakReference<Activity>> it = activities.iterator(); it.hasNext(); ) {
                    Activity a = it.next().get();
                    if (a == null || a == activity) it.remove();
                }
            }
        }

        @Override public void onActivityStarted(Activity activity) { }
        @Override public void onActivityResumed(Activity activity) { }
        @Override public void onActivityPaused(Activity activity) { }
        @Override public void onActivityStopped(Activity activity) { }
        @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) { }
    }
}

// Stand-in for Android-skin-support (skin.support.content.res.SkinCompatResources): resolves a resource
// id to the current skin's version of it. With the built-in strategy the skin "x" version of a resource
// named "name" is the app's resource of the same type named "name_x"; when the skin has none, or no
// skin is loaded, the default resource is used. Either is read in the skin's configuration, by night
// or by day (SkinCompatManager.getSkinNightMode), whatever the context's.
package skin.support.content.res;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import skin.support.SkinCompatManager;

public class SkinCompatResources {
    private static final SkinCompatResources INSTANCE = new SkinCompatResources();

    /** Default id -> skin id, for the current skin; cleared when the skin changes. */
    private final ConcurrentHashMap<Integer, Integer> resolved = new ConcurrentHashMap<>();

    /** A context's configuration turned to the skin's day or night -> the application's context in it. */
    private final Map<Configuration, Context> configured = new HashMap<>();

    public static SkinCompatResources getInstance() {
        return INSTANCE;
    }

    /** Forgets the ids resolved for the previous skin. */
    public void reset() {
        resolved.clear();
        synchronized (configured) {
            configured.clear();
        }
    }

    public static int getColor(Context context, int resId) {
        return ContextCompat.getColor(INSTANCE.inSkin(context), INSTANCE.resolve(context, resId));
    }

    public static ColorStateList getColorStateList(Context context, int resId) {
        return AppCompatResources.getColorStateList(INSTANCE.inSkin(context), INSTANCE.resolve(context, resId));
    }

    public static Drawable getDrawable(Context context, int resId) {
        return AppCompatResources.getDrawable(INSTANCE.inSkin(context), INSTANCE.resolve(context, resId));
    }

    /** context itself when it is in the skin's day or night configuration, else a context that is. */
    Context inSkin(Context context) {
        int night;
        try {
            night = SkinCompatManager.getInstance().getSkinNightMode();
        } catch (IllegalStateException notInitialised) {
            return context;
        }
        Configuration own = context.getResources().getConfiguration();
        if (night == Configuration.UI_MODE_NIGHT_UNDEFINED || (own.uiMode & Configuration.UI_MODE_NIGHT_MASK) == night) {
            return context;
        }
        Configuration skin = new Configuration(own);
        skin.uiMode = (own.uiMode & ~Configuration.UI_MODE_NIGHT_MASK) | night;
        synchronized (configured) {
            Context inSkin = configured.get(skin);
            if (inSkin == null) {
                // From the application's context, so that no screen is kept alive by the cache.
                Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
                inSkin = app.createConfigurationContext(skin);
                configured.put(skin, inSkin);
            }
            return inSkin;
        }
    }

    /** The id of the current skin's resource for resId, or resId itself. */
    int resolve(Context context, int resId) {
        SkinCompatManager manager;
        try {
            manager = SkinCompatManager.getInstance();
        } catch (IllegalStateException notInitialised) {
            return resId;
        }
        String skin = manager.getCurSkinName();
        if (skin.isEmpty() || manager.getCurSkinStrategy() != SkinCompatManager.SKIN_LOADER_STRATEGY_BUILD_IN) {
            return resId;
        }
        Integer cached = resolved.get(resId);
        if (cached != null) return cached;
        int target = resId;
        Resources res = context.getResources();
        try {
            String name = res.getResourceEntryName(resId) + "_" + skin;
            int skinId = res.getIdentifier(name, res.getResourceTypeName(resId), res.getResourcePackageName(resId));
            if (skinId != 0) target = skinId;
        } catch (Resources.NotFoundException unknown) {
            // Not a resource of this app: nothing to skin.
        }
        resolved.put(resId, target);
        return target;
    }
}

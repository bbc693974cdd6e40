// Stand-in for Android-skin-support (skin.support.content.res.SkinCompatResources): resolves a resource
// id to the current skin's version of it. With the built-in strategy the skin "x" version of a resource
// named "name" is the app's resource of the same type named "name_x"; when the skin has none, or no
// skin is loaded, the default resource is used.
package skin.support.content.res;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;

import java.util.concurrent.ConcurrentHashMap;

import skin.support.SkinCompatManager;

public class SkinCompatResources {
    private static final SkinCompatResources INSTANCE = new SkinCompatResources();

    /** Default id -> skin id, for the current skin; cleared when the skin changes. */
    private final ConcurrentHashMap<Integer, Integer> resolved = new ConcurrentHashMap<>();

    public static SkinCompatResources getInstance() {
        return INSTANCE;
    }

    /** Forgets the ids resolved for the previous skin. */
    public void reset() {
        resolved.clear();
    }

    public static int getColor(Context context, int resId) {
        return ContextCompat.getColor(context, INSTANCE.resolve(context, resId));
    }

    public static ColorStateList getColorStateList(Context context, int resId) {
        return AppCompatResources.getColorStateList(context, INSTANCE.resolve(context, resId));
    }

    public static Drawable getDrawable(Context context, int resId) {
        return AppCompatResources.getDrawable(context, INSTANCE.resolve(context, resId));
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

// Stand-in for Android-skin-support (skin.support.observe.SkinObserver). In the library this is an
// interface and each activity gets its own observer; the project registers one observer itself
// (skin/SkinManager: `new SkinObserver()`), so here it is a class whose updateSkin re-applies the skin
// to every SkinCompatSupportable view of the activities that SkinCompatManager tracks.
package skin.support.observe;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import skin.support.SkinCompatManager;
import skin.support.widget.SkinCompatSupportable;

public class SkinObserver {

    public void updateSkin(SkinObservable observable, Object arg) {
        if (!(observable instanceof SkinCompatManager)) return;
        for (Activity activity : ((SkinCompatManager) observable).getLiveActivities()) {
            if (activity.getWindow() == null) continue;
            View decor = activity.getWindow().peekDecorView();
            if (decor == null) continue;
            if (android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) {
                applySkin(decor);
            } else {
                decor.post(() -> applySkin(decor));
            }
        }
    }

    /** Depth-first: a view is re-skinned before its children. */
    private static void applySkin(View view) {
        if (view instanceof SkinCompatSupportable) ((SkinCompatSupportable) view).applySkin();
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) applySkin(group.getChildAt(i));
        }
    }
}

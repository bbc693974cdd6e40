// Stand-in for AndroidAutoSize (me.jessyan.autosize.utils.ScreenUtils): screen size and status bar
// height in pixels.
package me.jessyan.autosize.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.view.WindowManager;

public final class ScreenUtils {
    private ScreenUtils() {
    }

    /** {width, height} of the whole display in pixels (system bars included). */
    public static int[] getScreenSize(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) {
            android.util.DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
            return new int[]{dm.widthPixels, dm.heightPixels};
        }
        Point size = new Point();
        wm.getDefaultDisplay().getRealSize(size);
        return new int[]{size.x, size.y};
    }

    /** The system's status_bar_height dimension in pixels, 0 when the system has none. */
    public static int getStatusBarHeight() {
        Resources system = Resources.getSystem();
        int id = system.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? system.getDimensionPixelSize(id) : 0;
    }
}

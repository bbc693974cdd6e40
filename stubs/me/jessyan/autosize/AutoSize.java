// Stand-in for AndroidAutoSize (me.jessyan.autosize.AutoSize): adapts an activity's density to the
// design width that the app declares in its manifest (meta-data "design_width_in_dp", 360 if none).
package me.jessyan.autosize;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import me.jessyan.autosize.internal.CancelAdapt;

public final class AutoSize {
    static final int DEFAULT_DESIGN_WIDTH_DP = 360;

    private AutoSize() {
    }

    /** Rescales the activity's resources to the global design width; CancelAdapt activities are left alone. */
    public static void autoConvertDensityOfGlobal(Activity activity) {
        if (activity instanceof CancelAdapt) return;
        AutoSizeCompat.autoConvertDensity(activity.getResources(), designWidthInDp(activity), true);
    }

    static int designWidthInDp(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle meta = info.metaData;
            if (meta != null && meta.getInt("design_width_in_dp", 0) > 0) return meta.getInt("design_width_in_dp");
        } catch (PackageManager.NameNotFoundException ignored) {
            // Fall through to the default.
        }
        return DEFAULT_DESIGN_WIDTH_DP;
    }
}

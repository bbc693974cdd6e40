// Stand-in for ViewPagerIndicator's dp helper (com.zhpan.indicator.utils): dp to px with the system
// display density.
package com.zhpan.indicator.utils;

import android.content.res.Resources;

public final class DensityUtils {
    private DensityUtils() {
    }

    public static float dp(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}

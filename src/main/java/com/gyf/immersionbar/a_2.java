/*
 * Writes a caller-supplied display-cutout layout mode straight into given window parameters.
 */
package com.gyf.immersionbar;

import android.view.WindowManager;

public final class a_2 {

    public static void a(WindowManager.LayoutParams params, int mode) {
        params.layoutInDisplayCutoutMode = mode;
    }

}

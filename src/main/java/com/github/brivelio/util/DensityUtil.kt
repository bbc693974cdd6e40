package com.github.brivelio.util

import android.content.Context

/** Converts density-independent sizes to pixels of the context's display. */
object DensityUtil {
    /** Pixels for [dp], rounded to the nearest whole pixel. */
    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Int =
        (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}

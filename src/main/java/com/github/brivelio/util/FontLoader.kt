package com.github.brivelio.util

import android.content.Context
import android.graphics.Typeface

/**
 * Loads typefaces from the app's assets once and keeps them; a font that cannot be read falls
 * back to the default typeface, so text is still drawn.
 */
object FontLoader {
    private val cache = HashMap<String, Typeface>()

    @JvmStatic
    fun loadTypeface(context: Context, assetPath: String): Typeface = synchronized(cache) {
        cache.getOrPut(assetPath) {
            try {
                Typeface.createFromAsset(context.assets, assetPath)
            } catch (e: RuntimeException) {
                Typeface.DEFAULT
            }
        }
    }
}

package utils

import android.content.Context
import android.text.format.Formatter
import java.io.File

/** The app's cache folders (internal and external), as shown and cleared in the settings. */
object CacheUtils {
    private fun folders(context: Context) = listOfNotNull(context.cacheDir, context.externalCacheDir)

    /** The size of everything in the cache folders, e.g. "1.23 MB". */
    @JvmStatic
    fun getCacheSize(context: Context): String {
        val bytes = folders(context).sumOf { dir -> dir.walkBottomUp().filter(File::isFile).sumOf(File::length) }
        return Formatter.formatFileSize(context, bytes)
    }

    /** Deletes what the cache folders hold; the folders themselves stay. */
    @JvmStatic
    fun clearCache(context: Context) {
        folders(context).forEach { dir -> dir.listFiles()?.forEach { it.deleteRecursively() } }
    }
}

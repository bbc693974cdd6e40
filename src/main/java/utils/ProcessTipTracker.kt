package utils

import android.app.Activity

/**
 * Remembers whether this app process has already shown its one-per-launch prompts (the update
 * check on the main screen): true on the first call in a process, false after.
 */
object ProcessTipTracker {
    private var shown = false

    @JvmStatic
    fun isNewProcess(activity: Activity): Boolean {
        if (shown) return false
        shown = true
        return true
    }
}

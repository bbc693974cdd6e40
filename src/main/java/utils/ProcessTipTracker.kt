package utils

import android.app.Activity
import android.app.Application
import java.lang.ref.WeakReference

/**
 * Remembers whether this app process has already shown its one-per-launch prompts (the update
 * check on the main screen): true on the first call in a process, false after. A process is told
 * by its Application object, of which each process has one.
 */
object ProcessTipTracker {
    private var shownIn = WeakReference<Application>(null)

    @JvmStatic
    fun isNewProcess(activity: Activity): Boolean {
        if (shownIn.get() === activity.application) return false
        shownIn = WeakReference(activity.application)
        return true
    }
}

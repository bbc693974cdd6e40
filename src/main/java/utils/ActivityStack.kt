package utils

import android.app.Activity

/**
 * The open activities, oldest first. Base activities push themselves when created and remove
 * themselves when destroyed; the rest of the app finishes screens through it (back to the main
 * screen after login or logout, and so on).
 */
object ActivityStack {
    private val activities = mutableListOf<Activity>()

    @JvmStatic fun push(activity: Activity) { if (activity !in activities) activities.add(activity) }

    @JvmStatic fun remove(activity: Activity) { activities.remove(activity) }

    /** The newest activity that is still open, or null. */
    @JvmStatic fun topActivity(): Activity? = activities.lastOrNull { !it.isFinishing }

    @JvmStatic fun finishTop() { topActivity()?.finish() }

    /** Finishes every open activity of class cls. */
    @JvmStatic fun finishActivity(cls: Class<out Activity>) = finishWhere { it.javaClass == cls }

    /** Finishes every open activity except those of class cls. */
    @JvmStatic fun finishAllExcept(cls: Class<out Activity>) = finishWhere { it.javaClass != cls }

    @JvmStatic fun finishAll() = finishWhere { true }

    private fun finishWhere(predicate: (Activity) -> Boolean) {
        activities.filter(predicate).forEach { it.finish() }
    }
}

/*
 * Forwards lifecycle start and stop events to the two supplied callbacks: onStart runs the
 * foreground action and onStop runs the background action.
 */
package utils

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class AppForegroundObserver(
    private val onAppBackgrounded: () -> Unit,
    private val onAppForegrounded: () -> Unit
) : DefaultLifecycleObserver {

    override fun onStart(owner: LifecycleOwner) {
        // 应用从后台切到前台
        onAppForegrounded()
    }

    override fun onStop(owner: LifecycleOwner) {
        // 应用从前台切到后台
        onAppBackgrounded()
    }
}

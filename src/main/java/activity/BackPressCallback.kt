/*
 * Wraps a lambda as a back-press handler, invoking it on each handled back press.
 */
package activity

import androidx.activity.OnBackPressedCallback

class BackPressCallback(isEnabled: Boolean, val callback: () -> Unit) :
    OnBackPressedCallback(isEnabled) {
    override fun handleOnBackPressed() {
        callback.invoke()
    }
}

package utils

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.inputmethod.InputMethodManager

/** Hides the soft keyboard that view's window shows. */
object KeyboardUtils {
    @JvmStatic
    fun hideKeyboard(context: Context, view: View) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}

/**
 * Tells a screen when the soft keyboard opens or closes, with its height in px. The keyboard
 * counts as open while it covers more than a quarter of the window's root view.
 */
object KeyboardUtils2 {
    interface KeyboardListener {
        fun keyBoardShow(height: Int)
        fun keyBoardHide(height: Int)
    }

    @JvmStatic
    fun register(activity: Activity, listener: KeyboardListener) {
        val root = activity.window.decorView
        var shownHeight = 0
        root.viewTreeObserver.addOnGlobalLayoutListener {
            val visible = Rect().also { root.getWindowVisibleDisplayFrame(it) }
            val covered = root.height - visible.bottom
            if (covered > root.height / 4) {
                if (shownHeight != covered) listener.keyBoardShow(covered)
                shownHeight = covered
            } else if (shownHeight != 0) {
                listener.keyBoardHide(shownHeight)
                shownHeight = 0
            }
        }
    }

    @JvmStatic fun setKeyboardListener(activity: Activity, listener: KeyboardListener) = register(activity, listener)
    @JvmStatic fun registerKeyboardListener(activity: Activity, listener: KeyboardListener) = register(activity, listener)
}

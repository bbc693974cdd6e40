package utils

import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.widget.TextView
import android.widget.Toast
import app.MyApplication

/**
 * Short toasts on the app context. One toast at a time: a new message replaces the one on screen
 * instead of queueing behind it. Blank or null messages show nothing. Safe to call from any thread
 * (the toast is posted to the main thread).
 */
object ToastUtils2 {
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }
    private var toast: Toast? = null

    @JvmStatic
    fun showToast(msg: CharSequence?) = showToastWithIconRes(msg, false, 0)

    @JvmStatic
    fun show(msg: CharSequence?) = showToast(msg)

    @JvmStatic
    fun toastInfo(msg: CharSequence?) = showToast(msg)

    @JvmStatic
    fun showMessage(msg: CharSequence?) = showToast(msg)

    /** With showIcon the toast has no default icon of its own: only [showToastWithIconRes] draws one. */
    @JvmStatic
    fun showToastOptionalIcon(msg: CharSequence?, showIcon: Boolean) = showToastWithIconRes(msg, showIcon, 0)

    /** Shows msg with iconRes above it when showIcon is true and iconRes is not 0. */
    @JvmStatic
    fun showToastWithIconRes(msg: CharSequence?, showIcon: Boolean, iconRes: Int) {
        if (msg.isNullOrBlank()) return
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler.post { showToastWithIconRes(msg, showIcon, iconRes) }
            return
        }
        cancel()
        val context = MyApplication.instance
        toast = if (showIcon && iconRes != 0) {
            Toast(context).apply {
                view = TextView(context).apply {
                    text = msg
                    gravity = Gravity.CENTER
                    setCompoundDrawablesWithIntrinsicBounds(0, iconRes, 0, 0)
                }
                duration = Toast.LENGTH_SHORT
            }
        } else {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT)
        }
        toast?.show()
    }

    /** Hides the toast on screen, if any (the main screen calls this when it is destroyed). */
    @JvmStatic
    fun cancel() {
        toast?.cancel()
        toast = null
    }
}

/** Other names the code uses for [ToastUtils2]. */
typealias ToastUtil = ToastUtils2
typealias UiUtils = ToastUtils2

fun String.toast() = ToastUtils2.showToast(this)

fun String.showToast() = ToastUtils2.showToast(this)

fun String.ToastShortMsg() = ToastUtils2.showToast(this)

fun showErrorToast(msg: String?) = ToastUtils2.showToast(msg)

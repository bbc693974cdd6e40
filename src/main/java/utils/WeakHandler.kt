package utils

import android.os.Handler
import android.os.Looper
import android.os.Message
import java.lang.ref.WeakReference

/**
 * A Handler whose queued messages do not keep the screen alive: the inner Handler (which every
 * queued Message points to) holds the callback only weakly, while this object, owned by the
 * screen, holds it strongly. Messages that arrive after the owner is gone are dropped.
 */
class WeakHandler(looper: Looper = Looper.getMainLooper(), callback: Handler.Callback) {
    private val strongCallback = callback
    private val handler = ExecHandler(looper, WeakReference(strongCallback))

    private class ExecHandler(looper: Looper, private val callback: WeakReference<Handler.Callback>) : Handler(looper) {
        override fun handleMessage(msg: Message) {
            callback.get()?.handleMessage(msg)
        }
    }

    fun sendMessage(msg: Message) = handler.sendMessage(msg)
    fun sendMessageDelayed(msg: Message, delayMillis: Long) = handler.sendMessageDelayed(msg, delayMillis)
    fun sendEmptyMessage(what: Int) = handler.sendEmptyMessage(what)
    fun sendEmptyMessageDelayed(what: Int, delayMillis: Long) = handler.sendEmptyMessageDelayed(what, delayMillis)
    fun postDelayed(r: Runnable, delayMillis: Long) = handler.postDelayed(r, delayMillis)
    fun hasMessages(what: Int) = handler.hasMessages(what)
    fun removeMessages(what: Int) = handler.removeMessages(what)
    fun removeCallbacksAndMessages(token: Any?) = handler.removeCallbacksAndMessages(token)
}

package http

import java.io.IOException
import okhttp3.Call
import okhttp3.EventListener
import utils.LogUtils

/**
 * OkHttp event listener for the main API client: logs how long each call took and why it failed.
 */
object EventListenerFactoryHolder {
    @JvmField
    val FACTORY = EventListener.Factory { CallTimer() }

    private class CallTimer : EventListener() {
        private var start = 0L

        override fun callStart(call: Call) {
            start = System.nanoTime()
        }

        override fun callEnd(call: Call) {
            LogUtils.d("http", "call ${call.request().url} took ${(System.nanoTime() - start) / 1_000_000} ms")
        }

        override fun callFailed(call: Call, ioe: IOException) {
            LogUtils.w("http", "call ${call.request().url} failed: $ioe")
        }
    }
}

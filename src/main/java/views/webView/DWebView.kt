package views.webView

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.webkit.JavascriptInterface
import android.webkit.WebView
import org.json.JSONArray
import org.json.JSONObject
import org.json.JSONTokener
import java.lang.reflect.Method
import java.util.concurrent.atomic.AtomicInteger

/**
 * A WebView with a two-way JavaScript bridge in the dsbridge wire format that the app's web pages
 * speak.
 *
 * Page to app: the page calls `window._dsbridge.call("ns.method", '{"data":arg,"_dscbstub":"cb"}')`.
 * The method named `method` (marked @JavascriptInterface) of the object added under namespace `ns`
 * with [addJavascriptObject] is run with `arg`. A one-parameter method answers at once with
 * `{"code":0,"data":result}`. A method with a second [CompletionHandler] parameter answers later:
 * its handler calls the page's `window.cb(value)`. An unknown method answers `{"code":-1}`.
 *
 * App to page: [callHandler] sends `window._handleMessageFromNative({callbackId, method, data})`,
 * and the page sends its result back through the built-in `_dsb.returnValue`.
 */
@SuppressLint("SetJavaScriptEnabled", "JavascriptInterface", "AddJavascriptInterface")
class DWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : WebView(context, attrs) {

    /**
     * Receives what a JavaScript handler called by [callHandler] returned. The value is the
     * page's JSON value as Kotlin sees it (String, Int, Boolean, JSONObject... or null); a
     * callback declares the type it expects and gets a ClassCastException if the page sends another.
     */
    fun interface OnReturnValue<in T> {
        fun onValue(value: T)
    }

    private val objects = HashMap<String, Any>()
    private val pending = HashMap<Int, OnReturnValue<Nothing?>>()
    private val nextId = AtomicInteger()
    private val main = Handler(Looper.getMainLooper())

    init {
        settings.javaScriptEnabled = true
        objects["_dsb"] = InternalApi()
        super.addJavascriptInterface(Bridge(), "_dsbridge")
    }

    /** Makes [obj]'s @JavascriptInterface methods callable from the page as `namespace.method`. */
    fun addJavascriptObject(obj: Any, namespace: String?) {
        objects[namespace.orEmpty()] = obj
    }

    /** Calls the page's JavaScript handler [method] with [args]; [handler] gets its return value. */
    fun callHandler(method: String, args: Array<*>?, handler: OnReturnValue<Nothing?>?) {
        val id = nextId.incrementAndGet()
        if (handler != null) synchronized(pending) { pending[id] = handler }
        val info = JSONObject()
            .put("callbackId", id)
            .put("method", method)
            .put("data", JSONArray(args.orEmpty().map { JSONObject.wrap(it) }).toString())
        runOnMain { evaluateJavascript("window._handleMessageFromNative($info)", null) }
    }

    /** Asks the page whether it registered a JavaScript handler named [handlerName]. */
    fun hasJavascriptMethod(handlerName: String, existCallback: OnReturnValue<Boolean>) {
        callHandler("_hasJavascriptMethod", arrayOf(handlerName), OnReturnValue<Any?> { existCallback.onValue(it == true) })
    }

    /** Runs a bridge call from the page; exposed for the JavaScript interface and for tests. */
    fun dispatch(methodName: String, argStr: String?): String {
        val fail = JSONObject().put("code", -1).put("data", "").toString()
        val dot = methodName.lastIndexOf('.')
        val target = objects[if (dot < 0) "" else methodName.substring(0, dot)] ?: return fail
        val name = methodName.substring(dot + 1)
        val args = argStr?.takeIf { it.isNotBlank() }?.let { JSONObject(it) } ?: JSONObject()
        val data = args.opt("data").takeUnless { it == JSONObject.NULL }
        val method = target.bridgeMethod(name) ?: return fail
        return try {
            if (method.parameterTypes.size == 2) {
                val callback = args.optString("_dscbstub")
                method.invoke(target, data, CompletionHandler<Any?> { answer(callback, it) })
                JSONObject().put("code", 0).toString()
            } else {
                val result = if (method.parameterTypes.isEmpty()) method.invoke(target) else method.invoke(target, data)
                JSONObject().put("code", 0).put("data", JSONObject.wrap(result) ?: "").toString()
            }
        } catch (e: Exception) {
            fail
        }
    }

    private fun answer(callback: String, value: Any?) {
        if (callback.isEmpty()) return
        val payload = JSONObject().put("data", JSONObject.wrap(value) ?: JSONObject.NULL)
        val cb = JSONObject.quote(callback)
        runOnMain { evaluateJavascript("try{window[$cb]($payload.data);delete window[$cb];}catch(e){}", null) }
    }

    private fun Any.bridgeMethod(name: String): Method? = javaClass.methods.firstOrNull {
        it.name == name && it.isAnnotationPresent(JavascriptInterface::class.java) && it.parameterTypes.size <= 2
    }

    private fun runOnMain(block: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) block() else main.post(block)
    }

    private inner class Bridge {
        @JavascriptInterface
        fun call(methodName: String, argStr: String?): String = dispatch(methodName, argStr)
    }

    /** Built-in namespace `_dsb`: the page's answers to [callHandler]. */
    private inner class InternalApi {
        @JavascriptInterface
        fun returnValue(data: Any?) {
            val obj = data as? JSONObject ?: return
            val id = obj.optInt("id")
            val done = obj.optBoolean("complete", true)
            val handler = synchronized(pending) { if (done) pending.remove(id) else pending[id] } ?: return
            val value = obj.opt("data").let { if (it is String) runCatching { JSONTokener(it).nextValue() }.getOrDefault(it) else it }
            @Suppress("UNCHECKED_CAST")
            runOnMain { (handler as OnReturnValue<Any?>).onValue(value.takeUnless { it == JSONObject.NULL }) }
        }
    }
}

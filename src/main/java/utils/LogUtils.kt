package utils

import android.util.Log
import app.MyApplication
import java.io.File

/**
 * The app's log. Every form takes either (message) or (tag, message): with two arguments the first
 * is the tag, with one the tag is "LogUtils". Messages may be null (an exception's message) and
 * are written as "null". The forms named after toasts also show the message through [ToastUtils2].
 * Each line also goes to the day's file in the app's `XLog` folder, `dratebex_yyyyMMdd.xlog`, which the log
 * screen (activity/LogActivity) lists and uploads.
 */
object LogUtils {
    private const val TAG = "LogUtils"

    private fun write(priority: Int, args: Array<out Any?>) {
        val tag = if (args.size > 1) args[0]?.toString() ?: TAG else TAG
        Log.println(priority, tag, args.lastOrNull().toString())
        append(priority, tag, args.lastOrNull().toString())
    }

    /** Appends one line to the day's log file; with no app yet or no storage the line stays in logcat only. */
    @Synchronized
    private fun append(priority: Int, tag: String, message: String) {
        runCatching {
            val now = System.currentTimeMillis()
            val dir = MyApplication.instance.getExternalFilesDir("XLog") ?: return
            File(dir, "dratebex_${DateUtils.formatMillis(now, "yyyyMMdd")}.xlog").appendText(
                "${DateUtils.formatMillis(now, "yyyy-MM-dd HH:mm:ss.SSS")} ${"VDIWEA"[priority - Log.VERBOSE]}/$tag: $message\n"
            )
        }
    }

    private fun toastAndLog(msg: Any?) {
        write(Log.WARN, arrayOf(msg))
        ToastUtils2.showToast(msg?.toString())
    }

    @JvmStatic fun e(vararg args: Any?) = write(Log.ERROR, args)
    @JvmStatic fun error(vararg args: Any?) = write(Log.ERROR, args)
    @JvmStatic fun logError(vararg args: Any?) = write(Log.ERROR, args)
    @JvmStatic fun errorWithTag(vararg args: Any?) = write(Log.ERROR, args)
    @JvmStatic fun logErrorWithTag(vararg args: Any?) = write(Log.ERROR, args)
    @JvmStatic fun errorTag(vararg args: Any?) = write(Log.ERROR, args)
    @JvmStatic fun tagError(vararg args: Any?) = write(Log.ERROR, args)
    @JvmStatic fun printError(vararg args: Any?) = write(Log.ERROR, args)
    @JvmStatic fun logException(vararg args: Any?) = write(Log.ERROR, args)
    @JvmStatic fun logFailure(vararg args: Any?) = write(Log.ERROR, args)

    @JvmStatic fun w(vararg args: Any?) = write(Log.WARN, args)
    @JvmStatic fun w(message: Any?) = write(Log.WARN, arrayOf(message))
    @JvmStatic fun warn(vararg args: Any?) = write(Log.WARN, args)
    @JvmStatic fun warning(vararg args: Any?) = write(Log.WARN, args)
    @JvmStatic fun logWarn(vararg args: Any?) = write(Log.WARN, args)
    @JvmStatic fun logWarning(vararg args: Any?) = write(Log.WARN, args)

    @JvmStatic fun i(vararg args: Any?) = write(Log.INFO, args)
    @JvmStatic fun i(message: Any?) = write(Log.INFO, arrayOf(message))
    @JvmStatic fun info(vararg args: Any?) = write(Log.INFO, args)
    @JvmStatic fun logInfo(vararg args: Any?) = write(Log.INFO, args)
    @JvmStatic fun printInfo(vararg args: Any?) = write(Log.INFO, args)
    @JvmStatic fun logNetwork(vararg args: Any?) = write(Log.INFO, args)

    @JvmStatic fun d(vararg args: Any?) = write(Log.DEBUG, args)
    @JvmStatic fun h(vararg args: Any?) = write(Log.DEBUG, args)
    @JvmStatic fun debug(vararg args: Any?) = write(Log.DEBUG, args)
    @JvmStatic fun logDebug(vararg args: Any?) = write(Log.DEBUG, args)
    @JvmStatic fun log(vararg args: Any?) = write(Log.DEBUG, args)
    @JvmStatic fun logMessage(vararg args: Any?) = write(Log.DEBUG, args)
    @JvmStatic fun logWithTag(vararg args: Any?) = write(Log.DEBUG, args)
    @JvmStatic fun logTagged(vararg args: Any?) = write(Log.DEBUG, args)
    @JvmStatic fun logTag(vararg args: Any?) = write(Log.DEBUG, args)
    @JvmStatic fun tagged(vararg args: Any?) = write(Log.DEBUG, args)
    @JvmStatic fun printLog(vararg args: Any?) = write(Log.DEBUG, args)
    @JvmStatic fun printWithTag(vararg args: Any?) = write(Log.DEBUG, args)

    /** Logs message only when flag is set (ToastUtils.logWithFlag passes its debug switch). */
    @JvmStatic fun printLogWithFlag(message: String?, flag: Boolean) { if (flag) write(Log.DEBUG, arrayOf(message)) }

    @JvmStatic fun show(msg: Any?) = toastAndLog(msg)
    @JvmStatic fun toast(msg: Any?) = toastAndLog(msg)
    @JvmStatic fun showToast(msg: Any?) = toastAndLog(msg)
    @JvmStatic fun showMessage(msg: Any?) = toastAndLog(msg)
    @JvmStatic fun showError(msg: Any?) = toastAndLog(msg)
    @JvmStatic fun showErrorToast(msg: Any?) = toastAndLog(msg)
    @JvmStatic fun showWarning(msg: Any?) = toastAndLog(msg)
    @JvmStatic fun toastError(msg: Any?) = toastAndLog(msg)
    @JvmStatic fun toastBlankMessage(msg: Any?) = toastAndLog(msg)
}

/** Other names the code uses for [LogUtils]. */
typealias AppLogger = LogUtils
typealias LogUtil = LogUtils
typealias LogHelper = LogUtils

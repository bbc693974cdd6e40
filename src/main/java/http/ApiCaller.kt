/*
 * Wraps a suspend HTTP call so it runs on the IO dispatcher, and turns any exception it throws
 * into an HttpResult through HttpErrorMapper after logging it. requestSafe and
 * requestSafeWithCache then pass every result whose code is not 1 to handleError, which chooses a
 * reaction by code. requestSafeAlt returns the result without that step. handleError runs its UI
 * blocks on the Main dispatcher, while its toast calls through LogUtils are made on the caller's
 * dispatcher.
 */
package http

import activity.LoginCounterRedirect
import activity.LoginRedirect
import activity.MessageToastWithText
import activity.ParamErrorToast
import activity.ResultMessageToast
import activity.ServerErrorToast
import android.content.Context

import bean.HttpResult

import com.orhanobut.hawk.Hawk

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import utils.LogUtils

/**
 * Runs the request on the IO dispatcher; failures are mapped to an error result and handled.
 */
suspend inline fun <T> requestSafe(
    context: Context,
    crossinline function: suspend CoroutineScope.() -> HttpResult<T>,
): HttpResult<T> {
    return withContext(Dispatchers.IO) {
        var httpResult: HttpResult<T>
        try {
            // The lambda gets the withContext scope as its receiver, so the request runs on IO.
            httpResult = function.invoke(this)
        } catch (e: Throwable) {
            // Catching Throwable also catches errors and cancellation exceptions, so they come
            // back as an ordinary result and are not rethrown.
            httpResult = HttpErrorMapper.fromThrowable(context, e)
            LogUtils.logError("ApiCaller", e.message)
        }

        // Only code 1 skips handling. Passing true here means a 402 result always triggers
        // LoginCounterRedirect.
        if (httpResult.code != 1) {
            handleError(context, true, httpResult)
        }
        httpResult
    }
}

/**
 * Same as [requestSafe], but the 402 handling can be switched off.
 * @param context 上下文
 * @param useCache 是否处理402
 * @param function 接口回调方法
 * @return HttpResult 返回结果
 */
suspend inline fun <T> requestSafeWithCache(
    context: Context,
    useCache: Boolean,
    crossinline function: suspend CoroutineScope.() -> HttpResult<T>,
): HttpResult<T> {
    return withContext(Dispatchers.IO) {
        var httpResult: HttpResult<T>
        try {
            httpResult = function.invoke(this)
        } catch (e: Throwable) {
            httpResult = HttpErrorMapper.fromThrowable(context, e)
            LogUtils.logError("ApiCaller", e.message)
        }

        if (httpResult.code != 1) {
            // When useCache is false, a 402 result is returned with no redirect. All other codes
            // are handled the same way as in requestSafe.
            handleError(context, useCache, httpResult)
        }
        httpResult
    }
}

/**
 * 包装的Kotlin协程
 */
suspend inline fun <T> requestSafeAlt(
    context: Context,
    crossinline function: suspend CoroutineScope.() -> HttpResult<T>,
): HttpResult<T> {
    return withContext(Dispatchers.IO) {
        var httpResult: HttpResult<T>
        try {
            httpResult = function.invoke(this)
        } catch (e: Throwable) {
            httpResult = HttpErrorMapper.fromThrowable(context, e)
            LogUtils.logError("ApiCaller", e.message)
        }
        // No handleError call is made here, so the caller must check code itself.
        httpResult
    }
}

/**
 * handle error for http result
 */
suspend inline fun <T> handleError(context: Context?, useCache: Boolean, result: HttpResult<T>) {
    when (result.code) {
        6 -> {
            LogUtils.toastError("---->数据拉取失败")
        }

        400 -> {
            withContext(Dispatchers.Main, ParamErrorToast())
        }

        401 -> {
            withContext(Dispatchers.Main, LoginRedirect(context, result))
        }

        402 -> {
            if (useCache) {
                withContext(Dispatchers.Main, LoginCounterRedirect(context, result))
            }
        }

        500 -> {
            withContext(Dispatchers.Main, ServerErrorToast())
        }

        504 -> {
            LogUtils.toast("断网中，没有网络缓存")
        }

        4000 -> {
            // If the key is missing it defaults to 1, so the message toast shows unless some other
            // status was stored.
            val networkStatus = Hawk.get<Int>("networkStatus", 1)
            if (networkStatus == 1) {
                withContext(Dispatchers.Main, ResultMessageToast(result))
            }
        }

        4001 -> {
            LogUtils.toast("网络连接超时或者网络连接不可达")
        }

        4002 -> {
            LogUtils.toastError("IO异常")
        }

        else -> {
            // These three codes pass silently. Any other unlisted code shows msg on Main, or
            // nothing if msg is null.
            if (result.code != 1010110 && result.code != 1010109 && result.code != 1010602) {
                result.msg?.let {
                    withContext(Dispatchers.Main, MessageToastWithText(it))
                }
            }
        }
    }
}

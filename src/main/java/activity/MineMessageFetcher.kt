/*
 * Calls readAllMessage on the cached API service for the activity, then chooses a side effect from
 * the result code and returns the result unchanged. A thrown error becomes an HttpResult through
 * HttpErrorMapper, so it passes through the same code checks as a returned one. Code 1 does
 * nothing, code 6 only logs, and other codes either log or run a task object on the main
 * dispatcher. The class is itself a suspend function of CoroutineScope, so it can be passed where
 * such a block is expected.
 */
package activity

import android.content.Context

import bean.HttpResult

import com.orhanobut.hawk.Hawk

import http.HttpErrorMapper
import http.ApiServiceFactory

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import utils.LogUtils

class MineMessageFetcher(
    private val context: Context,
    private val activity: MineMessageActivity
) : suspend (CoroutineScope) -> HttpResult<Any> {

    override suspend fun invoke(scope: CoroutineScope): HttpResult<Any> {
        // Catching Throwable means no exception escapes this call; the caller always gets an
        // HttpResult back.
        val result: HttpResult<Any> = try {
            ApiServiceFactory.getCachedService(activity).readAllMessage()
        } catch (e: Throwable) {
            val apiException = HttpErrorMapper.fromThrowable<Any>(context, e)
            LogUtils.e("ApiCaller", e.message)
            apiException
        }
        if (result.code != 1) {
            if (result.code != 6) {
                when (result.code) {
                    500 -> {
                        // Each withContext branch runs its task object on the main dispatcher and
                        // suspends this call until the task finishes.
                        withContext(Dispatchers.Main, ServerErrorToast())
                    }
                    504 -> {
                        LogUtils.w("断网中，没有网络缓存")
                    }
                    400 -> {
                        withContext(Dispatchers.Main, ParamErrorToast())
                    }
                    401 -> {
                        withContext(Dispatchers.Main, NavigateToLogin(context, result))
                    }
                    402 -> {
                        withContext(Dispatchers.Main, NavigateToLoginCounter(context, result))
                    }
                    4000 -> {
                        // With no stored networkStatus the default 1 applies, so the message is
                        // shown; a stored 0 skips it.
                        val status1 = Hawk.get<Int>("networkStatus", 1)
                        if (status1 == 1) {
                            withContext(Dispatchers.Main, ShowMessageTask(result))
                        }
                    }
                    4001 -> {
                        LogUtils.w("网络连接超时或者网络连接不可达")
                    }
                    4002 -> {
                        LogUtils.e("IO异常")
                    }
                    else -> {
                        // These business codes are handled by the caller and show no message
                        if (result.code != 1010110 && result.code != 1010109 && result.code != 1010602) {
                            // Any other code shows its msg, and a null msg shows nothing.
                            result.msg?.let { msg ->
                                withContext(Dispatchers.Main, ShowStringTask(msg))
                            }
                        }
                    }
                }
            } else {
                LogUtils.e("---->数据拉取失败")
            }
        }
        // The result is returned whatever its code, so the caller can still act on it after the
        // side effect.
        return result
    }
}

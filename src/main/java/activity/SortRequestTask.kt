/*
 * Calls putSortOptionals with the given map, reacts to the returned code, then returns the result.
 * A thrown exception is logged and turned into a result by HttpErrorMapper, so that code is
 * handled too. Toasts and login redirects run on the main dispatcher; other codes only log or do
 * nothing.
 */
package activity

import android.content.Context

import bean.HttpResult

import http.ApiServiceFactory
import http.HttpErrorMapper

import com.orhanobut.hawk.Hawk

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import utils.LogUtils

/**
 * The context is used for error mapping and redirects, the activity for obtaining the cached API
 * service.
 */
internal class SortRequestTask(
    private val context: Context,
    private val activity: OptionalEditActivity,
    private val map: HashMap<String, Any>
) {
    suspend operator fun invoke(): HttpResult<Any> {
        var result: HttpResult<Any>
        try {
            result = ApiServiceFactory.getCachedService(activity).putSortOptionals(map)
        } catch (throwable: Throwable) {
            result = HttpErrorMapper.fromThrowable(context, throwable)
            LogUtils.logWithTag("ApiCaller", throwable.message)
        }
        // Anything but success is reported to the user or the log depending on its code
        when {
            // Code 1 needs no reaction; SaveSortTask treats it as success.
            result.code == 1 -> {}
            result.code == 6 -> LogUtils.logError("---->数据拉取失败")
            result.code == 500 -> {
                withContext(Dispatchers.Main) {
                    ServerErrorToastTask().invoke()
                }
            }
            result.code == 504 -> LogUtils.logMessage("断网中，没有网络缓存")
            result.code == 400 -> {
                withContext(Dispatchers.Main) {
                    ParamErrorToastTask().invoke()
                }
            }
            result.code == 401 -> {
                withContext(Dispatchers.Main) {
                    LoginRedirectTask(context, result).invoke()
                }
            }
            result.code == 402 -> {
                withContext(Dispatchers.Main) {
                    LoginCounterRedirectTask(context, result).invoke()
                }
            }
            // Since when takes the first match, every code besides 1, 6, 500, 504, 400, 401, 402
            // and 4000 lands here; for example 4002 logs an error and 403 toasts its msg.
            result.code != 4000 -> {
                if (result.code != 4001) {
                    if (result.code != 4002) {
                        // Codes 1010110, 1010109 and 1010602 fall through every check and produce
                        // no output.
                        if (result.code != 1010110) {
                            if (result.code != 1010109) {
                                if (result.code != 1010602) {
                                    val msg = result.msg
                                    if (msg != null) {
                                        withContext(Dispatchers.Main) {
                                            MessageToastTask(msg).invoke()
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        LogUtils.logError("IO异常")
                    }
                } else {
                    LogUtils.logMessage("网络连接超时或者网络连接不可达")
                }
            }
            else -> {
                // Only code 4000 gets here; its msg is toasted when stored networkStatus is 1,
                // which is also the default when unset.
                val networkStatus = Hawk.get("networkStatus", 1)
                if (networkStatus == 1) {
                    withContext(Dispatchers.Main) {
                        ResultMessageToastTask(result).invoke()
                    }
                }
            }
        }
        return result
    }
}

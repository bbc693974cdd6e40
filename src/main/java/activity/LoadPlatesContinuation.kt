/*
 * Fetches a page of hot plates for ConceptPlateActivity as a suspending function over a
 * CoroutineScope, so an instance can be passed wherever such a block is expected. invoke calls
 * getHotPlat with the given map through the cached service. Any throwable is turned into an error
 * HttpResult by HttpErrorMapper and logged. Both paths then pass through afterError, which reacts
 * to the code on the main thread and returns the same result.
 */
package activity

import android.content.Context
import bean.HttpResult
import bean.PageListBean
import bean.PlateBean
import com.orhanobut.hawk.Hawk
import http.HttpErrorMapper
import http.ApiServiceFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils
import utils.ToastUtils

class LoadPlatesContinuation(
    private val context: Context,
    private val activity: ConceptPlateActivity,
    private val map: HashMap<String, Any>
) : suspend (CoroutineScope) -> HttpResult<PageListBean<PlateBean>> {
    override suspend fun invoke(scope: CoroutineScope): HttpResult<PageListBean<PlateBean>> {
        // The empty runCatching yields Unit, so mapCatching wraps the network call and catches
        // whatever it throws.
        val result = kotlin.runCatching {
        }.mapCatching {
            ApiServiceFactory.getCachedService(activity).getHotPlat(map)
        }.getOrElse {
            val errorResult: HttpResult<PageListBean<PlateBean>> =
                HttpErrorMapper.fromThrowable(context, it)
            LogUtils.e(
                "ApiCaller",
                it.message
            )
            // Returning from inside getOrElse leaves invoke early, so the error result is never
            // assigned to result.
            return afterError(errorResult)

        }

        return afterError(result)
    }

    private suspend fun afterError(result: HttpResult<PageListBean<PlateBean>>): HttpResult<PageListBean<PlateBean>> {

        // Codes 1 and 6 return before the when, so they never trigger any UI reaction.
        if (result.code == 1) {
            return result
        } else if (result.code == 6) {
            LogUtils.d("---->数据拉取失败")
            return result
        }

        // 504, 4001 and 4002 only log and fall through to the final return, as do the three codes
        // excluded in else. Every other branch returns on its own.
        when (result.code) {
            504 -> {
                LogUtils.w("断网中，没有网络缓存")
            }

            401 -> {
                withContext(Dispatchers.Main, OpenLoginActivityBlock(context, result))
                return result
            }

            402 -> {
                withContext(Dispatchers.Main, OpenLoginCounterActivityBlock(context, result))
                return result
            }

            500 -> {
                withContext(Dispatchers.Main, ShowServerError())
                return result
            }

            400 -> {
                withContext(Dispatchers.Main, ShowParamError())
                return result
            }

            4000 -> {
                // The toast is shown only when the stored flag is 1. If the key is absent, the
                // default of 1 also shows it.
                val networkStatus = Hawk.get("networkStatus", 1)
                if (networkStatus == 1) {
                    withContext(Dispatchers.Main) {
                        ToastUtils.show(result.msg)
                    }
                }
                return result
            }

            4001 -> {
                LogUtils.w("网络连接超时或者网络连接不可达")
            }

            4002 -> {
                LogUtils.d("IO异常")
            }

            else -> {
                // These codes are not shown to the user
                if (result.code != 1010110
                    && result.code != 1010109
                    && result.code != 1010602
                ) {
                    val msg = result.msg
                    if (msg != null) {
                        withContext(Dispatchers.Main) {
                            ToastUtils.show(msg)
                        }
                    }
                    return result
                }
            }
        }
        return result
    }
}

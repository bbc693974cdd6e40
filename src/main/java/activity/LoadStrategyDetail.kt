/*
 * Fetches the detail of one strategy on the IO dispatcher and routes the response by its code.
 * Then, on the main dispatcher, it either binds the details or hides the loading state. A thrown
 * exception is turned into an HttpResult, so every path ends with a result object. Non-success
 * codes may redirect, toast or only log on Dispatchers.Main before that result is returned.
 */
package activity

import bean.HttpResult
import bean.StrategyBean
import bean.StrategyDetailBean

import com.orhanobut.hawk.Hawk

import http.HttpErrorMapper
import http.ApiServiceFactory

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import utils.LogUtils

/**
 * 拉取并展示策略详情。
 */
class LoadStrategyDetail(
    private val bean: StrategyBean,
    private val activity: StrategyDetailsActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The request sends only the strategy id, under the key "strategyId".
        val map = hashMapOf<String, Any>(
            "strategyId" to bean.id
        )
        var result = withContext(Dispatchers.IO) {
            var b: HttpResult<StrategyDetailBean>
            try {
                b = ApiServiceFactory.getCachedService(activity).getStrategyInfo(map)
            } catch (t: Throwable) {
                // Mapping the throwable keeps `b` assigned, so the code checks below also cover
                // network failures.
                b = HttpErrorMapper.fromThrowable(activity, t)
                LogUtils.e("ApiCaller", t.message)
            }
            // Code 1 counts as success and skips all error handling.
            if (b.code == 1) return@withContext b
            when (b.code) {
                401 -> {
                    // The redirect runs on Main from inside the IO block, and `b` is still
                    // returned so the final step hides loading.
                    withContext(Dispatchers.Main, LoginRedirectCoroutine(activity, b))
                    return@withContext b
                }

                402 -> {
                    withContext(Dispatchers.Main, LoginCounterRedirectCoroutine(activity, b))
                    return@withContext b
                }

                4000 -> {
                    // Hawk falls back to 1 when nothing is stored, so the toast shows unless
                    // another value was saved.
                    val networkStatus: Int? = Hawk.get("networkStatus", 1)
                    if (networkStatus == 1) {
                        withContext(Dispatchers.Main, ResultMessageToastCoroutine(b))
                    }
                }

                4001 -> {
                    LogUtils.i("网络连接超时或者网络连接不可达")
                }

                4002 -> {
                    LogUtils.w("IO异常")
                }

                6 -> {
                    LogUtils.w("---->数据拉取失败")
                }

                400 -> withContext(Dispatchers.Main, ParamErrorToastCoroutine())

                500 -> withContext(Dispatchers.Main, ServerErrorToastCoroutine())

                504 -> {
                    LogUtils.i("断网中，没有网络缓存")
                }

                else -> {
                    // These three codes get no toast; any other code shows `msg` only when it is
                    // non-null.
                    if (b.code != 1010110 && b.code != 1010109 && b.code != 1010602) {
                        val msg = b.msg
                        if (msg != null) {
                            withContext(Dispatchers.Main, MessageToastCoroutine(msg))
                        }
                    }
                }
            }
            b
        }
        // Only code 1 reaches DetailsBindCoroutine; every other code, including ones already
        // handled above, hides the loading view.
        if (result.code == 1) {
            withContext(Dispatchers.Main, DetailsBindCoroutine(activity, result))
        } else {
            withContext(Dispatchers.Main, HideLoadingCoroutine(activity))
        }
    }
}

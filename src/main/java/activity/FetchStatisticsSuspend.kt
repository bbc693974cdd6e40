/*
 * Fetches the statistics page for one strategy and reacts to the result code before returning it.
 * The strategy id goes into a parameter map for getStrategyAnalysis, called on the service from
 * ApiServiceFactory.getCachedService(activity). Any throwable is turned into an error result by
 * HttpErrorMapper, so the code checks below always receive an HttpResult. A code of 1 passes
 * straight through. Other codes are logged, shown as toasts on the main thread, or open a login
 * screen that carries the code. The same result object is returned in every case, so callers must
 * check its code themselves.
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import bean.HttpResult
import bean.PageListBean
import bean.StrategyBean
import bean.StrategyStatisticsBean

import com.orhanobut.hawk.Hawk

import http.ApiServiceFactory
import http.HttpErrorMapper

import java.util.HashMap

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import utils.LogUtils
import utils.ToastUtils

class FetchStatisticsSuspend(
    private val context: Context?,
    private val strategyBean: StrategyBean,
    private val activity: StrategyDetailsActivity
) : suspend (CoroutineScope) -> HttpResult<PageListBean<StrategyStatisticsBean>> {

    override suspend fun invoke(scope: CoroutineScope): HttpResult<PageListBean<StrategyStatisticsBean>> {
        val request: HttpResult<PageListBean<StrategyStatisticsBean>> =
            try {
                // The only request parameter is strategyId, taken from strategyBean.id.
                val paramsMap = HashMap<String, Any>()
                paramsMap["strategyId"] = strategyBean.id
                ApiServiceFactory.getCachedService(
                    activity
                ).getStrategyAnalysis(
                    paramsMap
                )
            } catch (e: Throwable) {
                val errorResult: HttpResult<PageListBean<StrategyStatisticsBean>> =
                    HttpErrorMapper.fromThrowable(context, e)
                // This logs the original exception message, which may be null, after the mapper
                // has already built the error result.
                LogUtils.logWithTag("ApiCaller", e.message)
                errorResult
            }

        if (request.code != 1) {
            when (request.code) {
                6 -> {
                    LogUtils.logError("---->数据拉取失败")
                }

                4000 -> {
                    // 网络状态为 1 时才提示
                    val networkEvent = Hawk.get("networkStatus", 1)
                    if (networkEvent == 1
                    ) {
                        // Toasts and activity starts run inside withContext(Dispatchers.Main),
                        // while the request and logging stay on the caller's dispatcher.
                        withContext(Dispatchers.Main) {
                            ToastUtils.showToast(request.msg)
                        }
                    }
                }

                4001 -> {
                    LogUtils.logWarn("网络连接超时或者网络连接不可达")
                }

                4002 -> {
                    LogUtils.logError("IO异常")
                }

                500 -> {
                    withContext(Dispatchers.Main) { ToastUtils.showToast("server error") }
                }

                400 -> {
                    withContext(Dispatchers.Main) { ToastUtils.showToast("param error") }
                }

                401 -> {
                    withContext(Dispatchers.Main) {
                        // With a null context nothing is started, and the result is still returned
                        // unchanged.
                        context?.let {
                            val intent = Intent(it, LoginActivity::class.java)
                            val bundle = Bundle()
                            bundle.putInt("code", request.code)

                            intent.putExtras(bundle)
                            it.startActivity(intent)
                        }
                    }
                }

                402 -> {
                    withContext(Dispatchers.Main) {
                        context?.let {
                            // Code 402 opens LoginCounterActivity instead of LoginActivity, with
                            // the same int extra under "code".
                            val intent = Intent(it, LoginCounterActivity::class.java)
                            val bundle = Bundle()
                            bundle.putInt("code", request.code)

                            intent.putExtras(bundle)
                            it.startActivity(intent)
                        }
                    }
                }

                504 -> {
                    LogUtils.logWarn("断网中，没有网络缓存")
                }

                else -> {
                    // Codes 1010110, 1010109 and 1010602 produce no toast, and neither does a null
                    // msg. Any other unlisted code shows its msg.
                    if (request.code != 1010110 && request.code != 1010109 && request.code != 1010602) {
                        request.msg?.let {
                            withContext(Dispatchers.Main) {
                                ToastUtils.showToast(it)
                            }
                        }
                    }
                }
            }

            // 直接返回
            return request
        }

        // This return is reached only when the code is 1.
        return request
    }
}

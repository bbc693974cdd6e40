package fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle

import activity.LoginActivity
import activity.LoginCounterActivity

import bean.HttpResult
import bean.PageListBean
import bean.PlateNameBean
import bean.StockBaseBean

import com.orhanobut.hawk.Hawk

import http.ApiException
import http.ApiServiceFactory

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import utils.LogUtils
import utils.StockKeyBuilder
import utils.ToastUtils

class MarketOverviewFragment2() {
    class LoadStockDetailCoroutine(
        private val bean: StockBaseBean,
        private val fragment: MarketOverviewFragment2,
        private val position: Int,
    ) : suspend (CoroutineScope) -> Unit {

        override suspend fun invoke(scope: CoroutineScope) {
            val params = HashMap<String, Any>()
            params["instrument"] =
                StockKeyBuilder.buildQueryKey(bean)
            params["period"] = "day"

            // The context is read before switching to IO and passed to the fetch job.
            val ctx = fragment.peekContext()
            val result = withContext(Dispatchers.IO, FetchTimeLineJob(ctx, fragment, params))

            // Only code 1 refreshes the time line; any other result resets the timer instead.
            if (result.code == 1) {

                withContext(Dispatchers.Main, TimeLineRefreshJob(result, bean, fragment, position))
            } else {
                withContext(Dispatchers.Main, TimerResetJob(fragment))
            }
        }
    }

    class SetPlateListCoroutine(
        private val fragment: MarketOverviewFragment2,
        private val result: HttpResult<PageListBean<PlateNameBean?>?>,
    ) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) {
            // A null data or list is passed straight to setList.
            fragment.peekPlateRectAdapter().setList(result.data?.list)
        }
    }

    /**
     * Fetches the plate list and reacts to failure codes before returning the raw result.
     */
    class FetchPlateListCoroutine(
        private val context: Context?,
        private val fragment: MarketOverviewFragment2,
        private val map: HashMap<String, Any>,
    ) : suspend (CoroutineScope) -> HttpResult<PageListBean<PlateNameBean?>?> {
        override suspend fun invoke(scope: CoroutineScope): HttpResult<PageListBean<PlateNameBean?>?> {
            // A thrown call never escapes: the error mapper turns the exception into an
            // HttpResult, so the code switch below also handles transport failures.
            val result = runCatching {
                ApiServiceFactory.getServiceByEnvironment(
                    fragment.peekContext(), 0
                )
                    .getPlateList(map)
            }.getOrElse {
                val mapped = ApiException.errorMapper.map(context, it)
                LogUtils.error("ApiCaller", it.message)
                mapped
            }

            // Any code other than 1 counts as a failure; the result is still returned unchanged
            // after the side effect below, so callers must check code themselves.
            if (result.code != 1) {
                when (result.code) {
                    6 -> {
                        LogUtils.warn("---->数据拉取失败")
                    }

                    500 -> {
                        // Toasts and activity starts touch the UI, so they hop to Main while the
                        // rest of this job stays on the caller's dispatcher.
                        withContext(Dispatchers.Main) {
                            ToastUtils.showToast("server error")
                        }
                    }

                    504 -> {
                        LogUtils.info("断网中，没有网络缓存")
                    }

                    400 -> {
                        withContext(Dispatchers.Main) {
                            ToastUtils.showToast("param error")
                        }
                    }

                    401 -> {
                        withContext(Dispatchers.Main) {
                            // With no context the login screen is silently skipped and the 401
                            // result is just returned.
                            if (context != null) {
                                context.startActivity(
                                    Intent(
                                        context,
                                        LoginActivity::class.java
                                    ).apply {
                                        val bundle = Bundle()
                                        // The login screen receives the triggering code (401 here,
                                        // 402 below) under the "code" extra.
                                        bundle.putInt("code", result.code)
                                        putExtras(bundle)
                                    })
                            }
                        }
                    }

                    402 -> {
                        withContext(Dispatchers.Main) {
                            if (context != null) {
                                context.startActivity(
                                    Intent(
                                        context,
                                        LoginCounterActivity::class.java
                                    ).apply {
                                        val bundle = Bundle()
                                        bundle.putInt("code", result.code)
                                        putExtras(bundle)
                                    })
                            }
                        }
                    }

                    4000 -> {
                        // The toast for 4000 shows only when the stored "networkStatus" is 1; a
                        // missing key defaults to 1, so it shows unless another value was saved.
                        val networkStatus: Int? = Hawk.get("networkStatus", 1)
                        if (networkStatus == 1)
                        withContext(Dispatchers.Main) {
                            ToastUtils.showToast(result.msg)
                        }
                    }

                    4001 -> {
                        LogUtils.info("网络连接超时或者网络连接不可达")
                    }

                    4002 -> {
                        LogUtils.warn("IO异常")
                    }

                    // These codes are deliberately quiet: neither a toast nor a log.
                    1010110, 1010109,
                    1010602 -> {
                        // these codes show no message
                    }

                    else -> {
                        // Unlisted codes toast the server message, and stay silent when msg is
                        // null.
                        result.msg?.let {
                            withContext(Dispatchers.Main) {
                                ToastUtils.showToast(it)
                            }
                        }
                    }
                }
            }

            return result
        }
    }
}

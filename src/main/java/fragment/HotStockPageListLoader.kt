package fragment

import android.content.Context

import bean.HotStockBean
import bean.HttpResult
import bean.PageListBean

import com.orhanobut.hawk.Hawk

import http.ApiServiceFactory
import http.HttpErrorMapper

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import utils.LogUtils

/**
 * Used as a suspend function of a CoroutineScope. Each call fetches one page of popular symbols
 * for the fragment's current market type and page, and reports any non-success code to the user or
 * the log.
 */
class HotStockPageListLoader(
    private val context: Context,
    private val fragment: HotStockFragment
) : suspend (CoroutineScope) -> HttpResult<PageListBean<HotStockBean>> {

    override suspend fun invoke(scope: CoroutineScope): HttpResult<PageListBean<HotStockBean>> {
        // Any thrown error becomes an HttpResult through the mapper, so the code switch below
        // handles thrown failures and server replies the same way.
        var httpResult = try {
            val data = HashMap<String, Any>()
            data["marketType"] = fragment.marketType
            data["page"] = fragment.page
            // The page size is fixed at 20 items per request.
            data["pageSize"] = 20
            ApiServiceFactory.getCachedService(fragment.mContext).getPopularSymbols(data)
        } catch (e: Throwable) {
            HttpErrorMapper.fromThrowable<PageListBean<HotStockBean>>(context, e).also {
                LogUtils.logWithTag("ApiCaller", e.message)
            }
        }

        // Code 1 is success and is returned with no toast or log.
        if (httpResult.code == 1) return httpResult
        when (httpResult.code) {
            6 -> {
                LogUtils.logError("---->数据拉取失败")
                return httpResult
            }
            // Toasts and redirects switch to Dispatchers.Main, because this method may run on a
            // background dispatcher.
            500 -> withContext(Dispatchers.Main, ServerErrorToast())
            504 -> {
                LogUtils.log("断网中，没有网络缓存")
            }
            400 -> withContext(Dispatchers.Main, ParamErrorToast())
            401 -> withContext(
                Dispatchers.Main,
                LoginRedirect(
                    context,
                    httpResult
                )
            )
            402 -> withContext(
                Dispatchers.Main,
                LoginCounterRedirect(
                    context,
                    httpResult
                )
            )
            4000 -> {
                // The message is shown only while the stored network status flag is 1
                var isNetErrorShow = Hawk.get<Int>("networkStatus", 1)
                if (isNetErrorShow == 1) {
                    withContext(
                        Dispatchers.Main,
                        MessageToastForResult(
                            httpResult
                        )
                    )
                }
            }
            4001 -> {
                LogUtils.log("网络连接超时或者网络连接不可达")
            }
            4002 -> LogUtils.logError("IO异常")
            // No message is shown for these codes
            1010110,
            1010109,
            1010602 -> {}
            else -> {
                // A result with a null msg shows nothing and is returned unchanged.
                httpResult.msg?.let {
                    withContext(
                        Dispatchers.Main,
                        TextToast(
                            it
                        )
                    )
                }
            }
        }
        return httpResult
    }
}

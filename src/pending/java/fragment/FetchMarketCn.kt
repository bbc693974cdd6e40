package fragment

import android.content.Context
import bean.HttpResult
import bean.MarketCNBean
import com.orhanobut.hawk.Hawk
import http.ApiServiceFactory
import http.HttpErrorMapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils

/**
 * Fetches the combined amount flow and routes non-success codes to logging or main-thread UI; the
 * result is always returned unchanged.
 */
class FetchMarketCn(
    private val context: Context?,
    private val fragment: MarketOverviewFragment
) : suspend (CoroutineScope) -> HttpResult<MarketCNBean> {
    override suspend fun invoke(scope: CoroutineScope): HttpResult<MarketCNBean> {
        // Any thrown error is mapped into an HttpResult, so the code switch below also covers
        // network failures.
        val result = try {
            ApiServiceFactory.getServiceByEnvironment(fragment.mContext, 0).getCombineAmtFlow()
        } catch (throwable: Throwable) {
            val errorResult = HttpErrorMapper.fromThrowable<MarketCNBean>(context, throwable)
            LogUtils.e("ApiCaller", throwable.message)
            errorResult
        }
        // Code 1 is success and skips all error handling.
        if (result.code == 1) {
            return result
        }
        // Codes 6, 500 and 504 return early; every other branch falls through to the same return
        // below.
        when (result.code) {
            6 -> {
                LogUtils.w("---->数据拉取失败")
                return result
            }
            500 -> {
                withContext(Dispatchers.Main, ShowServerError())
                return result
            }
            504 -> {
                LogUtils.i("断网中，没有网络缓存")
                return result
            }
            400 -> {
                withContext(Dispatchers.Main, ShowParamError())
            }

            401 -> {
                withContext(Dispatchers.Main, LoginRedirect(context, result))
            }

            402 -> {
                withContext(Dispatchers.Main, LoginCounterRedirect(context, result))
            }

            4000 -> {
                // Toasts only when the stored networkStatus is 1, which is also the default when
                // nothing is stored.
                val networkStatus = Hawk.get("networkStatus", 1)
                if (networkStatus == 1) {
                    withContext(Dispatchers.Main, ShowResultMessage(result))
                }
            }

            4001 -> {
                LogUtils.i("网络连接超时或者网络连接不可达")
            }

            4002 -> {
                //IO异常
                LogUtils.w("IO异常")
            }

            else -> {
                // These three codes are never toasted; any other code with a non-null msg is
                // shown.
                if (result.code != 1010110 && result.code != 1010109 && result.code != 1010602) {
                    val msg = result.msg
                    if (msg != null) {
                        withContext(Dispatchers.Main, ShowMessage(msg))
                    }
                }
            }
        }
        return result
    }
}

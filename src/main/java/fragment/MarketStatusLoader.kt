/*
 * Fetches the market status list with the given params and reacts to the result code before
 * returning the result to the caller. A failed request is mapped to an error result, so the code
 * checks below cover local failures as well as server replies. Some codes return early. The rest
 * either log a line, or switch to the main dispatcher to show a toast or open a login screen.
 */
package fragment

import android.content.Context

import bean.HttpResult
import bean.MarketStatusListBean

import com.orhanobut.hawk.Hawk

import http.HttpErrorMapper
import http.ApiServiceFactory

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import utils.LogUtils

class MarketStatusLoader(
    private val context: Context,
    private val fragment: OptionalsFragment,
    private val params: Map<String, Any?>
) : suspend (CoroutineScope) -> HttpResult<MarketStatusListBean> {
    override suspend fun invoke(scope: CoroutineScope): HttpResult<MarketStatusListBean> {
        // Any failure of the request is turned into an error result
        val result = try {
            // The service comes from the fragment's mContext, while the error mapping below uses
            // the constructor's context.
            val service = ApiServiceFactory.getServiceByEnvironment(fragment.mContext, 0)
            service.getMarketStatusList(params)
        } catch (e: Throwable) {
            HttpErrorMapper.fromThrowable<MarketStatusListBean>(context, e).also {
                LogUtils.error("ApiCaller", e.message)
            }
        }

        when {
            // Codes 1, 6, 500 and 504 return here and never reach the dispatch below. Of these,
            // only 500 shows anything to the user.
            result.code == 1 -> return result
            result.code == 6 -> {
                LogUtils.warn("---->数据拉取失败")
                return result
            }
            result.code == 500 -> {
                withContext(Dispatchers.Main, ServerErrorToastLambda())
                return result
            }
            result.code == 504 -> {
                LogUtils.info("断网中，没有网络缓存")
                return result
            }
        }

        // Remaining codes are handled here. Any UI work runs on the main dispatcher.
        when (result.code) {
            400 -> withContext(Dispatchers.Main, ParamErrorToastLambda())
            401 -> withContext(Dispatchers.Main, LoginRedirectLambda(context, result))
            402 -> withContext(Dispatchers.Main, LoginCounterRedirectLambda(context, result))
            4000 -> {
                // The 4000 toast shows only when the stored networkStatus is 1. This is also the
                // default when nothing is saved.
                val networkStatus: Int? = Hawk.get("networkStatus", 1)
                if (networkStatus == 1) {
                    withContext(Dispatchers.Main, ResultMessageToastLambda(result))
                }
            }
            4001 -> LogUtils.info("网络连接超时或者网络连接不可达")
            4002 -> LogUtils.warn("IO异常")
            else -> {
                // Any other code toasts its msg unless it is one of these three codes or msg is
                // null. For example, code 403 with msg "x" shows "x".
                if (result.code != 1010110 && result.code != 1010109 && result.code != 1010602) {
                    result.msg?.let { msg ->
                        withContext(Dispatchers.Main, MessageToastLambdaWithText(msg))
                    }
                }
            }
        }
        return result
    }
}

/*
 * Calls the security-info endpoint with the given parameter map, then reacts to the result code
 * and returns the result unchanged. Any throwable from the call is turned into an error result by
 * HttpErrorMapper and logged, so the code switch always has a result to inspect. Codes 401, 402,
 * 400, 500 and 4000, and most unmatched codes, run a block on the main dispatcher. Codes 4001,
 * 4002, 6 and 504 only log, and code 1 does nothing.
 */
package fragment

import android.content.Context
import bean.HttpResult
import bean.QuoteBean
import com.orhanobut.hawk.Hawk
import http.HttpErrorMapper
import http.ApiServiceFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils

/**
 * Is itself a suspend function of a CoroutineScope, so an instance can be passed wherever a
 * coroutine block is expected; invoke never uses the scope it receives.
 */
class FetchQuoteLambda(
    private val context: Context,
    private val fragment: FundsDistFragment,
    private val hashMap: HashMap<String, Any>
) : suspend (CoroutineScope) -> HttpResult<QuoteBean> {

    override suspend fun invoke(scope: CoroutineScope): HttpResult<QuoteBean> {

        val httpResult = try {
            // The service lookup uses fragment.mContext, while the constructor's context is used
            // for error mapping and the main-dispatcher blocks.
            ApiServiceFactory.getServiceByEnvironment(fragment.mContext, 0).getSecurityInfo(hashMap)
        } catch (t: Throwable) {
            val exception = HttpErrorMapper.fromThrowable<QuoteBean>(context, t)
            LogUtils.e("ApiCaller", t.message)
            exception
        }

        when (httpResult.code) {
            1 -> {
            }

            401 -> {
                withContext(Dispatchers.Main, OpenLoginActivity(context, httpResult))
            }

            402 -> {
                withContext(Dispatchers.Main, OpenLoginCounterActivity(context, httpResult))
            }

            400 -> {
                //参数错误
                withContext(Dispatchers.Main, ShowParamError())
            }

            500 -> {
                //服务器错误
                withContext(Dispatchers.Main, ShowServerError())
            }

            4000 -> {
                // Defaults to 1 when nothing is stored, so the message is shown unless a stored
                // status says otherwise.
                val isNetworkEnable: Int? = Hawk.get("networkStatus", 1)
                //是否联网中
                if (isNetworkEnable == 1)
                    withContext(Dispatchers.Main, ShowResultMessage(httpResult))
            }

            4001 -> {
                //连接服务器超时或者服务器连接不可达
                LogUtils.i("网络连接超时或者网络连接不可达")
            }

            4002 -> {
                //io异常
                LogUtils.w("IO异常")
            }

            6 -> LogUtils.w("---->数据拉取失败")

            504 -> {
                LogUtils.i("断网中，没有网络缓存")

            }

            else -> {
                // These three codes pass silently; any other unmatched code shows its msg only
                // when msg is non-null.
                if (httpResult.code != 1010110 && httpResult.code != 1010109 && httpResult.code != 1010602) {
                    val msg = httpResult.msg
                    if (msg != null) {
                        withContext(Dispatchers.Main, ShowMessage(msg))
                    }
                }
            }
        }

        return httpResult

    }
}

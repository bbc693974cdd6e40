/*
 * Calls securityList with the given params and routes the result. A thrown error becomes an
 * HttpResult through HttpErrorMapper, and finish then reacts to the code by showing a message,
 * opening a login screen or only logging, switching to the main dispatcher for anything touching
 * the UI. The same HttpResult is returned in every case, so the caller always gets either the
 * response or the mapped error.
 */
package fragment

import android.content.Context

import bean.HttpResult
import bean.PageMapBean
import bean.QuoteBean

import com.orhanobut.hawk.Hawk

import http.HttpErrorMapper
import http.ApiServiceFactory

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import utils.LogUtils

class CacheFetchCallback(private val context: Context, private val detail: DetailFragment, private val params: HashMap<String, Any>) :
    suspend (CoroutineScope) -> HttpResult<PageMapBean<Map<String, QuoteBean?>?>?> {
    override suspend fun invoke(scope: CoroutineScope): HttpResult<PageMapBean<Map<String, QuoteBean?>?>?> {
        val result: HttpResult<PageMapBean<Map<String, QuoteBean?>?>?>
        result = try {
            // Environment index 0 picks the service; detail supplies the context here, while the
            // constructor context is used for error mapping and navigation.
            val api = ApiServiceFactory.getServiceByEnvironment(detail.mContext, 0)
            val response = api.securityList(params)
            response
        } catch (ex: Throwable) {
            val res: HttpResult<PageMapBean<Map<String, QuoteBean?>?>?> = HttpErrorMapper.fromThrowable(context, ex)
            LogUtils.e("ApiCaller", ex.message)
            res
        }
        return finish(result)
    }

    private suspend fun finish(result: HttpResult<PageMapBean<Map<String, QuoteBean?>?>?>): HttpResult<PageMapBean<Map<String, QuoteBean?>?>?> {
        if (result.code == 1) {
            return result
        }
        when (result.code) {
            500 -> withContext(Dispatchers.Main, ShowServerErrorTask())
            400 -> withContext(Dispatchers.Main, ShowParamErrorTask())
            401 -> {
                withContext(Dispatchers.Main, NavigateToLoginTask(context, result))
                return result
            }
            402 -> {
                withContext(Dispatchers.Main, NavigateToLoginCounterTask(context, result))
                return result
            }
            6 -> LogUtils.i("---->数据拉取失败")
            4000 -> {
                // Reads the stored networkStatus, defaulting to 1 when unset, and shows the
                // message only when it equals 1.
                val networkStatus = Hawk.get("networkStatus", 1)
                if (networkStatus == 1) {
                    withContext(Dispatchers.Main, ShowResultMessageTask(result))
                }
            }
            4001 -> LogUtils.w("网络连接超时或者网络连接不可达")
            4002 -> LogUtils.i("IO异常")
            504 -> LogUtils.w("断网中，没有网络缓存")
            else -> if (result.code != 1010110 && result.code != 1010109 && result.code != 1010602) {
                val msg = result.msg
                if (msg != null) withContext(Dispatchers.Main, ShowTextTask(msg))
            }
        }
        return result
    }

}

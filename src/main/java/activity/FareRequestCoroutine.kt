/*
 * Calls checkOrder on the cached API service with the given parameters, turns any thrown error
 * into a mapped HttpResult, reacts to its code and returns that same result. Codes 6, 504, 4001
 * and 4002 are only logged, while 400, 401, 402, 500, 4000 and unlisted codes switch to the main
 * dispatcher for their feedback.
 */
package activity

import android.content.Context
import bean.FareBean
import bean.HttpResult
import com.orhanobut.hawk.Hawk
import http.HttpErrorMapper
import http.ApiServiceFactory
import java.util.HashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils

class FareRequestCoroutine(
    private val context: Context,
    private val self: FirmBargainActivity,
    private val params: HashMap<String, Any>
) : suspend (CoroutineScope) -> HttpResult<FareBean> {

    override suspend fun invoke(scope: CoroutineScope): HttpResult<FareBean> {
        return try {
            ApiServiceFactory.getCachedService(self).checkOrder(params)
        } catch (e: Throwable) {
            // The throwable's message is logged under the ApiCaller tag after mapping, so callers
            // get a result instead of an exception.
            HttpErrorMapper.fromThrowable<FareBean>(context, e).also { LogUtils.logWithTag("ApiCaller", e.message) }
        }.apply {
            when (code) {
                1 -> { }
                6 -> { LogUtils.error("---->数据拉取失败") }
                504 -> { LogUtils.debug("断网中，没有网络缓存") }
                400 -> { withContext(Dispatchers.Main, ShowParamError()) }
                401 -> { withContext(Dispatchers.Main, OpenLoginActivityBlock(context, this)) }
                402 -> { withContext(Dispatchers.Main, OpenLoginCounterActivityBlock(context, this)) }
                500 -> { withContext(Dispatchers.Main, ShowServerError()) }
                4000 -> {
                    // 仅在网络状态标记为 1 时提示
                    if (Hawk.get<Int>("networkStatus", 1) == 1) {
                        withContext(Dispatchers.Main, ShowResultMessage(this))
                    }
                }
                4001 -> { LogUtils.debug("网络连接超时或者网络连接不可达") }
                4002 -> { LogUtils.error("IO异常") }
                else -> {
                    //非断网问题,其它异常进行提示msg
                    if (code != 1010110 && code != 1010109 && code != 1010602) {
                        msg?.let {
                            withContext(Dispatchers.Main, ShowMessageText(it))
                        }
                    }
                }
            }
        }
    }
}

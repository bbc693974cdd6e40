/*
 * Loads the message-type page through the cached service for the activity and returns it as an
 * HttpResult, handling error codes along the way. A thrown error is turned into a result by
 * HttpErrorMapper, so every path has a result to inspect. Code 1 and three listed codes return
 * untouched. Other codes either log or switch to the main thread to run a UI block, then return
 * the same result.
 */
package activity

import android.content.Context
import bean.HttpResult
import bean.MsgTypeBean
import bean.PageListBean
import com.orhanobut.hawk.Hawk
import http.ApiServiceFactory
import http.HttpErrorMapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils

class FetchMessagesSuspend(
    private val context: Context,
    private val activity: MineMessageActivity
) : suspend (CoroutineScope) -> HttpResult<PageListBean<MsgTypeBean>> {

    override suspend fun invoke(scope: CoroutineScope): HttpResult<PageListBean<MsgTypeBean>> {
        // Any Throwable is caught here, not only network failures, and its message is logged
        // before the mapped result is used.
        val result = try {
            val svc = ApiServiceFactory.getCachedService(activity)
            svc.getMessageTypes()
        } catch (e: Throwable) {
            val mapped = HttpErrorMapper.fromThrowable<PageListBean<MsgTypeBean>>(context, e)
            LogUtils.e("ApiCaller", e.message)
            mapped
        }

        val code: Int = result.code
        if (code == 1) {
            return result
        }

        when (code) {
            // These three codes return at once, with no logging and no UI work.
            1010109, 1010110, 1010602 -> return result
            6 -> {
                LogUtils.w("---->数据拉取失败")
            }
            500 -> {
                // Each UI block runs on Dispatchers.Main, and this call suspends until that block
                // finishes.
                withContext(Dispatchers.Main, ShowServerErrorSuspend())
            }
            504 -> {
                LogUtils.i("断网中，没有网络缓存")
            }
            400 -> {
                withContext(Dispatchers.Main, ShowParamErrorSuspend())
            }
            401 -> {
                withContext(Dispatchers.Main, OpenLoginSuspend(context, result))
            }
            402 -> {
                withContext(Dispatchers.Main, OpenLoginCounterSuspend(context, result))
            }
            4000 -> {
                // A missing key falls back to 1, so the message is skipped only when another
                // status is stored.
                val networkStatus: Int? = Hawk.get("networkStatus", 1)
                if (networkStatus == 1) {
                    withContext(Dispatchers.Main, ShowMessageSuspend(result))
                }
            }
            4001 -> {
                LogUtils.i("网络连接超时或者网络连接不可达")
            }
            4002 -> {
                LogUtils.w("IO异常")
            }
            else -> {
                // When msg is null, nothing is shown.
                result.msg?.let {
                    withContext(Dispatchers.Main, ShowTextSuspend(it))
                }
            }

        }

        return result
    }
}

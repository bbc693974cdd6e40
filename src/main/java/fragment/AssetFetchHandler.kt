/*
 * Calls resetSimulate with the given params through the cached API service and reacts to the
 * returned code before handing the result back. A thrown Throwable is mapped to an HttpResult by
 * HttpErrorMapper, so callers get a result instead of an exception. Code 1 passes through
 * untouched. Other codes are logged, ignored, or handed to a UI action that runs on the main
 * dispatcher.
 */
package fragment

import android.content.Context
import bean.HttpResult
import com.orhanobut.hawk.Hawk
import http.ApiServiceFactory
import http.HttpErrorMapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils
import utils.ToastUtils

class AssetFetchHandler(private val context: Context, private val fragment: SimulateAssetFragment, private val params: HashMap<String, Any>) {

    suspend fun fetch(): HttpResult<Any> {
        val httpResult = try {
            ApiServiceFactory.getCachedService(fragment.mContext)
                .resetSimulate(params)
        } catch (e: Throwable) {
            val errorMsg = HttpErrorMapper.fromThrowable<Any>(context, e)
            LogUtils.error("ApiCaller", e.message)
            errorMsg
        }

        //处理不同的code
        if (httpResult.code != 1) {
            // Codes 1010110, 1010109 and 1010602 are left silent. For 4000, the toast appears only
            // when the Hawk key networkStatus reads 1, which is also the default when nothing was
            // stored. Any unlisted code shows msg as a toast only when msg is non-null.
            when (httpResult.code) {
                1010110, 1010109, 1010602 -> {}
                6 -> LogUtils.warn("---->数据拉取失败")
                500 -> withContext(Dispatchers.Main) { ServerErrorToast().invoke(this) }
                504 -> LogUtils.info("断网中，没有网络缓存")
                400 -> withContext(Dispatchers.Main) { ParamErrorToast().invoke(this) }
                401 -> withContext(Dispatchers.Main) { NavigateToLogin(context, httpResult).invoke(this) }
                402 -> withContext(Dispatchers.Main) { NavigateToLoginCounter(context, httpResult).invoke(this) }
                4000 -> {
                    val netState = Hawk.get("networkStatus", 1)
                    if (netState == 1)
                        withContext(Dispatchers.Main) { ResultMessageToast(httpResult).invoke(this) }

                }
                4001 -> LogUtils.info("网络连接超时或者网络连接不可达")
                4002 -> LogUtils.warn("IO异常")
                else -> httpResult.msg?.let { withContext(Dispatchers.Main) { ToastUtils.showToast(it) } }
            }
        }
        return httpResult
    }
}

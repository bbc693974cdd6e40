/*
 * Fetches the warning list through a cached API service, maps the result code to a log entry or a
 * main-thread UI action, and returns the result. The class is itself a suspend function of a
 * CoroutineScope, so callers invoke an instance like a lambda. The service is built from
 * fragment.mContext, while error mapping and login screens use the context passed in.
 */
package fragment

import bean.HttpResult
import bean.WarnListBean
import android.content.Context
import com.orhanobut.hawk.Hawk
import http.ApiServiceFactory
import http.HttpErrorMapper
import java.util.HashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils

class WarnListLoader(
    private val context: Context,
    private val fragment: WarnListFragment,
    private val params: Map<String, Any?>
) : suspend (CoroutineScope) -> HttpResult<WarnListBean> {

    override suspend fun invoke(scope: CoroutineScope): HttpResult<WarnListBean> {
        // Any throwable from the request becomes an HttpResult through HttpErrorMapper, so network
        // failures also go through the code checks below.
        val result = try {
            ApiServiceFactory.getCachedService(fragment.mContext).getWarnList(params)
        } catch (throwable: Throwable) {
            val map = HttpErrorMapper.fromThrowable<WarnListBean>(context, throwable)
            LogUtils.error("ApiCaller", throwable.message)
            map as HttpResult<WarnListBean>
        }

        // Code 1 returns at once, with no logging or UI action.
        if (result.code == 1) {
            return result
        }
        when (result.code) {
            6 ->
                    //数据拉取失败
                    LogUtils.error("---->数据拉取失败")
            500 ->
                    //服务端异常
                    withContext(Dispatchers.Main, ShowServerErrorCoroutine())
            504 ->
                    //断网中，没有网络缓存
                    LogUtils.warn("断网中，没有网络缓存")
            400 ->
                    //参数异常
                    withContext(Dispatchers.Main, ShowParamErrorCoroutine())
            401 ->
                    //需要登录
                    withContext(Dispatchers.Main, OpenLoginActionCoroutine(context, result))
            402 ->
                    withContext(Dispatchers.Main, OpenLoginCounterActionCoroutine(context, result))
            // The message shows only when the "networkStatus" value stored in Hawk is 1, which is
            // also the default when nothing is stored.
            4000 -> {
                val check = Hawk.get("networkStatus", 1)
                if (check == 1) {
                    withContext(Dispatchers.Main, ShowResultMessageCoroutine(result))
                }
            }
            4001 ->
                    //网络连接超时或者网络连接不可达
                    LogUtils.warn( "网络连接超时或者网络连接不可达")
            4002 ->
                    LogUtils.error("IO异常")
            1010110,
            1010109,
            1010602 -> {
                // these codes show no message
            }
            else -> {
                // For any other code, result.msg is shown on the main thread, and nothing is shown
                // when it is null.
                val message = result.msg
                if (message != null) {
                    withContext(Dispatchers.Main, ShowMessageCoroutine(message))
                }
            }
        }
        // Failed results are still returned, so callers must check code themselves.
        return result
    }
}

/*
 * Requests checkAssetAccount from the service ApiServiceFactory caches for the activity and
 * returns it as an HttpResult, mapping any thrown error through HttpErrorMapper. Code 1 returns at
 * once; any other code first logs, runs a handler coroutine on Dispatchers.Main, or does nothing,
 * and the same result is then returned. An instance runs when passed to withContext or a coroutine
 * builder.
 */
package activity

import android.content.Context
import bean.HttpResult
import com.orhanobut.hawk.Hawk
import http.HttpErrorMapper
import http.ApiServiceFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils

class FetchResultCoroutine(private val context: Context,
                           private val needLogin: Boolean,
                           private val activity: FirmBargainActivity,
) : suspend (CoroutineScope) -> HttpResult<Any?> {
    override suspend fun invoke(scope: CoroutineScope): HttpResult<Any?> {
        var result: HttpResult<Any?>
        try {
            val service2 = ApiServiceFactory.getCachedService(activity)
            result = service2.checkAssetAccount()
        } catch (e: Throwable) {
            // Every Throwable is caught, so a failed request never escapes; it becomes a mapped
            // result whose code picks the branch below.
            result = HttpErrorMapper.fromThrowable(context, e)
            LogUtils.e("ApiCaller", e.message)
        }

        if (result.code == 1) {
            return result
        }

        when (result.code) {

            6 -> {
                LogUtils.w("---->数据拉取失败")
            }
            500 -> {
                withContext(Dispatchers.Main, ShowServerErrorCoroutine())
            }
            504 -> {
                LogUtils.d("断网中，没有网络缓存")
            }
            4001 -> {
                LogUtils.d("网络连接超时或者网络连接不可达")
            }
            4002 -> {
                LogUtils.w("IO异常")
            }
            400 -> {
                withContext(Dispatchers.Main, ShowParamErrorCoroutine())
            }
            401 -> {
                withContext(Dispatchers.Main, OpenLoginActivityCoroutine(context, result))
            }
            402 -> {
                // With needLogin false, code 402 has no side effect and the result is simply
                // returned.
                if(needLogin){
                    withContext(Dispatchers.Main, OpenLoginCounterActivityCoroutine(context, result))
                }
            }
            4000 -> {
                // The message is only shown while the stored network status is 1
                val networkStatus = Hawk.get("networkStatus", 1)
                // Hawk returns the default 1 when the key is absent, so with nothing stored the
                // message shows, while any other stored value hides it.
                if(networkStatus!=null&&networkStatus==1){
                    withContext(Dispatchers.Main, ShowResultMessageCoroutine(result))
                }
            }
            // These codes show no message
            1010109, 1010110, 1010602 -> { }
            else -> {
                result.msg?.let { message -> withContext(Dispatchers.Main, ShowMessageCoroutine(message)) }
            }
        }

        return result
    }
}

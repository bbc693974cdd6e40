/*
 * Sends the record's symbol to the service's cancelIpo call on the IO dispatcher. It then runs
 * OrderChangedLambda on the main thread when the code is 1, or DismissProgressLambda otherwise.
 * fetchRecord turns any thrown error into an HttpResult through HttpErrorMapper, so invoke always
 * has a code to branch on. Before returning, it logs each failure code or runs a lambda for it on
 * the main thread.
 */
package activity

import android.content.Context
import bean.HttpResult
import bean.SubscribeRecordBean
import com.orhanobut.hawk.Hawk
import http.HttpErrorMapper
import http.ApiServiceFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils

internal class LoadRecordCoroutine(
    private val bean: SubscribeRecordBean,
    private val activity: IPORecordDetailsActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val param = HashMap<String, Any>()
        // A null symbol is sent as an empty string.
        param["symbol"] = bean.symbol ?: ""
        val result = withContext(Dispatchers.IO) {
            fetchRecord(activity, param)
        }
        if (result.code == 1) {
            withContext(Dispatchers.Main, OrderChangedLambda(activity))
        } else {
            withContext(Dispatchers.Main, DismissProgressLambda(activity))
        }
    }

    private suspend fun fetchRecord(
        activity: IPORecordDetailsActivity,
        param: HashMap<String, Any>
    ): HttpResult<Any> {
        val context: Context = activity
        val result: HttpResult<Any> = try {
            ApiServiceFactory.getCachedService(activity).cancelIpo(param)
        } catch (e: Throwable) {
            HttpErrorMapper.fromThrowable<Any>(context, e).also {
                LogUtils.e("ApiCaller", e.message)
            }
        }

        // Success returns early, with no logging or UI.
        if (result.code == 1) {
            return result
        }

        when (result.code) {
            6 -> LogUtils.w("---->数据拉取失败")

            500 -> withContext(Dispatchers.Main, ServerErrorLambda())

            504 -> LogUtils.d("断网中，没有网络缓存")

            400 -> withContext(Dispatchers.Main, ParamErrorLambda())

            401 -> withContext(Dispatchers.Main, LoginRedirectLambda(context, result))

            402 -> withContext(Dispatchers.Main, LoginCounterRedirectLambda(context, result))

            4000 -> {
                // The message is shown only while the stored "networkStatus" is 1, which is also
                // the default when nothing is stored.
                if (Hawk.get("networkStatus", 1) == 1) {
                    withContext(Dispatchers.Main, ShowMessageLambda(result))
                }
            }

            4001 -> LogUtils.d("网络连接超时或者网络连接不可达")

            4002 -> LogUtils.w("IO异常")

            else -> {
                // 这些业务码不弹出消息
                if (result.code != 1010110 && result.code != 1010109 && result.code != 1010602) {
                    result.msg?.let { msg ->
                        withContext(Dispatchers.Main, ShowStringLambda(msg))
                    }
                }
            }
        }
        return result
    }
}

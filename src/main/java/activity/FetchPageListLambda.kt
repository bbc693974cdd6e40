/*
 * Calls getOptionalIndex on the cached API service with the given params, and turns any thrown
 * error into an HttpResult through HttpErrorMapper so that both paths share the same code check.
 * Any code other than 1 triggers a Main-thread action, a toast or a log, depending on its value.
 * The result is always returned unchanged, so callers must still inspect its code.
 */
package activity

import android.content.Context
import bean.HttpResult
import bean.OptionalsBean
import bean.PageListBean
import com.orhanobut.hawk.Hawk
import http.HttpErrorMapper
import http.ApiServiceFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils
import utils.ToastUtils

/**
 * 拉取分页数据，并根据返回码统一处理错误提示
 */
class FetchPageListLambda(
    private val context: Context,
    private val activity: MainActivity,
    private val params: HashMap<String, Any?>
) : suspend (CoroutineScope) -> HttpResult<PageListBean<OptionalsBean>> {

    /**
     * The scope argument is never used; this only suspends during the service call and the
     * withContext switches.
     */
    override suspend fun invoke(scope: CoroutineScope): HttpResult<PageListBean<OptionalsBean>> {

        var result :HttpResult<PageListBean<OptionalsBean>>

        try {

            // If this throws, no response exists, so the mapper builds a result whose code goes
            // through the same branches below as a server reply.
            result = ApiServiceFactory.getCachedService(activity).getOptionalIndex (
                params
            )

        }catch (e:Throwable) {

            // 请求异常时转换为对应的错误结果
            result = HttpErrorMapper.fromThrowable(context,e)
            LogUtils.logWithTag("ApiCaller", e.message)
        }
        // Code 1 counts as success and skips all handling.
        if (result.code != 1) {

            when(result.code) {

                401 -> {
                    // withContext suspends until the action object finishes on the main thread, so
                    // this branch does not move on before that.
                    withContext(Dispatchers.Main, OpenLoginAction(context,result))
                }
                402 -> {
                    withContext(Dispatchers.Main, OpenLoginCounterNoticeAction(context,result))
                }
                400 -> {
                    withContext(Dispatchers.Main, ParamErrorNotice())
                }
                500 -> {
                    withContext(Dispatchers.Main, ServerErrorNotice())
                }
                4000 -> {
                    // 仅在 networkStatus 为 1 时提示
                    val status = Hawk.get("networkStatus", 1)
                    // When no networkStatus has been stored, the default of 1 applies, so the
                    // toast shows.
                    if (status ==1) {
                        withContext(Dispatchers.Main) {
                            ToastUtils.show(result.msg)
                        }
                    }
                }
                4001 -> {
                    // 请求超时
                    LogUtils.info("网络连接超时或者网络连接不可达")
                }
                4002 -> {
                    // Io Exception
                    LogUtils.error("IO异常")
                }
                // This returns the same result as the final return; the only difference from the
                // logging branches is the message.
                504 -> {
                    LogUtils.info("断网中，没有网络缓存")
                    return result
                }
                6 -> {
                    LogUtils.error("---->数据拉取失败")
                    return result
                }
                else -> {
                    // 除以下几个返回码外，其余错误统一 Toast 提示
                    if( result.code != 1010110 && result.code != 1010109 && result.code != 1010602) {
                        // A null msg shows nothing, and the three excluded codes never show a
                        // toast.
                        result.msg?.let {
                            withContext(Dispatchers.Main) {
                                ToastUtils.show(it)
                            }
                        }

                    }
                }
            }

        }

        return result
    }
}

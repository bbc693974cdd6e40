/*
 * Fetches security quote data through the API service built for the activity. Any thrown error is
 * turned into a result by HttpErrorMapper. The code then reacts to the result code by logging,
 * showing a toast or starting a login-related screen. UI work is moved to the main thread with
 * withContext, so invoke suspends until each reaction finishes. The same result object is returned
 * in every branch, so callers still see the raw code whatever was shown.
 */
package activity

import android.content.Context
import bean.HttpResult
import bean.QuoteBean
import com.orhanobut.hawk.Hawk
import http.ApiServiceFactory
import http.HttpErrorMapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils
import java.util.HashMap

/**
 * 协程：拉取行情数据，并根据返回码进行处理
 */
internal class LoadQuoteCoroutine(
    private val context: Context,
    private val activity: CommissionActivity,
    private val params: HashMap<String, Any>
) : suspend (CoroutineScope) -> HttpResult<QuoteBean> {

    /**
     * 执行拉取行情操作，处理异常并根据结果进行代码分支处理
     */
    override suspend fun invoke(scope: CoroutineScope): HttpResult<QuoteBean> {
        var result: HttpResult<QuoteBean>

        // 构造 API 服务并拉取行情数据
        result = try {
            // Any Throwable thrown while building the service or making the call is caught below,
            // so invoke returns a mapped result instead of throwing.
            ApiServiceFactory
                .getServiceByEnvironment(activity, 0)
                .getSecurityInfo(params)
        } catch (throwable: Throwable) {
            // 捕获异常，使用 HttpErrorMapper 映射错误信息
            val httpResult = HttpErrorMapper.fromThrowable<QuoteBean>(context, throwable)
            LogUtils.log("ApiCaller", throwable.message)
            httpResult
        }

        // 根据返回码处理不同的情况
        when (result.code) {
            1 -> {
                // 请求成功，直接返回结果
            }

            6 -> {
                LogUtils.error("---->数据拉取失败")
            }

            500 -> {
                // 服务器错误，展示错误消息
                withContext(Dispatchers.Main, ShowServerErrorMessage())
            }

            504 -> {
                LogUtils.info("断网中，没有网络缓存")
            }

            400 -> {
                // 参数错误，展示参数异常消息
                withContext(Dispatchers.Main, ShowParamErrorMessage())
            }

            401 -> {
                // 跳转到登录页面
                withContext(Dispatchers.Main, ActivityLoginRedirect(context, result))
            }

            402 -> {
                // 跳转到登录计数页面
                withContext(Dispatchers.Main, ActivityCounterRedirect(context, result))
            }

            4000 -> {
                // 仅在网络状态标记为 1 时展示返回消息
                val networkStatus: Int? = Hawk.get<Int>("networkStatus", 1)
                if (networkStatus == 1) {
                    withContext(Dispatchers.Main, ShowResultMessage(result))
                }
            }

            4001 -> {
                LogUtils.info("网络连接超时或者网络连接不可达")
            }

            4002 -> {
                LogUtils.error("IO异常")
            }

            else -> {
                // 针对特定错误码不展示错误消息
                if (!(result.code == 1010110
                            || result.code == 1010109
                            || result.code == 1010602)
                ) {
                    result.msg?.let {
                        withContext(Dispatchers.Main, ShowTextMessage(it))
                    }
                }
            }
        }

        return result
    }
}

/*
 * Fetches the counter list from the API, reacts to its result code, then hands the same result
 * back to the caller. Any exception from the request is turned into an error result by
 * HttpErrorMapper, so invoke returns a result instead of throwing. Code 1 needs no handling. Other
 * codes either only log, or switch to Dispatchers.Main to run one of the toast or navigation
 * lambdas. The activity is only used to get the API service; context feeds error mapping and
 * navigation.
 */
package activity

import android.content.Context
import bean.CounterBean
import bean.HttpResult
import bean.PageListBean
import com.orhanobut.hawk.Hawk
import http.HttpErrorMapper
import http.ApiServiceFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils

class FetchPagesLambda(
    private val context: Context,
    private val activity: LoginCounterActivity,
) : suspend (CoroutineScope) -> HttpResult<PageListBean<CounterBean>> {
    /**
     * The scope argument is not used. UI reactions run inside withContext(Dispatchers.Main), while
     * the logging branches stay on the calling context.
     */
    override suspend fun invoke(scope: CoroutineScope): HttpResult<PageListBean<CounterBean>> {
        // 返回当前请求结果
        val result = try {
            ApiServiceFactory.getCachedService(activity).getCounterList()
        } catch (throwable: Throwable) {
            // 处理异常
            val error = HttpErrorMapper.fromThrowable<PageListBean<CounterBean>>(context, throwable)
            // 记录错误日志
            LogUtils.error("ApiCaller", throwable.message)
            // The mapped error result goes through the same code checks below as a server reply.
            error
        }
        if (result.code == 1) {
            // 成功，直接返回结果
        } else if (result.code == 6) {
            LogUtils.warn("---->数据拉取失败")
        } else if (result.code == 500) {
            withContext(Dispatchers.Main) {//服务器返回500错误
                ShowServerErrorLambda().invoke()
            }
        } else if (result.code == 504) {
            LogUtils.info("断网中，没有网络缓存")
        } else {
            when (result.code) {
                400 -> //400参数错误
                    withContext(Dispatchers.Main) {
                        ShowParamErrorLambda().invoke()
                    }

                401 -> //用户没有登录
                    withContext(Dispatchers.Main) {
                        LaunchLoginLambda(context, result).invoke()
                    }

                402 ->
                    withContext(Dispatchers.Main) {
                        LaunchCounterLambda(context, result).invoke()
                    }

                4000 ->
                    if (Hawk.get<Int?>("networkStatus", 1) == 1) {
                        withContext(Dispatchers.Main) {
                            ShowResultMessageLambda(result).invoke()
                        }
                    }

                4001 -> //网络连接超时或者网络连接不可达
                    LogUtils.info("网络连接超时或者网络连接不可达")

                4002 -> //io异常
                    LogUtils.warn("IO异常")

                // These three codes get no log and no message.
                1010110 -> {}
                1010109 -> {}
                1010602 -> {}
                else -> {
                    // A null msg skips the toast, so unknown codes without a message pass
                    // silently.
                    result.msg?.let {
                        withContext(Dispatchers.Main) {//显示报错信息
                            ShowMessageLambdaWithText(it).invoke()
                        }
                    }
                }
            }
        }
        // Every branch returns the result unchanged, so the caller sees the same code checked
        // here.
        return result
    }
}

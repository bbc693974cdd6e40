/*
 * Fetches the counter list through the cached API service and turns any thrown error into an error
 * result through HttpErrorMapper. A result with code 1 is returned unchanged. Any other code first
 * triggers a side effect: a toast on the main thread, a log line, opening the login or counter
 * login screen, or nothing at all. The same result is then returned to the caller.
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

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
import utils.ToastUtils

/**
 * 网络请求
 *
 * @return
 */
class LoginCounterRequest(
    private val context: Context?,
    private val that: LoginCounterActivity
) : suspend (CoroutineScope) -> HttpResult<PageListBean<CounterBean>> {

    override suspend fun invoke(scope: CoroutineScope): HttpResult<PageListBean<CounterBean>> {
        val result: HttpResult<PageListBean<CounterBean>> = try {
            // Catching Throwable keeps every failure inside this call; the mapped HttpResult then
            // goes through the same code dispatch as a server reply.
            ApiServiceFactory.getCachedService(that).getCounterList()
        } catch (e: Throwable) {
            //请求异常时转换成错误结果
            val errorResult: HttpResult<PageListBean<CounterBean>> = HttpErrorMapper.fromThrowable(context, e)
            LogUtils.error("ApiCaller", e.message)
            errorResult
        }
        return result.let { httpResult ->
            when {
                // Code 1 is the only success value here; every other code goes through the switch
                // below and is still returned afterwards.
                httpResult.code == 1 -> {
                    httpResult
                }
                else -> {
                    when (httpResult.code) {
                        500 -> {
                            //服务器错误
                            withContext(Dispatchers.Main) {
                                ToastUtils.showToast("server error")
                            }
                        }
                        400 -> {
                            //参数
                            withContext(Dispatchers.Main) {
                                ToastUtils.showToast("param error")
                            }
                        }
                        // For 401, the main-thread block is LaunchLoginFromCounterLambda; for 402,
                        // the next branch builds the intent for LoginCounterActivity inline, with
                        // the same code extra.
                        401 -> {
                            //跳转登录
                            withContext(Dispatchers.Main, LaunchLoginFromCounterLambda(context, httpResult))
                        }
                        402 -> {
                            //重新打开柜台登录
                            withContext(Dispatchers.Main) {
                                context?.let {
                                    val intent = Intent(context, LoginCounterActivity::class.java)
                                    val bundle = Bundle()
                                    bundle.putInt("code", httpResult.code)
                                    intent.putExtras(bundle)
                                    context.startActivity(intent)
                                }
                            }
                        }
                        6 -> {
                            LogUtils.warn("---->数据拉取失败")
                        }
                        504 -> {
                            //断网且没有缓存
                            LogUtils.info("断网中，没有网络缓存")
                        }
                        // For 4000, the toast appears only while the stored networkStatus is 1; a
                        // missing key defaults to 1, so it shows unless another value was saved.
                        4000 -> {
                            //检查网络错误
                            val networkStatus = Hawk.get<Int?>("networkStatus", 1)
                            if (networkStatus == 1) {
                                withContext(Dispatchers.Main) {
                                    ToastUtils.showToast(httpResult.msg)
                                }
                            }
                        }
                        4001 -> {
                            //网络超时错误
                            LogUtils.info("网络连接超时或者网络连接不可达")
                        }
                        4002 -> {
                            //IOException错误
                            LogUtils.warn("IO异常")
                        }
                        1010110, 1010109, 1010602 -> {
                            //这些错误码不提示
                        }
                        else -> {
                            val msg = httpResult.msg
                            // Unlisted codes show the server message as a toast; a null msg leaves
                            // the failure silent.
                            if (msg != null) {
                                //显示错误信息
                                withContext(Dispatchers.Main) {
                                    ToastUtils.showToast(msg)
                                }
                            }
                        }
                    }
                    // Callers get the failed result back after the side effect and must check its
                    // code themselves.
                    httpResult
                }
            }
        }
    }
}

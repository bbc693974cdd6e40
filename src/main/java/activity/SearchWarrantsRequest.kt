/*
 * Runs a keyword search as a suspend function object. It sends fixed instrument filters plus the
 * keyword, turns any thrown error into a result through the error mapper, then reacts to the
 * result code before handing the same result back. UI reactions run on the main dispatcher: server
 * or parameter error prompts, login screens and messages. Other codes are only logged. Every path
 * returns the result, whether or not a reaction happened.
 */
package activity

import android.content.Context

import bean.HttpResult
import bean.PageListBean
import bean.SearchStockBean

import com.orhanobut.hawk.Hawk

import http.ApiServiceFactory
import http.HttpErrorMapper

import java.util.HashMap

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import utils.LogUtils

/**
 * 按关键字搜索港交所窝轮列表
 * 请求失败时记录日志，并按错误码在主线程提示或跳转登录，处理完成后返回结果
 */
class SearchWarrantsRequest(
    private val context: Context, private val keyword: String,
    private val activity: WarrantsCenterActivity
) : suspend (CoroutineScope) -> HttpResult<PageListBean<SearchStockBean>> {

    override suspend fun invoke(scope: CoroutineScope): HttpResult<PageListBean<SearchStockBean>> {

        // Assigned in both the try and the catch, so it is always set before the code checks
        // below.
        var httpResult: HttpResult<PageListBean<SearchStockBean>>
        try {
            val params = HashMap<String, @JvmSuppressWildcards Any>()
            params["instruments"] = "HKEX|1|,HKEX|11|,HKEX|12|,HKEX|13|,HKEX|14|"
            params["keyword"] = keyword
            // Environment 0 selects the service, and the activity is passed in to build it.
            httpResult = ApiServiceFactory.getServiceByEnvironment(activity, 0).basicSearch(params)
        } catch (throwable: Throwable) {
            // Exceptions do not propagate; the mapped result carries a code that is handled below
            // like a server one.
            httpResult = HttpErrorMapper.fromThrowable(context, throwable)

            LogUtils.errorTag("ApiCaller", throwable.message)

        }

        // Codes 1 and 6 return before any UI work, and 6 is only logged.
        when (httpResult.code) {
            1 -> {
                return httpResult
            }
            6 -> {
                LogUtils.error("---->数据拉取失败")
                return httpResult
            }


        }




        when (httpResult.code) {
            500 -> {
                withContext(Dispatchers.Main, ShowServerErrorCoroutine())//提示服务器错误
                return httpResult
            }

            504 -> {//断网中，没有网络缓存
                LogUtils.debug("断网中，没有网络缓存")
                return httpResult
            }

            400 -> {//参数错误
                withContext(Dispatchers.Main, ShowParamErrorCoroutine())
                return httpResult
            }

            401 -> {
                withContext(Dispatchers.Main, OpenLoginActivityCoroutine(context, httpResult))
                return httpResult
            }

            402 -> {
                withContext(Dispatchers.Main, OpenLoginCounterActivityCoroutine(context, httpResult))
                return httpResult
            }

            4000 -> {// 仅在网络状态为 1 时提示结果消息
                // A missing key defaults to 1, so the message is shown unless another status was
                // stored.
                val networkStatus = Hawk.get("networkStatus", 1)
                // For any other status nothing is shown, and control falls through to the final
                // return.
                if (networkStatus == 1) {
                    withContext(Dispatchers.Main, ShowResultMessageCoroutine(httpResult))

                    return httpResult
                }
            }

            4001 -> {
                LogUtils.debug("网络连接超时或者网络连接不可达")
                return httpResult
            }

            4002 -> {

                LogUtils.error("IO异常")
                return httpResult
            }

            else -> {


                // Codes 1010110, 1010109 and 1010602 end here without a message. Any other
                // unlisted code shows its msg only when it is non-null.
                when (httpResult.code) {


                    1010110 -> {

                    }
                    1010109 -> {

                    }
                    1010602 -> {
                    }

                    else -> {


                        val msg = httpResult.msg
                        if (msg != null) {
                            withContext(Dispatchers.Main, ShowMessageCoroutine(msg))

                        }

                    }
                }


            }
        }
        // Reached by 4000 with a non-1 status and by every unlisted code.
        return httpResult
    }
}

/*
 * Fetches the subscribe-record info through an API service built from the activity, sending the
 * given parameter map, and turns any thrown error into an HttpResult. It then acts on the result
 * code: code 1 returns at once, while other codes show a toast on the main thread, open a login
 * flow, or only write a log line. The same result object is returned in every case. The class is
 * itself a suspend function over CoroutineScope, so callers can pass it as a coroutine block.
 */
package activity

import android.content.Context
import bean.HttpResult
import bean.SubscribeRecordBean
import com.orhanobut.hawk.Hawk
import http.ApiService
import http.ApiServiceFactory
import http.HttpErrorMapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils
import utils.ToastUtils

class FetchSubscribeRecord(
    private val aContext: Context,
    private val aRetrofitHstpHrefGo: IPORecordDetailsActivity,
    private val aLinkedHashMap: Map<String, Any?>
) : suspend (CoroutineScope) -> HttpResult<SubscribeRecordBean> {

    override suspend fun invoke(scope: CoroutineScope): HttpResult<SubscribeRecordBean> {
        val doodWebGo: HttpResult<SubscribeRecordBean> =
            try {
                val retrofitHstpHref: IPORecordDetailsActivity = aRetrofitHstpHrefGo

                val hstpHrefGo: ApiService = ApiServiceFactory.getCachedService(retrofitHstpHref)

                hstpHrefGo.getIpoRecordInfo(aLinkedHashMap)
            } catch (aThrowable: Throwable) {
                // Every Throwable is caught and mapped into a result, so no error from the call
                // escapes this method.
                HttpErrorMapper.fromThrowable<SubscribeRecordBean>(aContext, aThrowable).also {
                    LogUtils.errorTag("ApiCaller", aThrowable.message)
                }

            }
        // Code 1 counts as success and skips all error handling.
        if (doodWebGo.code == 1) {
            return doodWebGo
        }
        when (doodWebGo.code) {
            400 -> {
                withContext(Dispatchers.Main) {
                    ToastUtils.show("param error")
                }
            }

            401 -> {
                // OpenLoginCoroutine is passed as the withContext block, so it runs on the main
                // thread with the context and the failed result.
                withContext(Dispatchers.Main, OpenLoginCoroutine(aContext, doodWebGo))
            }

            402 -> {
                withContext(Dispatchers.Main, OpenLoginCounterCoroutine(aContext, doodWebGo))
            }

            6 -> {
                LogUtils.error("---->数据拉取失败")
            }

            500 -> {
                withContext(Dispatchers.Main) {
                    ToastUtils.show("server error")
                }
            }

            4000 -> {
                // Only show the message while the stored network status is 1
                val letStoreIndex: Int? = Hawk.get(
                    "networkStatus",
                    1
                )
                // Hawk returns the default 1 when no status is stored, so a missing key still
                // shows the toast.
                if (letStoreIndex == 1) {
                    withContext(Dispatchers.Main) {
                        ToastUtils.show(doodWebGo.msg)
                    }
                }
            }

            4001 -> {
                LogUtils.info("网络连接超时或者网络连接不可达")
            }

            4002 -> {
                LogUtils.error("IO异常")
            }


            504 -> {
                LogUtils.info("断网中，没有网络缓存")
            }

            else -> {
                // Three codes are kept silent here; any other unmatched code, such as 300 with a
                // non-null msg, shows that msg.
                if (doodWebGo.code != 1010110 && doodWebGo.code != 1010109 && doodWebGo.code != 1010602) {
                    val msg = doodWebGo.msg
                    if (msg != null) {
                        withContext(Dispatchers.Main) {
                            ToastUtils.show(msg)
                        }
                    }
                }
            }

        }
        // Failed results are still returned, so the caller can check the code itself.
        return doodWebGo
    }
}

/*
 * Sends a delete-search-history request and reacts to the response code before returning the
 * result. The class is a suspend function object that takes a CoroutineScope. A thrown error is
 * turned into an HttpResult by HttpErrorMapper, so request failures come back as a result, not an
 * exception. Codes other than 1 are logged, shown as a toast on the main dispatcher, or lead to a
 * login screen. The result object itself is returned unchanged in every branch.
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult
import com.orhanobut.hawk.Hawk
import http.ApiServiceFactory
import http.HttpErrorMapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils
import utils.ToastUtils

class FetchResult(
    private val context: Context?,
    private val id: String?,
    private val activity: SearchActivity
) : suspend (CoroutineScope) -> HttpResult<Any> {

    override suspend fun invoke(scope: CoroutineScope): HttpResult<Any> {
        var result: HttpResult<Any>
        val keyword = id
        try {
            // When id is null the map stays empty and the request carries no id parameter.
            val params = hashMapOf<String, Any>().also { params -> keyword?.let { params["id"] = it } }
            val service = ApiServiceFactory.getCachedService(activity)
            val snapshot = service.deleteSearchHistory(params)
            result = snapshot
        } catch (error: Throwable) {
            // The mapped result goes through the same code handling below as a server response.
            val errorAsResult = HttpErrorMapper.fromThrowable<Any>(context, error)
            LogUtils.e("ApiCaller", error.message)
            result = errorAsResult
        }
        // Code 1 skips all handling; for example, code 500 shows "server error" and the same
        // result is still returned.
        return if (result.code != 1) {
            when (result.code) {
                6 -> {
                    LogUtils.w("---->数据拉取失败")
                }
                504 -> {
                    LogUtils.i("断网中，没有网络缓存")
                }
                4001 -> {
                    LogUtils.i("网络连接超时或者网络连接不可达")
                }
                4002 -> {
                    LogUtils.w("IO异常")
                }
                500 -> {
                    // Toasts and screen launches are switched to the main dispatcher because
                    // invoke itself may run on any dispatcher.
                    withContext(Dispatchers.Main) {
                        ToastUtils.showToast("server error")
                    }
                }
                400 -> {
                    withContext(Dispatchers.Main) {
                        ToastUtils.showToast("param error")
                    }
                }
                401 -> {
                    // Runs LoginRedirectFromRemoveLambda, built from context and result, on the
                    // main dispatcher.
                    withContext(Dispatchers.Main, LoginRedirectFromRemoveLambda(context, result))
                }
                402 -> {
                    withContext(Dispatchers.Main) {
                        // With a null context nothing is launched and the result is simply
                        // returned.
                        if (context != null) {
                            //直接启动一个新的Activity
                            val intent = Intent(context, LoginCounterActivity::class.java)
                            val bundle = Bundle()
                            bundle.putInt("code", result.code)
                            intent.putExtras(bundle)
                            context.startActivity(intent)
                        }
                    }
                }
                4000 -> {
                    // Reads the stored networkStatus, which defaults to 1 when absent; msg is
                    // shown only when the status equals 1.
                    val status: Int? = Hawk.get("networkStatus", 1)
                    if (status == 1) {
                        withContext(Dispatchers.Main) {
                            ToastUtils.showToast(result.msg)
                        }
                    }
                }
                else -> {
                    // These codes show no message
                    if (result.code != 1010110 &&
                        result.code != 1010109 &&
                        result.code != 1010602
                    ) {
                        // A null msg shows no toast.
                        result.msg?.let {
                            withContext(Dispatchers.Main) {
                                ToastUtils.showToast(it)
                            }
                        }
                    }
                }
            }
            result
        } else {
            result
        }
    }
}

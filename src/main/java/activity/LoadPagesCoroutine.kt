/*
 * Fetches one page of simulated asset records and reacts to any non-success result code before
 * returning the result. The class is itself a suspend function of a CoroutineScope, so a caller
 * can run an instance as a coroutine block. The request map goes unchanged to getSimulateList on
 * the service cached for the activity. A thrown error becomes an HttpResult through
 * HttpErrorMapper, so invoke returns a result rather than throwing. Toasts and screen launches
 * switch to Dispatchers.Main, while logging stays on the calling dispatcher.
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import bean.HttpResult
import bean.PageListBean
import bean.SimulateAssetBean

import com.orhanobut.hawk.Hawk

import http.HttpErrorMapper
import http.ApiServiceFactory

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import utils.AppLogger
import utils.ToastUtils

class LoadPagesCoroutine(
    private val context: Context?,
    private val activity: SimulateFirmBargainActivity,
    private val map: HashMap<String, Any?>
) : suspend (CoroutineScope) -> HttpResult<PageListBean<SimulateAssetBean>> {

    override suspend fun invoke(scope: CoroutineScope): HttpResult<PageListBean<SimulateAssetBean>> {
        // Every Throwable is caught here, so a failed request reaches the code checks below as an
        // ordinary result, and its message is logged under the tag "ApiCaller".
        val result: HttpResult<PageListBean<SimulateAssetBean>> = try {
            ApiServiceFactory.getCachedService(activity)
                .getSimulateList(map)
        } catch (e: Throwable) {
            HttpErrorMapper.fromThrowable<PageListBean<SimulateAssetBean>>(context, e).also {
                AppLogger.logWithTag("ApiCaller", e.message)
            }
        }
        // Code 1 counts as success and skips every branch; the result is returned as it is in all
        // cases, whatever the branch did.
        if (result.code != 1) {
            when (result.code) {
                6 -> AppLogger.logError("---->数据拉取失败")
                500 -> {
                    withContext(Dispatchers.Main) {
                        ToastUtils.showToast("server error")
                    }
                }

                504 -> AppLogger.logInfo("断网中，没有网络缓存")
                400 -> {
                    withContext(Dispatchers.Main) {
                        ToastUtils.showToast("param error")
                    }
                }

                // Codes 401 and 402 open LoginActivity or LoginCounterActivity, with the code in
                // the extras under "code"; when context is null, nothing is launched.
                401 -> {
                    withContext(Dispatchers.Main) {
                        if (context != null) {
                            val intent = Intent(context, LoginActivity::class.java)
                            val bundle = Bundle()
                            bundle.putInt("code", result.code)
                            intent.putExtras(bundle)
                            context.startActivity(intent)
                        }
                    }
                }

                402 -> {
                    withContext(Dispatchers.Main) {
                        if (context != null) {
                            val intent = Intent(context, LoginCounterActivity::class.java)
                            val bundle = Bundle()
                            bundle.putInt("code", result.code)
                            intent.putExtras(bundle)
                            context.startActivity(intent)
                        }
                    }
                }

                // Code 4000 shows the server message only when the networkStatus stored in Hawk is
                // 1, and 1 is also the default when nothing is stored.
                4000 -> {
                    val networkStatus = Hawk.get("networkStatus", 1)
                    if (networkStatus == 1) {
                        withContext(Dispatchers.Main) {
                            ToastUtils.showToast(result.msg)
                        }
                    }
                }

                4001 -> AppLogger.logInfo("网络连接超时或者网络连接不可达")
                4002 -> AppLogger.logError("IO异常")
                // these codes show no message
                1010110, 1010109, 1010602 -> {}
                else -> {
                    val msg = result.msg
                    if (msg != null) {
                        withContext(Dispatchers.Main) {
                            ToastUtils.showToast(msg)
                        }
                    }
                }
            }
        }
        return result
    }
}

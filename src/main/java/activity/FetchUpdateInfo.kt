/*
 * Runs the update-info request as a suspend function through the cached API service and turns any
 * thrown error into an HttpResult, so both paths go through one code switch. Code 1 returns at
 * once. Other codes log, toast, or switch to the main dispatcher for UI blocks such as opening
 * login. The result is returned in every case.
 */
package activity

import android.content.Context

import bean.HttpResult
import bean.UpDataVBean

import com.orhanobut.hawk.Hawk

import http.ApiServiceFactory
import http.HttpErrorMapper

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import utils.LogUtils

// 请求更新信息，并按返回码统一处理错误提示
class FetchUpdateInfo(
    private val context: Context,
    private val aboutUsActivity: AboutUsActivity,
    private val paramDic: Map<String, Any?>
) : suspend (CoroutineScope) -> HttpResult<UpDataVBean> {

    override suspend fun invoke(scope: CoroutineScope): HttpResult<UpDataVBean> {
        val result: HttpResult<UpDataVBean> = try {
            // ✅ 实际挂起点：执行请求
            ApiServiceFactory.getCachedService(aboutUsActivity)
                .getCommonInit(paramDic)
        } catch (error: Throwable) {
            // The mapped error result then flows through the same code switch as a server reply.
            val mapped: HttpResult<UpDataVBean> = HttpErrorMapper.fromThrowable(context, error)
            LogUtils.logError("ApiCaller", error.message)
            mapped
        }

        // ✅ 成功直接返回
        if (result.code == 1) return result

        // --- 异常码映射表 ---
        when (result.code) {
            6 -> {
                LogUtils.showError("---->数据拉取失败")
            }
            // Blocks that touch the UI run on Dispatchers.Main and finish before invoke continues.
            500 -> withContext(Dispatchers.Main, ShowServerError())
            504 -> LogUtils.showToast("断网中，没有网络缓存")
            400 -> withContext(Dispatchers.Main, ShowParamError())
            401 -> withContext(Dispatchers.Main, OpenLoginOnCode(context, result))
            402 -> withContext(Dispatchers.Main, OpenLoginCounterOnCode(context, result))
            4000 -> {
                // Defaults to 1 when no networkStatus is stored, so the message shows unless
                // another value was saved.
                val network_status = Hawk.get("networkStatus", 1)
                if (network_status == 1) {
                    withContext(Dispatchers.Main, ShowMessage(result))
                }
            }
            4001 -> LogUtils.showToast("网络连接超时或者网络连接不可达")
            4002 -> LogUtils.showError("IO异常")
            1010110, 1010109, 1010602 -> {
                // 这些错误码不做提示
            }
            else -> {
                // A null msg shows nothing.
                result.msg?.let { withContext(Dispatchers.Main, ShowText(it)) }
            }
        }
        // Failed results are returned too, so callers must check code themselves.
        return result
    }
}

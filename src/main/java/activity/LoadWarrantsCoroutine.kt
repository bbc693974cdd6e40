/*
 * Fetches one page of the warrant list with the given query map and always returns an HttpResult
 * to the caller after any shared error handling. A thrown error is first mapped to an error
 * result. The result code then picks one reaction: success passes straight through, some codes are
 * only logged, and the toast and login-redirect blocks run on the main dispatcher through
 * withContext.
 */
package activity

import android.content.Context
import bean.HttpResult
import bean.PageListBean
import bean.WarrantBean
import com.orhanobut.hawk.Hawk
import http.ApiServiceFactory
import http.HttpErrorMapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.AppLogger

/**
 * [LoadWarrantsCoroutine]用协程调用网络请求窝轮列表，并统一处理网络请求结果
 */
internal class LoadWarrantsCoroutine(
    private val context: Context,
    private val activity: WarrantsCenterActivity,
    private val map: HashMap<String, Any?>
) : suspend (CoroutineScope) -> HttpResult<PageListBean<WarrantBean>> {
    /**
     * 执行协程调用，并返回网络请求结果
     */
    override suspend fun invoke(scope: CoroutineScope): HttpResult<PageListBean<WarrantBean>> {
        // Any Throwable from getting the service or making the request is caught, so this method
        // returns a result instead of throwing.
        val result: HttpResult<PageListBean<WarrantBean>> = try {
            ApiServiceFactory.getServiceByEnvironment(activity, 0).warrantList(map)
        } catch (e: Throwable) {
            // 请求异常时转换为错误结果
            val errorResult: HttpResult<PageListBean<WarrantBean>> = HttpErrorMapper.fromThrowable(context, e)
            AppLogger.error("ApiCaller", e.message)
            errorResult
        }
        if (result.code == 1) {
            /*成功就不需要再处理通用错误提示了*/
        } else if (result.code == 6) {
            AppLogger.warn("---->数据拉取失败")
        } else if (result.code == 500) {
            withContext(Dispatchers.Main, ServerErrorToast())
        } else if (result.code == 400) {
            withContext(Dispatchers.Main, ParamErrorToast())
        } else if (result.code == 401) {//重新登录
            withContext(Dispatchers.Main, LoginRedirect(context, result))
        } else if (result.code == 402) { //counter重新登陆
            withContext(Dispatchers.Main, LoginCounterRedirect(context, result))
        } else if (result.code == 504) {
            AppLogger.debug("断网中，没有网络缓存")
        } else if (result.code == 4000) {
            // Hawk returns the default 1 when nothing is stored, so the message shows unless
            // another status was saved; a stored 0 skips it.
            val networkStatus: Int? = Hawk.get("networkStatus", 1)
            if (networkStatus == 1) {
                withContext(Dispatchers.Main, ResultMessageToast(result))
            }
        } else if (result.code == 4001){
            AppLogger.debug("网络连接超时或者网络连接不可达")
        } else if (result.code == 4002){
            AppLogger.warn("IO异常")
        } else if (result.code != 1010110 && result.code != 1010109 && result.code != 1010602){
            result.msg?.let {
                withContext(Dispatchers.Main, StringMessageToast(it))
            }
        }

        return result
    }
}

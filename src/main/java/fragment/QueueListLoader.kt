/*
 * Requests the broker queue list with the given query map and reacts to the response code before
 * returning the result. Any Throwable from the request becomes an HttpResult through
 * HttpErrorMapper, so both success and failure reach the same code dispatch. UI reactions are
 * switched to the Main dispatcher with withContext, while the request runs on whatever dispatcher
 * the caller chose.
 */
package fragment

import android.content.Context
import bean.HttpResult
import bean.QueueListBean
import com.orhanobut.hawk.Hawk
import http.ApiServiceFactory
import http.HttpErrorMapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils
import utils.ToastUtils

class QueueListLoader(
    private val context: Context,
    private val fragment: FundsDistFragment,
    private val map: HashMap<String, Any>
) : suspend (CoroutineScope) -> HttpResult<QueueListBean> {

    override suspend fun invoke(scope: CoroutineScope): HttpResult<QueueListBean> {
        val result = try {
            // Environment index 0 picks the service, built from the fragment's mContext rather
            // than the context field.
            ApiServiceFactory.getServiceByEnvironment(fragment.mContext, 0).getBrokerQueue(
                map
            )
        } catch (e: Throwable) {
            // The error is logged after mapping, and the mapped result flows on like a server
            // reply.
            HttpErrorMapper.fromThrowable<QueueListBean>(context, e).also {
                LogUtils.error("ApiCaller", e.message)
            }
        }
        // Code 1 needs no reaction; no branch alters result, it only logs or shows UI.
        when (result.code) {
            1 -> {
            }
            //数据拉取失败
            6 -> {
                LogUtils.warn("---->数据拉取失败")
            }
            //服务器异常
            500 -> {
                withContext(Dispatchers.Main, ServerErrorAlert())
            }
            //无网络缓存
            504 -> LogUtils.info("断网中，没有网络缓存")
            //参数无效
            400 -> {
                withContext(Dispatchers.Main, ParamErrorToast())
            }
            //未登录
            401 -> {
                withContext(Dispatchers.Main, LoginRedirectLambda(context, result))
            }
            //未登录
            402 -> {
                withContext(Dispatchers.Main, LoginCounterRedirectLambda(context, result))
            }
            4000 -> {
                //networkStatus为1时才在此提示
                if (Hawk.get("networkStatus", 1) == 1) {
                    withContext(Dispatchers.Main, HttpMsgAlert(result))
                }
            }
            //网络连接超时或者网络连接不可达
            4001 -> LogUtils.info("网络连接超时或者网络连接不可达")
            //IO异常
            4002 -> LogUtils.warn("IO异常")
            else -> {
                // These three codes stay silent; any other unlisted code toasts msg if it is
                // non-null, and a null msg shows nothing.
                if (result.code != 1010110 && result.code != 1010109 && result.code != 1010602) {
                    result.msg?.let {  message ->
                        withContext(Dispatchers.Main) { ToastUtils.show(message) }
                    }
                }
            }
        }

        // The same result is returned from every branch, so callers still check code and data
        // themselves.
        return result
    }
}

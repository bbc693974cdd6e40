package activity

import android.content.Context
import bean.HttpResult
import bean.UploadsBean
import com.orhanobut.hawk.Hawk
import http.HttpErrorMapper
import http.ApiServiceFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils
import utils.MediaFileUtils
import utils.ToastUtils

/**
 * Suspend function type that performs the upload and returns the result for every status code;
 * error statuses are reported to the user or the log, never thrown.
 */
class UploadCoroutine(private val context: Context,private val activity: CommentActivity) :
    suspend (CoroutineScope) -> HttpResult<UploadsBean> {
    override suspend fun invoke(scope: CoroutineScope): HttpResult<UploadsBean> {
        // Any throwable from building the parts or the call is mapped into an HttpResult, so the
        // code checks below also cover local failures.
        val response = try {
            ApiServiceFactory.getCachedService( activity).uploadFile(MediaFileUtils.buildMultipartParts(activity,activity.selectedMedia))
        } catch (e: Throwable) {
            val mapped = HttpErrorMapper.fromThrowable<UploadsBean>(context,e)
            LogUtils.error("ApiCaller", e.message)
            mapped
        }
        // Code 1 is success and returns without any UI side effect.
        if (response.code == 1) return response
        when (response.code) {
            6 -> {
                LogUtils.warn("---->数据拉取失败")
            }
            // Redirects and toasts switch to the Main dispatcher because they touch UI; the
            // caller's dispatcher is left unchanged.
            401 ->
                withContext(Dispatchers.Main, UploadLoginRedirectCoroutine(context,response))
            402 -> {
                withContext(Dispatchers.Main, UploadLoginCounterRedirectCoroutine(context,response))
            }
            400 ->
                withContext(Dispatchers.Main, UploadParamErrorToastCoroutine())
            504 -> {
                //断网中，没有网络缓存
                LogUtils.debug("断网中，没有网络缓存")
            }
            500 -> {
                withContext(Dispatchers.Main) {
                    ToastUtils.show("server error")
                }
            }
            4000 -> {
                // Hawk defaults to 1 when no status is stored, so the message shows unless another
                // value was saved.
                val networkStatus = Hawk.get("networkStatus",1)
                if (networkStatus == 1) {
                    withContext(Dispatchers.Main) {
                        ToastUtils.show(response.msg)
                    }
                }
            }
            4001 -> {
                //网络连接超时或者网络连接不可达
                LogUtils.debug("网络连接超时或者网络连接不可达")
            }
            4002 -> {
                //IO异常
                LogUtils.warn("IO异常")
            }
            // these codes show no message
            1010110, 1010109, 1010602 -> {
            }
            else -> {
                // A null message shows no toast.
                response.msg?.let {
                    withContext(Dispatchers.Main) {
                        ToastUtils.show(it)
                    }
                }
            }
        }

        // Failed results are also returned, so callers must check the code themselves.
        return response
    }

}

/*
 * Uploads the media in the activity's local media list as multipart parts through a cached API
 * service and returns the resulting HttpResult. Any throwable raised while building the parts or
 * calling the service is turned into an HttpResult by HttpErrorMapper, so both paths reach the
 * same code dispatch. The dispatch then branches on the result code: some codes only log, and
 * others run a handler object on the main dispatcher. The same result is returned after handling.
 * The class implements a suspend (CoroutineScope) function type, so an instance can be passed
 * directly wherever such a block is expected.
 */
package activity

import android.content.Context
import bean.HttpResult
import bean.UploadsBean
import com.orhanobut.hawk.Hawk
import http.ApiServiceFactory
import http.HttpErrorMapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils
import utils.MediaFileUtils

class DataFetchCoroutine(
    private val context: Context,
    private val activity: PersonDataActivity,
) : suspend (CoroutineScope) -> HttpResult<UploadsBean> {

    override suspend fun invoke(scope: CoroutineScope): HttpResult<UploadsBean> {
        val httpResult = try {
            val service = ApiServiceFactory.getCachedService(activity)
            val disposable = MediaFileUtils.buildMultipartParts(activity, activity.localMediaList)
            service.uploadFile(disposable)
        } catch (e: Throwable) {
            val errorException = HttpErrorMapper.fromThrowable<UploadsBean>(context, e)
            LogUtils.e("ApiCaller", e.message)
            errorException
        }
        // Code 1 is deliberately a no-op, and 6, 4001, 4002 and 504 only log; every branch that
        // touches UI switches to Dispatchers.Main first, since this may run on a background
        // dispatcher.
        when (httpResult.code) {
            1 -> {
            }
            6 -> {
                LogUtils.w("---->数据拉取失败")
            }
            400 -> {
                withContext(Dispatchers.Main, UploadParamErrorToast())
            }
            401 -> {
                withContext(Dispatchers.Main, UploadLoginRedirect(context, httpResult))
            }
            402 -> {
                withContext(Dispatchers.Main, UploadLoginCounterRedirect(context, httpResult))
            }
            500 -> {
                withContext(Dispatchers.Main, UploadServerErrorToast())
            }
            4000 -> {
                // Falls back to 1 when no "networkStatus" value is stored, so with nothing saved
                // the 4000 handler still runs.
                val status = Hawk.get<Int>("networkStatus", 1)
                if (status == 1) withContext(Dispatchers.Main, UploadResultMessageToast(httpResult))
            }
            4001 -> {
                LogUtils.i("网络连接超时或者网络连接不可达")
            }
            4002 -> {
                LogUtils.w("IO异常")
            }
            504 -> {
                LogUtils.i("断网中，没有网络缓存")
            }
            else -> {
                // Any other code shows its msg unless it is one of these three codes or msg is
                // null.
                if (httpResult.code != 1010110 && httpResult.code != 1010109 && httpResult.code!=1010602) {
                    httpResult.msg?.let {
                        withContext(Dispatchers.Main, UploadStringToast(it))
                    }
                }
            }
        }
        return httpResult
    }
}

package fragment

import android.content.Context
import bean.HttpResult
import bean.TimeLineListBean
import com.orhanobut.hawk.Hawk
import http.ApiServiceFactory
import http.HttpErrorMapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils
import utils.ToastUtils

/**
 * Runs one getTimeLine request for the fragment's apiBase and returns the result for every
 * response code, after any code-specific UI or logging side effect.
 */
class FiveDayTimeLineFetcher(
  private val context: Context,
  private val fragment: FiveDayFragment,
  private val params: HashMap<String, Any>
) : suspend (CoroutineScope) -> HttpResult<TimeLineListBean> {

  override suspend fun invoke(scope: CoroutineScope): HttpResult<TimeLineListBean> {
    // A thrown request never escapes: ExceptionHandler turns it into an HttpResult, so the code
    // switch below covers failures too.
    val fiveBody = runCatching {
      ApiServiceFactory.getServiceByEnvironment(fragment.mContext, 0).getTimeLine(params)
    }.getOrElse { throwable ->
      HttpErrorMapper.fromThrowable<TimeLineListBean>(context, throwable).also {
        LogUtils.logTagged("ApiCaller", throwable.message)
      }
    }
    when (fiveBody.code) {
      1 -> {
        return fiveBody
      }
      6 -> {
        LogUtils.logError("---->数据拉取失败")
      }
      4000 -> {
        // The toast only appears while the stored "networkStatus" is 1, which is also the default
        // when nothing is stored.
        if (Hawk.get("networkStatus", 1) == 1) {
          withContext(Dispatchers.Main) {
            ToastUtils.showToast(fiveBody.msg)
          }
        }
      }
      4001 -> {
        LogUtils.logInfo("网络连接超时或者网络连接不可达")
      }
      4002 -> {
        LogUtils.logError("IO异常")
      }
      1010602, 1010109, 1010110 -> {
        // no message is shown for these codes
      }
      400 -> {
        // Toasts must run on the main thread, so each one switches to Dispatchers.Main.
        withContext(Dispatchers.Main, ParamErrorLambda())
      }
      401 -> {
        withContext(Dispatchers.Main, LoginRedirectLambda(context, fiveBody))
        return fiveBody
      }
      402 -> {
        withContext(Dispatchers.Main, LoginCounterRedirectLambda(context, fiveBody))
        return fiveBody
      }
      500 -> {
        withContext(Dispatchers.Main) {
          ToastUtils.showToast("server error")
        }
      }
      504 -> {
        LogUtils.logInfo("断网中，没有网络缓存")
      }
      else -> {
        // Unknown codes with a null msg pass silently.
        fiveBody.msg?.let {
          withContext(Dispatchers.Main) {
            ToastUtils.showToast(it)
          }
        }
      }
    }
    return fiveBody
  }
}

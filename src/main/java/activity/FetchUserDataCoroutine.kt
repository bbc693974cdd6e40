/*
 * Loads the user index with credentials and reacts to the reply's code. Navigation and toast steps
 * are switched onto the main dispatcher, while the remaining codes only log or do nothing. The
 * result is returned after any such step finishes, so the caller sees the same code that drove the
 * branch.
 */
package activity

import android.content.Context
import bean.HttpResult
import bean.UserBean
import com.orhanobut.hawk.Hawk
import http.HttpErrorMapper
import http.ApiServiceFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils

class FetchUserDataCoroutine(
  private val context: Context,
  private val activity: PersonDataActivity
) : suspend (CoroutineScope) -> HttpResult<UserBean> {
  override suspend fun invoke(scope: CoroutineScope): HttpResult<UserBean> {
    // Catching Throwable turns network and parsing failures into a mapped result, so the code
    // branches below still run instead of the error reaching the caller.
    val result: HttpResult<UserBean> = try {
      ApiServiceFactory.getServiceWithCredentials(activity, true).getUserIndex()
    } catch (e1: Throwable) {
      HttpErrorMapper.fromThrowable<UserBean>(context, e1).also {
        LogUtils.error("ApiCaller", e1.message)
      }
    }
    when (result.code) {
      1 -> {
      }
      6 -> {
        LogUtils.warn("---->数据拉取失败")
      }
      400 -> {
        withContext(Dispatchers.Main, ParamErrorLogAltCoroutine())
      }
      401 -> {
        withContext(Dispatchers.Main, NavigateToLoginCoroutine(context, result))
      }
      402 -> {
        withContext(Dispatchers.Main, NavigateToLoginCounterCoroutine(context, result))
      }
      500 -> {
        withContext(Dispatchers.Main, FetchServerErrorToast())
      }
      504 -> {
        LogUtils.debug("断网中，没有网络缓存")
      }
      4000 -> {
        // Toasts only when the stored network status is 1; a missing key falls back to 1 and so
        // also toasts.
        if (Hawk.get<Int>("networkStatus", 1) == 1) {
          withContext(Dispatchers.Main, FetchResultMessageToast(result))
        }
      }
      4001 -> {
        LogUtils.debug("网络连接超时或者网络连接不可达")
      }
      4002 -> {
        LogUtils.warn("IO异常")
      }
      else -> {
        // Unlisted codes toast their msg unless the msg is null or the code is one of these three
        // values.
        if (result.code != 1010110 && result.code != 1010109 && result.code != 1010602) {
          result.msg?.let {
            withContext(Dispatchers.Main, FetchStringToast(it))
          }
        }
      }
    }
    return result
  }
}

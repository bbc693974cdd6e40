/*
 * Fetches one page of quotes from the security-list service using the given params and returns the
 * result after reacting to its code. The class is itself a suspend function of a CoroutineScope,
 * so it can be handed to a coroutine builder. A thrown error is turned into a result rather than
 * propagated, so every call path reaches the code check. Codes that need UI work switch to the
 * main dispatcher with withContext and run another block class there, while other codes only log
 * or do nothing.
 */
package activity

import android.content.Context
import bean.HttpResult
import bean.PageMapBean
import bean.QuoteBean
import com.orhanobut.hawk.Hawk
import http.HttpErrorMapper
import http.ApiServiceFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils

class FetchPageCoroutine(
   private val context: Context,
   private val activity: SearchActivity,
   private val params: HashMap<String, Any>,
) : suspend (CoroutineScope) -> HttpResult<PageMapBean<Map<String, QuoteBean>>> {

   override suspend fun invoke(scope: CoroutineScope): HttpResult<PageMapBean<Map<String, QuoteBean>>> {
      val res: HttpResult<PageMapBean<Map<String, QuoteBean>>> = try {
         ApiServiceFactory.getServiceByEnvironment(activity, 0).securityList(
            params
         )
      } catch (e: Throwable) {
         // The mapped result goes through the same code dispatch below, so the caller receives a
         // result instead of an exception.
         HttpErrorMapper.fromThrowable<PageMapBean<Map<String, QuoteBean>>>(context, e).also { LogUtils.e("ApiCaller", e.message) }
      }
      // Non-success codes are either logged or reported to the user on the main thread
      when (res.code) {
         1 -> {}
         6 -> {
            LogUtils.w("---->数据拉取失败")
         }
         400 -> withContext(Dispatchers.Main, ShowParamErrorAlt())
         401 -> withContext(Dispatchers.Main, LaunchLoginAction(context, res))
         402 -> withContext(Dispatchers.Main, LaunchLoginCounterPage(context, res))
         500 -> withContext(Dispatchers.Main, ShowServerErrorAlt())
         504 -> {
            LogUtils.i("断网中，没有网络缓存")
         }
         4001 -> {
            LogUtils.i("网络连接超时或者网络连接不可达")
         }
         4002 -> {
            LogUtils.w("IO异常")
         }
         // These three codes produce no log and no message.
         1010110, 1010109, 1010602 -> {}
         4000 -> {
            // A missing networkStatus defaults to 1, so the message shows unless a different
            // status was stored.
            val status = Hawk.get("networkStatus", 1)
            if (status == 1) withContext(Dispatchers.Main, ShowResultMessageAlt(res))
         }
         else -> {
            // An unlisted code with a null msg shows nothing.
            res.msg?.let {
               withContext(Dispatchers.Main, ShowMessageAlt(it))
            }
         }
      }
      return res
   }
}

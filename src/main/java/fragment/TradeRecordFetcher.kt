/*
 * Loads today's trade records as a suspend block and always returns the HttpResult, whatever the
 * outcome. Any exception from the call is turned into an error result by HttpErrorMapper, so the
 * code dispatch below runs for thrown and server-reported failures alike. Code 1 returns at once;
 * every other code either logs or runs a notice on the main dispatcher before the same result goes
 * back to the caller.
 */
package fragment

import android.content.Context
import bean.HttpResult
import bean.PageListBean
import bean.TradeRecordBean
import com.orhanobut.hawk.Hawk
import http.HttpErrorMapper
import http.ApiServiceFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils
import utils.ToastUtils

class TradeRecordFetcher(
    private val context: Context,
    private val fragment: AccountFragment,
    private val param: HashMap<String, Any>
) : suspend (CoroutineScope) -> HttpResult<PageListBean<TradeRecordBean>> {

    override suspend fun invoke(scope: CoroutineScope): HttpResult<PageListBean<TradeRecordBean>> {

        val result: HttpResult<PageListBean<TradeRecordBean>> = try {
            ApiServiceFactory.getCachedService(fragment.mContext).getTodayTradeRecords(param)
        } catch (e: Throwable) {
            val errorResult: HttpResult<PageListBean<TradeRecordBean>> = HttpErrorMapper.fromThrowable(context, e)
            LogUtils.e("ApiCaller", e.message)
            errorResult
        }

        if (result.code == 1) {
            return result
        }

        when (result.code) {
            6 -> {
                LogUtils.w("---->数据拉取失败")
            }
            500 -> {
                withContext(Dispatchers.Main, ServerErrorNoticeCoroutine())
            }
            504 -> {
                LogUtils.i("断网中，没有网络缓存")
            }
            400 -> {
                withContext(Dispatchers.Main, ParamErrorToastCoroutine())
            }
            401 -> {
                withContext(Dispatchers.Main, OpenLoginCoroutine(context, result))
            }
            402 -> {
                withContext(Dispatchers.Main, OpenLoginCounterCoroutine(context, result))
            }
            4000 -> {
                // Hawk returns the default 1 when nothing is stored, so this notice shows unless
                // some other status has been saved.
                val networkStatus: Int? = Hawk.get("networkStatus", 1)
                if (networkStatus == 1) {
                    withContext(Dispatchers.Main, ResultNoticeCoroutine(result))
                }
            }
            4001 -> {
                LogUtils.i("网络连接超时或者网络连接不可达")
            }
            4002 -> {
                LogUtils.w("IO异常")
            }
            else -> {
                // 这些错误码不弹出提示
                if (result.code != 1010110
                    && result.code != 1010109
                    && result.code != 1010602
                ) {
                    // Codes 1010110, 1010109 and 1010602 skip this branch; for any other code a
                    // toast is shown on the main dispatcher only when msg is non-null.
                    val msg = result.msg
                    if (msg != null) {
                        withContext(Dispatchers.Main) {
                            ToastUtils.showToast(msg)
                        }
                    }
                }

            }
        }

        // Failed results are returned as well, so callers must check code themselves rather than
        // assume data is present.
        return result
    }
}

package fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle

import bean.HttpResult
import bean.PageListBean
import bean.StockBaseBean

import com.orhanobut.hawk.Hawk

import http.HttpErrorMapper
import http.ApiServiceFactory

import activity.LoginCounterActivity

import java.util.HashMap

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import utils.LogUtils
import utils.ToastUtils

/**
 * Fetches the index symbol page list and maps failures to user feedback; the result is always
 * returned, even on error, so callers decide what to show.
 */
class FundsDistPageListFetcher(
    private val context: Context?,
    private val fragment: FundsDistFragment,
    private val map: HashMap<String, Any>,
) : suspend (CoroutineScope) -> HttpResult<PageListBean<StockBaseBean>> {
    override suspend fun invoke(scope: CoroutineScope): HttpResult<PageListBean<StockBaseBean>> {
        var result: HttpResult<PageListBean<StockBaseBean>>? = null

        try {
            // Any throwable is turned into an error result below, so result is never null when the
            // code check runs.
            result = ApiServiceFactory.getCachedService(fragment.mContext).getIndexList(map)
        } catch (t: Throwable) {
            result = HttpErrorMapper.fromThrowable(context, t)
            LogUtils.error("ApiCaller", t.message)
        }

        // Code 1 is success and skips every notice.
        if (result!!.code == 1) {
            return result
        }

        when (result.code) {
            401 -> {
                // StartLoginActivityFromList is not shown; it runs on the main thread like the
                // other branches.
                withContext(Dispatchers.Main, StartLoginActivityFromList(context, result))
            }

            402 -> {
                // Activities and toasts need the main thread; with a null context nothing is
                // started.
                withContext(Dispatchers.Main) {
                    val ctx = context
                    if (ctx != null) {
                        val intent = Intent(ctx, LoginCounterActivity::class.java)
                        val bundle = Bundle()
                        bundle.putInt("code", result.code)
                        intent.putExtras(bundle)
                        ctx.startActivity(intent)
                    }
                }
            }

            400 -> {
                withContext(Dispatchers.Main) { ToastUtils.show("param error") }
            }

            6 -> {
                LogUtils.warn("---->数据拉取失败")
            }

            500 -> {
                withContext(Dispatchers.Main) { ToastUtils.show("server error") }
            }

            4002 -> {
                LogUtils.warn("IO异常")
            }

            4001 -> {
                LogUtils.info("网络连接超时或者网络连接不可达")
            }

            504 -> {
                LogUtils.info("断网中，没有网络缓存")
            }

            4000 -> {
                // The toast shows only when the stored networkStatus is 1, which is also the
                // default when no value is stored.
                val notice = Hawk.get<Int>("networkStatus", 1)
                if (notice == 1) {
                    withContext(Dispatchers.Main) { ToastUtils.show(result.msg) }
                }
            }

            // these codes show no message
            1010110, 1010109, 1010602 -> {
            }

            else -> {
                // A null message shows no toast.
                val toastMsg = result.msg
                if (toastMsg != null) {
                    withContext(Dispatchers.Main) { ToastUtils.show(toastMsg) }
                }
            }
        }

        return result
    }
}

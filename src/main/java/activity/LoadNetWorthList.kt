/*
 * Fetches a strategy's net-value series off the main thread and reacts to failure codes with logs,
 * toasts or login screens. On success it refreshes the activity's chart data. Only a result with
 * code 1 leaves the IO block for the update. The activity's netWorthList is then refilled and
 * trimmed by chartDays. It is turned into chart entities and handed to ApplyNetWorthCoroutine on
 * the main thread.
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult
import bean.StrategyBean
import bean.StrategyNetWorthListBean
import com.orhanobut.hawk.Hawk
import http.HttpErrorMapper
import http.ApiServiceFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils
import utils.ToastUtils

/**
 * 加载净值数据
 */
internal class LoadNetWorthList(
    private val bean: StrategyBean,
    private val activity: StrategyDetailsActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val map = HashMap<String?,Any>().apply {
            put("strategyId", bean.id)
        }
        val result = withContext(Dispatchers.IO) {
            val context: Context? = activity
            // Thrown errors are mapped into an HttpResult, so the code-based handling below also
            // covers network failures.
            val t: HttpResult<StrategyNetWorthListBean> = try {
                ApiServiceFactory.getCachedService(activity).getStrategyNetValue(map)
            } catch (e: Throwable) {
                val error: HttpResult<StrategyNetWorthListBean> = HttpErrorMapper.fromThrowable(context, e)
                LogUtils.e("ApiCaller", e.message)
                error
            }
            // Code 1 means success and skips all error handling.
            if (t.code == 1) return@withContext t
            when (t.code) {
                6 -> LogUtils.w("---->数据拉取失败")

                // Toasts and activity starts switch to Main because this block runs on IO.
                500 -> withContext(Dispatchers.Main) {
                    ToastUtils.showToast("server error")
                }

                504 -> LogUtils.i("断网中，没有网络缓存")

                400 -> withContext(Dispatchers.Main) {
                    ToastUtils.showToast("param error")
                }

                // Passes the failing code in the "code" extra, as the 402 branch also does.
                401 -> withContext(Dispatchers.Main) {
                    context?.let {
                        val intent = Intent(it, LoginActivity::class.java)
                        intent.putExtras(Bundle().apply { putInt("code", t.code) })
                        it.startActivity(intent)
                    }
                }

                402 -> withContext(Dispatchers.Main) {
                    context?.let {
                        val intent = Intent(it, LoginCounterActivity::class.java)
                        intent.putExtras(Bundle().apply { putInt("code", t.code) })
                        it.startActivity(intent)
                    }
                }

                4000 -> {
                    // Toasts only while the stored "networkStatus" is 1, which is also the default
                    // when nothing is stored.
                    val networkStatus: Int? = Hawk.get("networkStatus", 1)
                    if (networkStatus == 1) {
                        withContext(Dispatchers.Main) {
                            ToastUtils.showToast(t.msg)
                        }
                    }
                }

                4001 -> LogUtils.i("网络连接超时或者网络连接不可达")

                4002 -> LogUtils.w("IO异常")

                else -> {
                    // 以下错误码不弹出提示
                    if (t.code != 1010110 && t.code != 1010109 && t.code != 1010602) {
                        t.msg?.let {
                            withContext(Dispatchers.Main) {
                                ToastUtils.showToast(it)
                            }
                        }
                    }
                }
            }
            t
        }
        if (result.code == 1) {
            // Cleared before refilling so old points do not mix with new ones. A null data or list
            // adds nothing.
            activity.netWorthList.clear()
            activity.netWorthList
                .addAll(result.data?.list ?: ArrayList())
            // filterByDays returns a pair, and only its second element feeds the chart.
            val sortedList = ToastUtils.filterByDays(
                activity.netWorthList, activity.chartDays
            )
            val list = activity.buildChartEntities(sortedList.second)
            // Hands the result, bean and chart entities to the UI update on Main.
            withContext(Dispatchers.Main, ApplyNetWorthCoroutine(result, activity, bean, list))
        }
    }
}

package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult
import bean.PageListBean
import bean.StrategyBean
import bean.StrategyStockBean
import com.dratebex.R
import http.ApiServiceFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.DateUtils
import utils.ToastUtils

// Requests the strategy's stock positions in the background and updates the screen on the main thread.
internal class StrategyStockLoader(private val bean: StrategyBean, private val activity: StrategyDetailsActivity) {

        suspend operator fun invoke() {
            val map: MutableMap<String, Any> = HashMap()
            map["strategyId"] = bean.id

            // The request runs on the IO dispatcher so the network and cache work stay off the
            // main thread; the result is then handed back to the main thread for every view
            // update.
            val result: HttpResult<PageListBean<StrategyStockBean>?> = withContext(Dispatchers.IO) {
                    ApiCaller.getCacheData(activity) {
                        ApiServiceFactory.cachedService(activity).getStrategyPositions(map)
                    }
                }

            // Only code 1 counts as success; any other code, including login or parameter errors,
            // takes the failure branch and leaves the list unchanged.
            if (1 == result.code) {
                withContext(Dispatchers.Main) {
                    StrategyStockCallbacks.ShowStocks(
                        activity,
                        result
                    )()
                }
            } else {
                withContext(Dispatchers.Main) {
                    StrategyStockCallbacks.OnLoadFailed(
                        activity
                        )()
                }
            }

        }
}

internal class StrategyStockCallbacks {
    internal class ShowStocks(
        private val activity: StrategyDetailsActivity,
        private val result: HttpResult<PageListBean<StrategyStockBean>?>
    ) {
        suspend operator fun invoke() {
            // f3 is told the load succeeded before the list is filled; OnLoadFailed passes false
            // to the same call.
            activity.binding.f3.a(true)

            val pageListBean = result.data
            // A null page or a null list is treated as empty, which clears the adapter and shows
            // the empty layout instead of failing.
            val strategyStockBeanList = pageListBean?.list ?: arrayListOf()

            // Label followed by the update time of the first entry, or "-" when the list is empty
            activity.binding.v3.text = StringBuilder()
                .append(ToastUtils.getString(activity, R.string.L7))
                .append(if (strategyStockBeanList.isNotEmpty()) DateUtils.formatLocal(
                    strategyStockBeanList.first().updateTime * 1000,
                    "yyyy-MM-dd HH:mm"
                ) else "-")
                .toString()

            activity.adapter.setList(strategyStockBeanList)

            if (strategyStockBeanList.isNotEmpty()) {
                activity.adapter.removeEmptyView()
            } else {
                activity.adapter.setEmptyView(R.layout.l2)
            }

            // The page counter resets to 1 after each successful load, so later paging continues
            // from the first page of this fresh list.
            activity.page = 1
        }
    }

    internal class OnLoadFailed(private val activity: StrategyDetailsActivity) {
        suspend operator fun invoke() {
            activity.binding.f3.a(false)
        }
    }

    internal class ApiErrorHandlers {
        internal class OpenLogin(private val context: Context?, private val result: HttpResult<*>) {
            suspend operator fun invoke() {
                // With a null context no screen is opened and the error code is dropped.
                if (context != null) {
                    context.startActivity(
                        Intent(context, LoginActivity::class.java)
                            .also { it.putExtras(Bundle().also { it.putInt("code", result.code) }) }
                    )
                }
            }
        }

        internal class OpenLoginCounter(private val context: Context?, private val result: HttpResult<*>) {
            suspend operator fun invoke() {
                if (context != null) {
                    context.startActivity(
                        Intent(context, LoginCounterActivity::class.java)
                            .also { it.putExtras(Bundle().also { it.putInt("code", result.code) }) }
                    )
                }
            }
        }

        internal class ParamErrorToast {
            suspend operator fun invoke() {
                ToastUtils.showToast("param error")
            }
        }

        internal class ServerErrorToast {
            suspend operator fun invoke() {
                ToastUtils.showToast("server error")
            }
        }
    }

}

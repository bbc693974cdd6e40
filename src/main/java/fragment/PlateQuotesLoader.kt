/*
 * Fetches the first five quotes of one plate, stores them in the shared plates list at its index
 * and refreshes that row of the fragment's recommend adapter. load builds the request, runs
 * fetchPlateQuotes on the IO dispatcher and touches the adapter on Main. fetchPlateQuotes turns
 * thrown errors into results and reacts to failure codes with logs, toasts or login screens.
 */
package fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle

import activity.LoginActivity
import activity.LoginCounterActivity

import bean.HttpResult
import bean.PageListBean
import bean.PlateBean
import bean.QuoteBean

import com.orhanobut.hawk.Hawk

import http.HttpErrorMapper
import http.ApiServiceFactory

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import com.dratebex.R

import utils.LogUtils
import utils.ToastUtils

/**
 * 拉取并填充板块信息的行为
 */
internal class PlateQuotesLoader(
    private val index: Int,
    private val market: String,
    private val plates: List<PlateBean>,
    private val fragment: HomeFragment
) {

    /**
     * 执行拉取板块信息
     */
    suspend fun load() {
        // Staggers loaders by index; index 3 waits 60 ms before requesting.
        delay(index * 20L)
        val map = HashMap<String, Any>()
        map["market"] = market
        // Falls back to security type "1" when the plate has no quote or lead-up stock.
        map["securityType"] = plates[index].plateQuote?.leadUp?.securityType ?: "1"
        map["plateId"] = plates[index].code ?: ""
        map["plateType"] = 2
        map["field"] = ""
        map["order"] = ""
        map["page"] = 1
        map["pageSize"] = 5

        val context = fragment.mContext
        val result = withContext(Dispatchers.IO) { fetchPlateQuotes(context, map) }
        // Only code 1 is success; otherwise the plate keeps its old list and the row is not
        // refreshed.
        if (result.code == 1) {
            plates[index].list = result.data?.list
            withContext(Dispatchers.Main) {
                fragment.recommendAdapter.notifyItemChanged(index, R.id.listContainer)
            }
        }
    }

    /**
     * 拉取plate信息并返回结果
     */
    private suspend fun fetchPlateQuotes(
        context: Context?,
        map: HashMap<String, Any>
    ): HttpResult<PageListBean<QuoteBean>> {
        // Thrown errors are mapped to a result and logged, so a result is returned instead of an
        // exception.
        val result: HttpResult<PageListBean<QuoteBean>> = try {
            // 从 ApiService 获取数据
            ApiServiceFactory.getServiceByEnvironment(fragment.mContext, 0).getPlateInfo(map)
        } catch (th: Throwable) {
            // 映射异常
            HttpErrorMapper.fromThrowable<PageListBean<QuoteBean>>(context, th).also {
                // 记录错误日志
                LogUtils.e("ApiCaller", th.message)
            }
        }

        // 处理结果的异常情况
        if (result.code != 1) {
            // Codes 504, 6, 4001 and 4002 are only logged, 500 and 400 show fixed toasts.
            when (result.code) {
                504 -> LogUtils.i("断网中，没有网络缓存") // 提示断网信息
                6 -> LogUtils.w("---->数据拉取失败") // 数据拉取失败
                500 -> withContext(Dispatchers.Main) { ToastUtils.logInfo("server error") } // 服务器错误
                400 -> withContext(Dispatchers.Main) { ToastUtils.logInfo("param error") } // 参数错误
                // 401 opens the login screen and 402 the counter login screen, passing the code in
                // extras; nothing opens when context is null.
                401 -> withContext(Dispatchers.Main) {
                    context?.let {
                        val intent = Intent(it, LoginActivity::class.java)
                        val bundle = Bundle().apply { putInt("code", result.code) }
                        intent.putExtras(bundle)
                        it.startActivity(intent)
                    }
                }

                402 -> withContext(Dispatchers.Main) {
                    context?.let {
                        val intent = Intent(it, LoginCounterActivity::class.java)
                        val bundle = Bundle().apply { putInt("code", result.code) }
                        intent.putExtras(bundle)
                        it.startActivity(intent)
                    }
                }

                // Shows the server message only while the stored networkStatus is 1, which is also
                // its default.
                4000 -> if (Hawk.get("networkStatus", 1) == 1) {
                    withContext(Dispatchers.Main) {
                        ToastUtils.logInfo(result.msg)
                    }
                }

                4001 -> LogUtils.i("网络连接超时或者网络连接不可达")
                4002 -> LogUtils.w("IO异常")
                else -> if (result.code != 1010110 && result.code != 1010109 && result.code != 1010602) {
                    // 对于其他错误码，显示基本信息
                    result.msg?.also { msg ->
                        withContext(Dispatchers.Main) {
                            // Reached for unlisted codes other than 1010110, 1010109 and 1010602
                            // that carry a non-null msg.
                            ToastUtils.logInfo(msg)
                        }
                    }
                }
            }
        }

        // The result is returned unchanged after handling, so load still checks the code itself.
        return result
    }
}

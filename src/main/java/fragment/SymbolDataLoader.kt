/*
 * Sends a symbol, its market and its security type to the insertOptional service and applies the
 * reply to a DetailFragment. load builds the request map and fetches on the IO dispatcher. It then
 * hands the result, whether success or failure, to AddOptionUpdate on the main dispatcher.
 * fetchAddOption turns thrown errors into an HttpResult through HttpErrorMapper. It reacts to
 * non-success codes by logging, showing toasts, redirecting to login or showing the returned
 * message on the main thread.
 */
package fragment

import android.content.Context

import bean.AddOptionBean
import bean.HttpResult

import com.orhanobut.hawk.Hawk

import http.HttpErrorMapper
import http.ApiServiceFactory

import utils.LogUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SymbolDataLoader(
    private val symbol: String, private val market: String,
    private val securityType: String,
    private val detail: DetailFragment
) {
    suspend fun load() {
        val params = HashMap<String, Any>()
        params["symbol"] = symbol
        params["market"] = market
        params["securityType"] = securityType
        kotlin.run {
            // 选择添加
            val context = detail.mContext
            // The request runs off the main thread, and both exits of fetchAddOption return a
            // result, so AddOptionUpdate receives failures as well.
            val addOptionBean = withContext(Dispatchers.IO) {
                fetchAddOption(
                    context,
                    detail, params
                )
            }
            withContext(Dispatchers.Main) {
                AddOptionUpdate(detail, addOptionBean).invoke(this)
            }
        }

    }

    private suspend fun fetchAddOption(
        contextSafe: Context?,
        that: DetailFragment,
        params: HashMap<String, Any>
    ): HttpResult<AddOptionBean> {
        // An exception from getting the service or making the call is caught here, so it does not
        // propagate out of load.
        val call = kotlin.runCatching {
            ApiServiceFactory.getCachedService(
                that.mContext
            ).insertOptional(params)
        }
        // A caught exception is converted into an error HttpResult, so the code checks below treat
        // network failures and server replies the same way.
        val result: HttpResult<AddOptionBean> =
            call.getOrElse { e ->
                val mapped: HttpResult<AddOptionBean> = HttpErrorMapper.fromThrowable(contextSafe, e)
                LogUtils.e("ApiCaller", e.message)
                mapped
            }

        // Code 1 is returned without side effects. Every other code is returned too, after the
        // branch below has run.
        if (result.code == 1) {
            return result
        } else {
            when (result.code) {
                6 -> {
                    LogUtils.e("---->数据拉取失败")
                }

                500 -> {
                    // UI calls switch to the main dispatcher because, when called from load, this
                    // method runs on the IO dispatcher.
                    withContext(Dispatchers.Main) {
                        fragment.showServerErrorToast()
                    }
                }

                504 -> {
                    LogUtils.w("断网中，没有网络缓存")
                }

                400 -> {
                    withContext(Dispatchers.Main) {
                        fragment.showParamErrorToast()
                    }
                }

                401 -> {
                    withContext(Dispatchers.Main) {
                        fragment.LoginRedirect(contextSafe, result).invoke()
                    }
                }

                402 -> {
                    withContext(Dispatchers.Main) {
                        fragment.LoginCounterRedirect(contextSafe, result).invoke()
                    }
                }

                4000 -> {
                    // The message toast appears only when the stored networkStatus is 1, which is
                    // also the value used when none is stored.
                    if (Hawk.get<Int?>("networkStatus", 1) == 1) {
                        withContext(Dispatchers.Main) {
                            fragment.showResultMessageToast(result)
                        }
                    }
                }

                4001 -> {
                    LogUtils.w("网络连接超时或者网络连接不可达")
                }

                4002 -> {
                    LogUtils.e("IO异常")
                }

                else -> {
                    // These three codes show nothing, and neither does a null msg; any other
                    // unlisted code shows its message text.
                    if (result.code != 1010110
                        && result.code != 1010109
                        && result.code != 1010602
                    ) {
                        result.msg?.let {
                            withContext(Dispatchers.Main) {
                                fragment.ShowText(it).invoke(this)
                            }
                        }
                    }
                }
            }

            return result
        }

    }

}

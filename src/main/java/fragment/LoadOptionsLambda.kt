/*
 * Sends a sort order to the server and then finishes on the main thread. It either applies the
 * sort through ApplySortResult or dismisses the progress indicator through
 * OptionListDismissProgress. invoke puts the sort list under "sort" and runs fetchResult on the IO
 * dispatcher. fetchResult turns thrown errors into an HttpResult, so invoke always gets a code to
 * branch on. Only code 1 counts as success, and fetchResult reacts to failure codes before
 * returning the result.
 */
package fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import activity.LoginCounterActivity
import bean.HttpResult
import bean.OptionalsBean
import com.alibaba.fastjson.JSONObject
import com.orhanobut.hawk.Hawk
import http.HttpErrorMapper
import http.ApiServiceFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.atomic.AtomicReference
import utils.LogUtils
import utils.ToastUtils

internal class LoadOptionsLambda(
    private val sort: List<String>,
    private val fragment: OptionListFragment,
    private val options: List<OptionalsBean>,
    private val type: String,
    private val resultHolder: AtomicReference<String?>
) {
    internal suspend operator fun invoke() {
        val params = JSONObject().apply {
            put("sort", sort)
        }
        // The context is read once so the request and its error handling use the same value, which
        // may be null.
        val requireContext = fragment.mContext
        val result = withContext(Dispatchers.IO) {
            return@withContext fetchResult(requireContext, fragment, params)
        }
        if (result.code == 1) {
            withContext(Dispatchers.Main) {
                ApplySortResult(fragment, sort, options, type, resultHolder).invoke(this)
            }
        } else {
            withContext(Dispatchers.Main) {
                OptionListDismissProgress(fragment).invoke(this)
            }
        }
    }

    private suspend fun fetchResult(
        requireContext: Context?,
        fragment: OptionListFragment,
        params: JSONObject
    ): HttpResult<Any?> {
        // Any throwable from getting the service or making the call becomes an HttpResult here, so
        // the code checks below also cover network failures.
        var result: HttpResult<Any?> = try {
            val apiService = ApiServiceFactory.getCachedService(fragment.mContext)
            apiService.sortOptionals(params)
        } catch (e: Throwable) {
            val exception = HttpErrorMapper.fromThrowable<Any?>(requireContext, e)
            LogUtils.logError("ApiCaller", e.message)
            exception
        }
        // Success returns at once. Every other code runs a side effect and then returns the same
        // result unchanged, and invoke dismisses the progress indicator for it.
        if (result.code == 1) {
            return result
        } else when (result.code) {
            // Non-success codes are reported to the user or logged
            401 -> withContext(Dispatchers.Main) {
                StartLoginActivity(requireContext, result).invoke(this)
            }
            402 -> withContext(Dispatchers.Main) {
                // With no context, no activity can be started, so code 402 then does nothing.
                if (requireContext != null) {
                    val intent = Intent(requireContext, LoginCounterActivity::class.java)
                    val bundle = Bundle()
                    bundle.putInt("code", result.code)
                    intent.putExtras(bundle)
                    requireContext.startActivity(intent)
                }
            }
            500 -> withContext(Dispatchers.Main) {
                ToastUtils.show("server error")
            }
            400 -> withContext(Dispatchers.Main) {
                ToastUtils.show("param error")
            }
            4000 -> {
                // A missing key yields the default 1, so the message is shown unless a different
                // status was stored.
                val isNetworkAvailable: Int? = Hawk.get("networkStatus", 1)
                if (isNetworkAvailable == 1) {
                    withContext(Dispatchers.Main) {
                        ToastUtils.show(result.msg)
                    }
                }
            }
            4001 -> LogUtils.warn("网络连接超时或者网络连接不可达")
            4002 -> LogUtils.error("IO异常")
            504 -> LogUtils.warn("断网中，没有网络缓存")
            6 -> LogUtils.error("---->数据拉取失败")
            else ->
                if (result.code != 1010110 &&
                    result.code != 1010109 &&
                    result.code != 1010602
                ) {
                    // Codes not matched above, apart from the three excluded ones, show the server
                    // message as a toast only when a message is present.
                    if (result.msg != null)
                        withContext(Dispatchers.Main) {
                            ToastUtils.show(result.msg!!)
                        }
                }
        }
        return result
    }
}

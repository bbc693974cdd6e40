/*
 * Calls getMarketStatusList on the service returned for the fragment's context and 0. A thrown
 * error is logged and turned into a result by HttpErrorMapper. A code of 1 is returned at once.
 * Any other code is logged, shown as a toast or used to open an activity, with UI work moved to
 * Dispatchers.Main, and the same result is still returned.
 */
package fragment

import activity.LoginActivity
import activity.LoginCounterActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult
import bean.MarketStatusListBean
import com.orhanobut.hawk.Hawk
import http.HttpErrorMapper
import http.ApiServiceFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils
import utils.ToastUtils

// Requests the market status list and reacts to the returned result code on the main thread.
class MarketStatusFetchSuspend(
	private val context: Context?,
	private val fragment: MarketOverviewFragment2,
	private val map: HashMap<String, Any>
) : suspend (CoroutineScope) -> HttpResult<MarketStatusListBean> {
	override suspend fun invoke(scope: CoroutineScope): HttpResult<MarketStatusListBean> {
		// Catching Throwable keeps request failures inside the returned result instead of throwing
		// them to the caller.
		val result = try {
			ApiServiceFactory.getServiceByEnvironment(fragment.mContext, 0).getMarketStatusList(map)
		} catch (e: Throwable) {
			val mapped = HttpErrorMapper.fromThrowable<MarketStatusListBean>(context, e)
			LogUtils.errorWithTag("ApiCaller", e.message)
			mapped
		}
		if (result.code == 1) {
			return result
		}
		when (result.code) {
			6 -> LogUtils.error("---->数据拉取失败")
			400 -> withContext(Dispatchers.Main) {
				ToastUtils.showToast("param error")
			}
			401 -> withContext(Dispatchers.Main) {
				// A null context launches nothing, but the switch to the main thread still
				// happens.
				if (context != null) {
					val intent = Intent(context, LoginActivity::class.java)
					val bundle = Bundle()
					bundle.putInt("code", result.code)
					intent.putExtras(bundle)
					context.startActivity(intent)
				}
			}
			402 -> withContext(Dispatchers.Main) {
				if (context != null) {
					val intent = Intent(context, LoginCounterActivity::class.java)
					val bundle = Bundle()
					bundle.putInt("code", result.code)
					intent.putExtras(bundle)
					context.startActivity(intent)
				}
			}
			500 -> withContext(Dispatchers.Main) {
				ToastUtils.showToast("server error")
			}
			504 -> LogUtils.info("断网中，没有网络缓存")
			1010109, 1010110, 1010602 -> {
				// ignore
			}
			4002 -> LogUtils.error("IO异常")
			4000 -> {
				// The toast shows only when the stored network status is 1. The default is also 1,
				// so a missing entry still shows the toast.
				val networkStatus = Hawk.get("networkStatus", 1)
				if (networkStatus == 1) {
					withContext(Dispatchers.Main) {
						ToastUtils.showToast(result.msg)
					}
				}
			}
			4001 -> LogUtils.info("网络连接超时或者网络连接不可达")
			else -> {
				val msg = result.msg
				if (msg != null) {
					withContext(Dispatchers.Main) {
						ToastUtils.showToast(msg)
					}
				}
			}
		}
		return result
	}
}

/*
 * Fetches the asset list for the IPO bean's currency on the IO dispatcher and turns any thrown
 * error into an HttpResult. Any code other than 1 leads to a log, a toast or a login screen, with
 * the UI work switched onto the main dispatcher. Only a code of 1 goes back to main and copies the
 * first list entry's enableBalance into the activity's balance field, its tenthValue text and the
 * gear adapter's price range. The class is a suspend function type, so a caller runs it as a
 * coroutine body with a scope.
 */
package activity

import android.content.Intent
import android.os.Bundle
import bean.AssetListBean
import bean.HttpResult
import bean.IPOBean
import com.orhanobut.hawk.Hawk
import http.ApiServiceFactory
import http.HttpErrorMapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils
import utils.ToastUtils

internal class LoadBalanceCoroutine(
    private val bean: IPOBean,
    private val activity: IPOSubscribeActivity,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val map = HashMap<String, Any>()
        // A null currency is sent as an empty string, so the request map always carries the key.
        map["currency"] = bean.currency ?: ""
        val result = withContext(Dispatchers.IO) {
            var innerResult: HttpResult<AssetListBean>

            try {
                val apiService = ApiServiceFactory.getServiceWithCredentials(
                    activity,
                    true,
                )
                innerResult = apiService.getAssetList(map)
            } catch (throwable: Throwable) {
                innerResult = HttpErrorMapper.fromThrowable(activity, throwable)
                LogUtils.e("ApiCaller", throwable.message)
            }

            if (innerResult.code == 1) {
                innerResult
            } else {
                when (innerResult.code) {
                    6 -> LogUtils.e("---->数据拉取失败")
                    // Toasts and starting activities run on the main dispatcher, while the
                    // log-only branches stay on IO.
                    500 -> withContext(Dispatchers.Main) {
                        ToastUtils.show("server error")
                    }
                    504 -> LogUtils.w("断网中，没有网络缓存")
                    400 -> withContext(Dispatchers.Main) {
                        ToastUtils.show("param error")
                    }
                    401 -> withContext(Dispatchers.Main) {
                        val intent = Intent(activity, LoginActivity::class.java)
                        val bundle = Bundle()
                        // The failing code goes into the extras under "code", so the login screen
                        // receives 401 or 402.
                        bundle.putInt("code", innerResult.code)
                        intent.putExtras(bundle)
                        activity.startActivity(intent)
                    }
                    402 -> withContext(Dispatchers.Main) {
                        val intent = Intent(activity, LoginCounterActivity::class.java)
                        val bundle = Bundle()
                        bundle.putInt("code", innerResult.code)
                        intent.putExtras(bundle)
                        activity.startActivity(intent)
                    }
                    4000 -> {
                        // This toast shows only while Hawk's "networkStatus" is 1, and an unset
                        // value counts as 1.
                        if (Hawk.get("networkStatus", 1) == 1) withContext(Dispatchers.Main) {
                            ToastUtils.show(innerResult.msg)
                        }
                    }
                    4001 -> LogUtils.w("网络连接超时或者网络连接不可达")
                    4002 -> LogUtils.e("IO异常")
                    // These codes are not shown to the user
                    1010110, 1010109, 1010602 -> {}
                    else -> innerResult.msg?.let {
                        withContext(Dispatchers.Main) {
                            ToastUtils.show(it)
                        }
                    }
                }
                // Error results are still returned, and the code check after withContext keeps
                // them away from the balance views.
                innerResult
            }
        }

        if (result.code == 1) {
            withContext(Dispatchers.Main) {
                // A null data or list ends only this withContext block, as an empty list does, and
                // the previous balance and views stay as they were.
                val data = result.data ?: return@withContext
                val balanceList = data.list ?: return@withContext
                if (balanceList.isNotEmpty()) {
                    activity.balance = balanceList[0].enableBalance
                    activity.binding.tenthValue.text = ToastUtils.formatGroupedTwoDecimals(activity.balance)
                    activity.gearAdapter.setPriceRange(activity.balance, 1.0)
                }
            }
        }
    }
}

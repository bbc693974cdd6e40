/*
 * Cancels a simulated order by its id and then updates the owning fragment. The task is a suspend
 * function over a CoroutineScope. It sends the cancel request on the IO dispatcher, turns any
 * thrown error into a response object through HttpErrorMapper, and reacts to each non-success code
 * with a log, a toast or a login screen. It then switches to the main dispatcher, where it always
 * dismisses the fragment's progress dialog. Only on code 1 does it also show a confirmation toast
 * and refresh the asset info.
 */
package fragment

import android.content.Intent
import android.os.Bundle

import activity.LoginActivity
import activity.LoginCounterActivity

import com.dratebex.R
import com.orhanobut.hawk.Hawk

import http.HttpErrorMapper
import http.ApiServiceFactory

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import utils.LogUtils
import utils.ToastUtils

internal class LoadOrderTask(
    private val orderId: String,
    private val fragment: SimulateAssetFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val map = hashMapOf<String, Any>(
            "orderId" to orderId
        )

        // The context is read once, so the error mapper and both login branches use the same
        // value. It may be null, which the login branches check before starting an activity.
        val mContext = fragment.mContext
        val res = withContext(Dispatchers.IO) {

            // Catching Throwable keeps network and parsing failures from escaping. They become a
            // response whose code goes through the same switch below.
            val b = try {
                ApiServiceFactory.getCachedService(fragment.mContext).cancelSimulate(map)
            } catch (t: Throwable) {
                HttpErrorMapper.fromThrowable<Any>(mContext, t).also {
                    LogUtils.e("ApiCaller", t.message)
                }
            }

            // Code 1 means success and skips all the error handling.
            if (b.code == 1) return@withContext b
            when (b.code) {
                6 -> LogUtils.w(message = "---->数据拉取失败")
                500 -> {
                    // Toasts switch to the main dispatcher because UI calls cannot run on IO.
                    withContext(Dispatchers.Main) {
                        ToastUtils.show("server error")
                    }
                }
                504 -> LogUtils.i(message = "断网中，没有网络缓存")
                400 -> {
                    withContext(Dispatchers.Main) {
                        ToastUtils.show("param error")
                    }
                }
                // Codes 401 and 402 open different login activities. Each passes the code in the
                // extras under "code".
                401 -> {
                    withContext(Dispatchers.Main) {
                        if (mContext != null) {
                            val intent = Intent(mContext, LoginActivity::class.java)
                            val bundle = Bundle()
                            bundle.putInt("code", b.code)
                            intent.putExtras(bundle)
                            mContext.startActivity(intent)
                        }
                    }
                }
                402 -> {
                    withContext(Dispatchers.Main) {
                        if (mContext != null) {
                            val intent = Intent(mContext, LoginCounterActivity::class.java)
                            val bundle = Bundle()
                            bundle.putInt("code", b.code)
                            intent.putExtras(bundle)
                            mContext.startActivity(intent)
                        }
                    }
                }
                4000 -> {
                    // For 4000 the server message is shown only when the stored networkStatus is
                    // 1. A missing key defaults to 1, so the toast still shows.
                    val networkStatus: Int? = Hawk.get<Int>("networkStatus", 1)
                    if (networkStatus == 1) {
                        withContext(Dispatchers.Main) {
                            ToastUtils.show(b.msg)
                        }
                    }
                }
                4001 -> LogUtils.i(message = "网络连接超时或者网络连接不可达")
                4002 -> LogUtils.w(message = "IO异常")
                1010110, 1010109, 1010602 -> {
                    // no message is shown for these codes
                }
                else -> {
                    // Codes not listed above show the server message if there is one. A null msg
                    // shows nothing.
                    b.msg?.let {
                        withContext(Dispatchers.Main) {
                            ToastUtils.show(it)
                        }
                    }
                }
            }
            // Failed responses are still returned, so the caller below can branch on their code.
            return@withContext b
        }

        // On success the dialog is dismissed before the toast and the refresh. On failure only the
        // dialog is dismissed.
        if (res.code == 1) {
            withContext(Dispatchers.Main) {
                fragment.dismissProgressDialog()
                ToastUtils.show(ToastUtils.getString(fragment.mContext, R.string.stringResId2131886543))
                fragment.refreshAssetInfo()
            }
        } else {
            withContext(Dispatchers.Main) {
                fragment.dismissProgressDialog()
            }
        }
    }
}

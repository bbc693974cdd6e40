/*
 * Sends the instruments string to a batch insert call on the IO dispatcher and turns any thrown
 * error into a result through HttpErrorMapper, so every outcome carries a code. A code of 1 means
 * success. Any other code is handled by logging, showing a toast or opening a login screen. Back
 * on the main thread, the fragment's progress dialog is always dismissed. An OptionRefreshEvent
 * for the fragment's marketType is posted only on success.
 */
package fragment

import activity.LoginActivity
import activity.LoginCounterActivity
import android.content.Intent
import android.os.Bundle
import com.alibaba.fastjson.JSONObject
import com.orhanobut.hawk.Hawk
import event.OptionRefreshEvent
import http.HttpErrorMapper
import http.ApiServiceFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import utils.LogUtils
import utils.ToastUtils

/**
 * Its function type lets an instance be passed directly as a coroutine body; it reads mContext and
 * marketType from the fragment.
 */
internal class LoadOptionsCoroutine(
    private val instruments: String,
    private val fragment: OptionListFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val params = JSONObject()
        params["instruments"] = instruments
        // This context may be null; both activity launches below check it first.
        val context = fragment.mContext

        val httpResult = withContext(Dispatchers.IO) {
            // Catching Throwable means network or parsing failures don't escape; they become a
            // mapped result that the same code switch handles.
            val result = try {
                ApiServiceFactory
                    .getCachedService(fragment.mContext)
                    .batchInsertOptional(params)
            } catch (e: Throwable) {
                val mapped = HttpErrorMapper.fromThrowable<Any>(context, e)
                LogUtils.logTagged("ApiCaller", e.message)
                mapped
            }

            // Success skips all error handling and goes straight to the refresh below.
            if (result.code == 1) {
                return@withContext result
            }

            when (result.code) {
                6 -> {
                    LogUtils.logError("---->数据拉取失败")
                }
                // This block runs on IO, so each toast switches to Main first.
                500 -> withContext(Dispatchers.Main) {
                    ToastUtils.show("server error")
                }
                504 -> LogUtils.logInfo("断网中，没有网络缓存")
                400 -> withContext(Dispatchers.Main) {
                    ToastUtils.show("param error")
                }
                401 -> withContext(Dispatchers.Main) {
                        if (context !== null) {
                            val intent = Intent(context, LoginActivity::class.java)
                            intent.putExtras(Bundle().apply {
                                // The login screen receives the failing code, here 401.
                                putInt("code", result.code)
                            })
                            context.startActivity(intent)

                        }
                    }
                402 -> withContext(Dispatchers.Main) {
                        if (context !== null) {
                            val intent = Intent(context, LoginCounterActivity::class.java)
                            intent.putExtras(Bundle().apply {
                                putInt("code", result.code)
                            })
                            context.startActivity(intent)
                        }
            }
                // If no networkStatus is stored, Hawk returns the default 1, so the toast is
                // shown.
                4000 -> if (((Hawk.get("networkStatus", 1)) == 1)) {
                        withContext(Dispatchers.Main) {
                            ToastUtils.show(result.msg)
                        }
                }
                4001 -> LogUtils.logInfo("网络连接超时或者网络连接不可达")
                4002 -> {
                    LogUtils.logError("IO异常")
                }
                // These codes are not shown to the user
                1010110, 1010109, 1010602 -> {
                }
                else -> {
                    // A null msg shows nothing.
                    val msg = result.msg
                    if (msg != null) {
                        withContext(Dispatchers.Main) {
                            ToastUtils.show(msg)
                        }
                    }
                }
            }
            // Failed results are returned too, so the dialog below is still dismissed.
            result
        }

        // Only code 1 posts the refresh event; both branches dismiss the dialog.
        if (httpResult.code == 1) {
            withContext(Dispatchers.Main) {
                fragment.dismissProgressDialog()
                EventBus.getDefault().post(OptionRefreshEvent(fragment.marketType))
            }
        } else {
            withContext(Dispatchers.Main) {
                fragment.dismissProgressDialog()
            }
        }
    }
}

/*
 * Deletes one asset through the API and then updates the owning SimulateAssetFragment. invoke
 * builds the parameter map, runs requestAsset on the IO dispatcher, and switches to the main
 * dispatcher to close the progress dialog; on code 1 it also shows a success toast and refreshes
 * the asset info. requestAsset turns any thrown error into an HttpResult, so every outcome arrives
 * as a response code. It handles failure codes itself by logging, showing toasts or opening a
 * login screen.
 */
package fragment

import activity.LoginActivity
import activity.LoginCounterActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult
import com.dratebex.R
import com.orhanobut.hawk.Hawk
import http.ApiServiceFactory
import http.HttpErrorMapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils
import utils.ToastUtils

/**
 * Implementing the suspend function type lets an instance be passed wherever a suspend block
 * taking a CoroutineScope is expected.
 */
internal class LoadAssetCoroutine(
    private val assetId: Int,
    private val fragment: SimulateAssetFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val param = HashMap<String, Any>().apply { put("assetId", assetId) }
        // requireContext throws if the fragment is not attached, so this fails before any request
        // is sent.
        val context = fragment.requireContext()

        val result = withContext(Dispatchers.IO) {
            requestAsset(context, param)
        }

        // The dialog is dismissed on both branches; any error feedback was already given inside
        // requestAsset.
        if (result.code == 1) {
            withContext(Dispatchers.Main) {
                fragment.dismissProgressDialog()
                ToastUtils.show(
                    ToastUtils.getString(
                        fragment.requireContext(),
                        R.string.delete_success,
                    ),
                )
                fragment.refreshAssetInfo()
            }
        } else {
            withContext(Dispatchers.Main) {
                fragment.dismissProgressDialog()
            }
        }
    }

    private suspend fun requestAsset(
        context: Context?,
        param: HashMap<String, Any>,
    ): HttpResult<Any> {
        // A failed request is mapped to an HttpResult and then handled like any other response code
        val result = try {
            ApiServiceFactory
                .getCachedService(fragment.requireContext())
                .deleteSimulate(param)
        } catch (throwable: Throwable) {
            val result = HttpErrorMapper.fromThrowable<Any>(
                context = context,
                e = throwable,
            )
            LogUtils.error("ApiCaller", throwable.message)
            result
        }

        // Code 1 is success and skips all error handling.
        if (result.code == 1) {
            return result
        }

        // This runs on the IO dispatcher, so each branch that touches the UI switches to Main
        // first.
        when (result.code) {
            6 -> {
                LogUtils.error("---->数据拉取失败")
            }

            401 -> {
                withContext(Dispatchers.Main) {
                    // With a null context no screen is opened, though the result is still
                    // returned.
                    if (context != null) {
                        val intent = Intent(context, LoginActivity::class.java)
                        val bundle = Bundle()
                        bundle.putInt("code", result.code)
                        intent.putExtras(bundle)
                        context.startActivity(intent)
                    }
                }
            }

            402 -> {
                withContext(Dispatchers.Main) {
                    if (context != null) {
                        val intent = Intent(context, LoginCounterActivity::class.java)
                        val bundle = Bundle()
                        bundle.putInt("code", result.code)
                        intent.putExtras(bundle)
                        context.startActivity(intent)
                    }
                }
            }

            500 -> {
                withContext(Dispatchers.Main) {
                    ToastUtils.show("server error")
                }
            }

            400 -> {
                withContext(Dispatchers.Main) {
                    ToastUtils.show("param error")
                }
            }

            504 -> {
                LogUtils.warn("断网中，没有网络缓存")
            }

            4000 -> {
                // The default of 1 means a missing key still lets the message show.
                val networkStatus = Hawk.get("networkStatus", 1)
                if (networkStatus != null && networkStatus == 1) {
                    withContext(Dispatchers.Main) {
                        ToastUtils.show(result.msg)
                    }
                }
            }

            4001 -> {
                LogUtils.warn("网络连接超时或者网络连接不可达")
            }

            4002 -> {
                LogUtils.error("IO异常")
            }

            else -> {
                // These three codes, and results with no message, produce no toast; every other
                // unlisted code shows its message.
                if (result.code != 1010110 && result.code != 1010109 && result.code != 1010602 && result.msg != null) {
                    withContext(Dispatchers.Main) {
                        ToastUtils.show(result.msg)
                    }
                }
            }
        }
        // Failed results are returned after handling, so invoke can still close the dialog.
        return result
    }

}

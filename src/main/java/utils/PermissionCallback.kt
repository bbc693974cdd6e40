/*
 * Handles an RxPermissions result for saving a base64 picture. When the first requested permission
 * is granted, the data is decoded and saved as a PNG on the IO dispatcher, and then a success or
 * failure toast is shown on the main dispatcher. Inside fetchAndHandleResult, a result code other
 * than 1 may open a login screen, show a toast or only log before the code reaches the toast step.
 * Denials are only logged.
 */
package utils

import activity.LoginActivity
import activity.LoginCounterActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import bean.HttpResult
import com.dratebex.R
import com.orhanobut.hawk.Hawk
import com.tbruyelle.rxpermissions3.Permission
import http.HttpErrorMapper
import io.reactivex.rxjava3.functions.Consumer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PermissionCallback(
    private val permissions: Array<String>,
    private val data: Any,
    private val bridge: JsBridge
) : Consumer<Permission> {
    override fun accept(permission: Permission) {
        onPermission(permission)
    }

    private fun onPermission(permission: Permission) {
        // Only the first entry of permissions is checked, so grants of any other name fall through
        // to the denial branches, which only log; first() throws if the array is empty.
        if (permission.name == permissions.first() && permission.granted) {
            LogUtils.d(permission.name + " is granted.")
            val date = data.toString()

            // data.toString() of an empty object gives "{}", which is treated as having no picture
            // to save.
            if (date == "{}") {
                ToastUtils.showToast("picture base64 is empty")
                return
            }
            // Without an activity there is no lifecycle scope or context, so the save is skipped
            // without any message.
            val activity = bridge.activity ?: return
            // The coroutine belongs to the activity's lifecycleScope, so it is cancelled when the
            // activity is destroyed.
            activity.lifecycleScope.launch {
                val result = withContext(Dispatchers.IO) {
                    fetchAndHandleResult(activity, date, bridge)
                }
                // Any code other than 1 gives the fail toast, including codes that
                // fetchAndHandleResult has already answered with a redirect or its own toast.
                withContext(Dispatchers.Main) {
                    if (result.code == 1) {
                        ToastUtils.showToast(
                            ToastUtils.getStr(
                                bridge.activity,
                                R.string.io_savePicture_success
                            )
                        )
                    } else {
                        ToastUtils2.showToastOptionalIcon(
                            ToastUtils.getStr(
                                bridge.activity,
                                R.string.io_savePicture_fail
                            ), true
                        )
                    }
                }
            }

        } else if (permission.shouldShowRequestPermissionRationale) {
            // Denied permission without ask never again
            LogUtils.d(permission.name + " is denied. More info should be provided.")
        } else {
            // Denied permission with ask never again
            // Need to go to the settings
            LogUtils.d(permission.name + " is denied.")
        }
    }

    private suspend fun fetchAndHandleResult(
        context: Context,
        base64: String,
        bridge: JsBridge

    ): HttpResult<Any> {
        // result is set on every path: the saved result, a code-0 result when decoding or saving
        // gives null, or a mapped error when anything throws.
        var result: HttpResult<Any>
        try {
            val bitmap = TextUtils2.decodeBase64Image(base64)

            val saved = if (bitmap != null) ImageSaver.save(
                bitmap,
                context,
                "${System.currentTimeMillis()}.png",
                null,
                90
            ) else null

            if (saved != null) {
                result = saved
            } else {
                // Handle the error case
                result = HttpResult()
                result.code = 0
            }
        } catch (e: Throwable) {
            // Throwables from decoding or saving become an HttpResult, so the code switch below
            // still runs for them.
            result = HttpErrorMapper.fromThrowable(context, e)
            LogUtils.e("ApiCaller", e.message)
        }
        // Code 0 from a failed decode or save matches no listed case, so it reaches the else
        // branch and toasts result.msg if that is non-null.
        if (result.code != 1) {
            when (result.code) {
                // 401 opens LoginActivity and 402 opens LoginCounterActivity, each with the code
                // in a "code" extra; both switch to Main because this method runs on the IO
                // dispatcher.
                401 -> withContext(Dispatchers.Main) {
                    context?.let {
                        Intent(it, LoginActivity::class.java).let { intent ->
                            Bundle().let { bundle ->
                                bundle.putInt("code", result.code)
                                intent.putExtras(bundle)
                                context.startActivity(intent)
                            }
                        }
                    }
                }

                402 -> withContext(Dispatchers.Main) {
                    context?.let {
                        Intent(it, LoginCounterActivity::class.java).let { intent ->
                            Bundle().let { bundle ->
                                bundle.putInt("code", result.code)
                                intent.putExtras(bundle)
                                context.startActivity(intent)
                            }
                        }
                    }
                }

                500 -> withContext(Dispatchers.Main) { ToastUtils.showToast("server error") }
                400 -> withContext(Dispatchers.Main) { ToastUtils.showToast("param error") }
                6 -> LogUtils.w("---->数据拉取失败")

                504 -> LogUtils.d("断网中，没有网络缓存")

                // 4000 shows result.msg only while the Hawk value "networkStatus" is 1, which is
                // also the default when it is unset.
                4000 -> {
                    if (Hawk.get("networkStatus", 1) == 1) {
                        withContext(Dispatchers.Main) {
                            ToastUtils.showToast(
                                result.msg,

                                )
                        }
                    }
                }

                4001 -> LogUtils.d("网络连接超时或者网络连接不可达")

                4002 -> LogUtils.w("IO异常")

                else -> if (result.code != 1010110 && result.code != 1010109 && result.code != 1010602) result.msg?.let {
                    withContext(Dispatchers.Main) { ToastUtils.showToast(it) }
                }
            }
        }

        // The result is returned even after a redirect, so onPermission still shows its fail toast
        // on top of it.
        return result
    }

}

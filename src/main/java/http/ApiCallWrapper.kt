/*
 * Runs a suspending request block in a coroutine scope and reacts to the result's code before
 * returning it. Any exception thrown by the block is turned into an HttpResult by HttpErrorMapper
 * and logged, so a failing request produces a result object instead of an exception. A code other
 * than 1 is then handled by its value: some codes show a toast, 401 and 402 open login screens
 * with the code in a Bundle, and network-level codes are only logged. The result is returned
 * unchanged afterwards.
 */
package http

import activity.LoginActivity
import activity.LoginCounterActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult
import com.orhanobut.hawk.Hawk
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils
import utils.ToastUtils

/**
 * 接口调用封装将异常信息格式化为通用的模型,并按错误码处理结果
 *
 */
class ApiCallWrapper<T>(
    private val block: suspend CoroutineScope.() -> HttpResult<T>,
    private val context: Context?,
    private val flag: Boolean
) : suspend (CoroutineScope) -> HttpResult<T> {

    /**
     * Because the class implements a suspend function type, an instance can be passed wherever a
     * suspend (CoroutineScope) -> HttpResult<T> is expected, and it runs when called with a scope.
     */
    override suspend fun invoke(scope: CoroutineScope): HttpResult<T> {
        val result = try {
            scope.block()
        } catch (e: Throwable) {
            val errorResult = HttpErrorMapper.fromThrowable<T>(context, e)
            LogUtils.logError("ApiCaller", e.message)
            errorResult
        }

        // Code 1 counts as success and skips all of the handling below.
        if (result.code != 1) {
            when (result.code) {
                // Toasts and activity starts go through withContext(Dispatchers.Main) because
                // invoke may be running on any dispatcher.
                400 -> {
                    // 请求参数错误
                    withContext(Dispatchers.Main) {
                        ToastUtils.showToast("param error")
                    }
                }

                401 -> {
                    withContext(Dispatchers.Main) {
                        // When the context is null, no screen is started.
                        context?.apply {
                            val intent = Intent(context, LoginActivity::class.java)
                            val bundle = Bundle()
                            bundle.putInt("code", result.code)
                            intent.putExtras(bundle)
                            startActivity(intent)
                        }
                    }
                }

                // Works like 401 but opens LoginCounterActivity, and only when flag is true; with
                // flag false, a 402 result is returned without any action.
                402 -> {
                    // 仅在 flag 为 true 时跳转
                    if(flag) {
                        withContext(Dispatchers.Main) {
                            context?.apply {
                                val intent = Intent(context, LoginCounterActivity::class.java)
                                val bundle = Bundle()
                                bundle.putInt("code", result.code)
                                intent.putExtras(bundle)
                                startActivity(intent)
                            }
                        }
                    }
                }

                500 -> {
                    //服务内部错误
                    withContext(Dispatchers.Main) {
                        ToastUtils.showToast("server error")
                    }
                }

                4000 -> {
                    // The value is read from Hawk storage with a default of 1, so if nothing was
                    // ever stored, the message is shown.
                    val networkStatus = Hawk.get("networkStatus", 1)
                    // networkStatus 为 1 时才弹提示
                    if (networkStatus == 1) {
                        withContext(Dispatchers.Main) {
                            ToastUtils.showToast(result.msg)
                        }
                    }
                }

                4001 -> {
                    // 网络连接超时或者网络连接不可达
                    LogUtils.logInfo("网络连接超时或者网络连接不可达")
                }

                4002 -> {
                    // IO异常
                    LogUtils.logWarning("IO异常")
                }

                6 -> {
                    LogUtils.logWarning("---->数据拉取失败")
                }

                504 -> { // 断网中，没有网络缓存
                    LogUtils.logInfo("断网中，没有网络缓存")
                }


                else ->{
                    // 这些错误码不弹提示
                    if(result.code != 1010110 &&
                        result.code != 1010109&&
                        result.code != 1010602 ){
                        // Any other code except the three listed shows its message when that
                        // message is non-null; for example, 1010109 shows nothing.
                        val msg = result.msg
                        if (msg != null) {
                            withContext(Dispatchers.Main) {
                                ToastUtils.showToast(msg)
                            }
                        }
                    }
                }
            }
        }
        return result
    }
}

/*
 * Runs checkAssetAccount through the service from ApiServiceFactory.getCachedService, reacts to
 * the result code, then returns the result unchanged. Errors thrown by the request are turned into
 * an HttpResult by HttpErrorMapper and logged, so the code checks handle them like server replies.
 * Code 1 returns at once. Other codes open a login screen, show a toast on the main thread, write
 * a log line, or do nothing. It is a suspend function object run inside a coroutine, and its scope
 * argument is never read.
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import bean.HttpResult

import com.orhanobut.hawk.Hawk

import http.HttpErrorMapper
import http.ApiServiceFactory

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import utils.LogUtils
import utils.ToastUtils

/**
 * Calls checkAssetAccount and turns each failure code into a login screen, a toast or a log entry,
 * then hands the result back.
 */
class ApiRequestLambda(
    private val context: Context?,
    private val isCheckLogin: Boolean,
    private val activity: SearchActivity
) : suspend (CoroutineScope) -> HttpResult<Any> {

    override suspend fun invoke(scope: CoroutineScope): HttpResult<Any> {
        // Catching Throwable means any failure during the call still produces a result with a code
        // for the branches below.
        val httpResult: HttpResult<Any> = try {
            ApiServiceFactory.getCachedService(activity).checkAssetAccount()
        } catch (e: Throwable) {
            HttpErrorMapper.fromThrowable<Any>(context, e).also {
                LogUtils.error("ApiCaller", e.message)
            }
        }

        // Success skips all of the handling below.
        if (httpResult.code == 1) {
            return httpResult
        }

        when (httpResult.code) {
            401 -> {
                // Screens and toasts are handled on Dispatchers.Main because invoke may run on
                // another dispatcher; with a null context no screen opens.
                withContext(Dispatchers.Main) {
                    context?.let {
                        val intent = Intent(it, LoginActivity::class.java)
                        val bundle = Bundle()
                        bundle.putInt("code", httpResult.code)
                        intent.putExtras(bundle)
                        it.startActivity(intent)
                    }
                }
            }

            402 -> {
                // Without isCheckLogin, code 402 is returned with no screen and no message.
                if (isCheckLogin) {
                    withContext(Dispatchers.Main) {
                        context?.let {
                            val intent = Intent(it, LoginCounterActivity::class.java)
                            val bundle = Bundle()
                            bundle.putInt("code", httpResult.code)
                            intent.putExtras(bundle)
                            it.startActivity(intent)
                        }
                    }
                }
            }

            6 -> {
                LogUtils.warn("---->数据拉取失败")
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
                LogUtils.info("断网中，没有网络缓存")
            }

            4001 -> {
                LogUtils.info("网络连接超时或者网络连接不可达")
            }

            4002 -> {
                LogUtils.warn("IO异常")
            }

            4000 -> {
                // the message is only shown while the stored network status flag is 1
                val networkFlag = Hawk.get("networkStatus", 1)
                if (networkFlag == 1) {
                    withContext(Dispatchers.Main) {
                        ToastUtils.show(httpResult.msg)
                    }
                }
            }

            // these codes are not shown to the user
            1010110, 1010109, 1010602 -> {}
            else -> {
                // A null message ends handling early, and the result is returned with no toast.
                val msg = httpResult.msg ?: return httpResult
                withContext(Dispatchers.Main) {
                    ToastUtils.show(msg)
                }
            }
        }

        return httpResult
    }
}

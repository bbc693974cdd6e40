package fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle

import activity.LoginActivity
import activity.LoginCounterActivity

import bean.HttpResult
import bean.PageListBean
import bean.SimulateAssetBean

import com.orhanobut.hawk.Hawk

import http.HttpErrorMapper
import http.ApiServiceFactory

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import utils.LogUtils
import utils.ToastUtils

class SimulateAssetFetchPageLambda(
    private val context: Context?,
    private val fragment: SimulateAssetFragment,
    private val params: HashMap<String, Any?>,
) : suspend (CoroutineScope) -> HttpResult<PageListBean<SimulateAssetBean>> {

    override suspend fun invoke(scope: CoroutineScope): HttpResult<PageListBean<SimulateAssetBean>> {
        // Thrown errors become an HttpResult through handleException, so the code checks below
        // cover network failures as well as server replies.
        val result: HttpResult<PageListBean<SimulateAssetBean>> = try {
            ApiServiceFactory.getCachedService(fragment.mContext).getSimulateList(params)
        } catch (e: Throwable) {
            val r = HttpErrorMapper.fromThrowable<PageListBean<SimulateAssetBean>>(context, e)
            LogUtils.tagged("ApiCaller", e.message)
            r
        }
        // Code 1 is success. Any other code still returns the same result after the side effects
        // below, so callers must check the code themselves.
        if (result.code == 1) {
            return result
        } else {
            when (result.code) {
                6 -> {
                    LogUtils.error("---->数据拉取失败")
                }

                400 -> {
                    // Toasts and activity launches need the main thread, and this runs under
                    // whatever dispatcher the caller chose.
                    withContext(Dispatchers.Main) {
                        ToastUtils.show("param error")
                    }
                }

                401 -> {
                    withContext(Dispatchers.Main) {
                        // With no context, no login screen opens and the result is simply
                        // returned.
                        context?.let { cx ->
                            val intent = Intent(cx, LoginActivity::class.java)
                            val bundle = android.os.Bundle()
                            bundle.putInt("code", result.code)
                            intent.putExtras(bundle)
                            cx.startActivity(intent)
                        }
                    }
                }

                402 -> {
                    withContext(Dispatchers.Main) {
                        context?.let { cx ->
                            val intent =
                                Intent(cx, LoginCounterActivity::class.java)
                            val bundle = android.os.Bundle()
                            bundle.putInt("code", result.code)
                            intent.putExtras(bundle)
                            cx.startActivity(intent)
                        }
                    }
                }

                4000 -> {
                    // The toast is skipped unless the stored "networkStatus" is 1. When the key is
                    // missing it defaults to 1, so the toast shows.
                    val v = Hawk.get("networkStatus", 1)
                    if (v == 1) {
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

                500 -> {
                    withContext(Dispatchers.Main) {
                        ToastUtils.show("server error")
                    }
                }

                504 -> {
                    LogUtils.warn("断网中，没有网络缓存")
                }

                else -> {
                    // These three codes show no toast. Any other unlisted code shows its message,
                    // if it has one.
                    if (result.code != 1010110 && result.code != 1010109 && result.code != 1010602) {
                        val msg = result.msg
                        if (msg != null) {
                            withContext(Dispatchers.Main) {
                                ToastUtils.show(msg)
                            }
                        }
                    }
                }
            }
        }
        return result
    }
}

package fragment

import activity.LoginActivity
import activity.LoginCounterActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult
import bean.NewsBean
import bean.PageListBean
import com.orhanobut.hawk.Hawk
import http.ApiServiceFactory
import http.HttpErrorMapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils
import utils.ToastUtils

/**
 * Requests a news page and handles the common error codes of the response.
 */
class PageFetcher(
    private val ctx: Context?,
    private val ref: NewsFragment2,
    private val para: HashMap<String, Any>
) : suspend (CoroutineScope) -> HttpResult<PageListBean<NewsBean>> {

    /**
     * Any thrown error is turned into an HttpResult by HttpErrorMapper, so callers always get a
     * result and never an exception. Code 1 means success.
     */
    override suspend fun invoke(scope: CoroutineScope): HttpResult<PageListBean<NewsBean>> {
        val result =
            try {
                ApiServiceFactory.getServiceByEnvironment(
                    ref.mContext, 1
                )
                    .getNewsListV2(para)
            } catch (err: Throwable) {
                HttpErrorMapper.fromThrowable<PageListBean<NewsBean>>(ctx, err).also {
                    LogUtils.logError(
                        "ApiCaller",
                        err.message
                    )
                }
            }

        return (if (result.code != 1) {
            when (result.code) {
                6 -> {
                    LogUtils.logWarning("---->数据拉取失败")
                    return result
                }

                500 -> {
                    // Toasts and activity starts are switched to the main dispatcher, because this
                    // function may run on another dispatcher.
                    withContext(Dispatchers.Main) { ToastUtils.showToast("server error") }
                    return result
                }

                504 -> {
                    LogUtils.showMessage("断网中，没有网络缓存")
                    return result
                }

                400 -> {
                    withContext(Dispatchers.Main) { ToastUtils.showToast("param error") }
                    return result
                }

                401 -> {
                    withContext(Dispatchers.Main) {
                        // With a null ctx nothing is launched, but the result is still returned.
                        ctx?.run {
                            val intent = Intent(this, LoginActivity::class.java)
                            val bundle = Bundle()
                            // The response code is passed to the login screen in the "code" extra.
                            bundle.putInt("code", result.code)
                            intent.putExtras(bundle)
                            startActivity(intent)
                        }
                    }
                    return result
                }

                402 -> {
                    withContext(Dispatchers.Main) {
                        ctx?.run {
                            val intent = Intent(this, LoginCounterActivity::class.java)
                            val bundle = Bundle()
                            bundle.putInt("code", result.code)
                            intent.putExtras(bundle)
                            startActivity(intent)
                        }
                    }
                    return result
                }

                4000 -> {
                    // The stored "networkStatus" defaults to 1 when absent. The message toast
                    // shows only while it equals 1.
                    val netWorkStatus = Hawk.get<Int>("networkStatus", 1)
                    if (netWorkStatus == 1) {
                        withContext(Dispatchers.Main) { ToastUtils.showToast(result.msg) }
                    }
                    return result
                }

                4001 -> {
                    LogUtils.showMessage("网络连接超时或者网络连接不可达")
                    return result
                }

                4002 -> {
                    LogUtils.logWarning("IO异常")
                    return result
                }

                else -> {
                    // These three codes are excluded from the message toast. Every other unhandled
                    // code shows its msg when that is non-null.
                    if (
                        (result.code != 1010110) && (result.code != 1010109) && (result.code != 1010602)
                    ) {
                        result.msg?.let {
                            withContext(Dispatchers.Main) {
                                ToastUtils.showToast(
                                    it
                                )
                            }
                        }
                    }
                }
            }
            // All branches hand back the same result unchanged. The handling above only adds side
            // effects.
            result
        } else {
            result
        })
    }
}

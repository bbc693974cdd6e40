/*
 * Fetches one page of quotes as a suspendable function object and reacts to the reply before
 * handing it back. The activity's isEtf flag picks the ETF or the plate endpoint, and both receive
 * the same parameter map. Any thrown error becomes an error result through HttpErrorMapper, so
 * failures and server replies share one code check. Non-1 codes lead to logging, a toast or a
 * login screen, with UI work switched to the main dispatcher. The caller always gets the result
 * back unchanged.
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult
import bean.PageListBean
import bean.QuoteBean
import com.orhanobut.hawk.Hawk
import http.ApiServiceFactory
import http.HttpErrorMapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils
import utils.ToastUtils
import java.util.HashMap

/**
 * Implementing the suspend function type lets an instance be passed wherever a block taking a
 * CoroutineScope is expected; the scope argument itself is never read.
 */
class FetchQuoteListCoroutine(
    private val context: Context?,
    private val activity: TopGainActivity,
    private val map: HashMap<String, Any>,
) : suspend (CoroutineScope) -> HttpResult<PageListBean<QuoteBean>> {

    override suspend fun invoke(scope: CoroutineScope): HttpResult<PageListBean<QuoteBean>> {
        val result: HttpResult<PageListBean<QuoteBean>> = try {
            // Both endpoints use the service for environment index 0.
            if (activity.isEtf) {
                ApiServiceFactory.getServiceByEnvironment(activity, 0).getEtfList(map)
            } else {
                ApiServiceFactory.getServiceByEnvironment(activity, 0).performGetPlateList(map)
            }

        } catch (e: Throwable) {
            // Failed requests are mapped to an error result and handled like a server reply
            val se = HttpErrorMapper.fromThrowable<PageListBean<QuoteBean>>(context, e)
            LogUtils.error("ApiCaller", e.message)
            se
        }
        // Code 1 takes no action here; every other code goes through the when below.
        if (result.code == 1) {
        } else {

            when (result.code) {
                6 -> {
                    LogUtils.warn("---->\u6570\u636e\u62c9\u53d6\u5931\u8d25")

                }

                400 -> {
                    // Toasts and activity starts run inside withContext(Dispatchers.Main) because
                    // invoke may be running on a background dispatcher.
                    withContext(Dispatchers.Main) {
                        ToastUtils.showToast("param error")
                    }
                }

                401 -> {
                    // NavigateToLogin, built from the context and result, is the block run on the
                    // main dispatcher.
                    withContext(Dispatchers.Main, NavigateToLogin(context, result))
                }

                402 -> {
                    withContext(Dispatchers.Main) {
                        // With a null context nothing is started.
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
                        ToastUtils.showToast("server error")
                    }
                }

                /*net error*/
                504 -> {
                    LogUtils.info("\u65ad\u7f51\u4e2d\uff0c\u6ca1\u6709\u7f51\u7edc\u7f13\u5b58")
                }
                4000 -> {
                    // Hawk returns 1 when no networkStatus is stored, so the toast shows unless
                    // another value was saved.
                    val networkStatus = Hawk.get("networkStatus", 1)
                    if (networkStatus == 1) {
                        withContext(Dispatchers.Main) {
                            ToastUtils.showToast(result.msg)
                        }
                    }

                }

                4001 -> {
                    LogUtils.info("\u7f51\u7edc\u8fde\u63a5\u8d85\u65f6\u6216\u8005\u7f51\u7edc\u8fde\u63a5\u4e0d\u53ef\u8fbe")
                }

                4002 -> {
                    LogUtils.warn("IO\u5f02\u5e38")
                }
                else -> {
                    // These three codes get no toast; any other unmatched code shows its msg when
                    // it is not null.
                    if (result.code != 1010110 && result.code != 1010109 && result.code != 1010602) {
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

package fragment

import activity.LoginActivity
import activity.LoginCounterActivity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import bean.HttpResult
import bean.PageMapBean
import bean.QuoteBean

import com.orhanobut.hawk.Hawk

import http.HttpErrorMapper
import http.ApiServiceFactory

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import utils.LogUtils
import utils.ToastUtils

// Loads the quote list; request failures become an HttpResult, and non-success codes are reported by code
class PageLoader constructor(private val context: Context?, private val owner: NewsFragment2, private val params: HashMap<String, Any>) : suspend (CoroutineScope) -> HttpResult<PageMapBean<Map<String, QuoteBean>>> {

    /**
     * Every failure path still returns the result, so callers always get an HttpResult and must
     * check code themselves.
     */
    override suspend fun invoke(scope: CoroutineScope): HttpResult<PageMapBean<Map<String, QuoteBean>>> {
        val result: HttpResult<PageMapBean<Map<String, QuoteBean>>> = try {
            ApiServiceFactory.getServiceByEnvironment(owner.mContext, 0)
                .securityList(params)
        } catch (e: Throwable) {
            // Any throwable, including network and parse errors, is turned into an HttpResult so
            // the code switch below handles it like a server reply.
            val error = HttpErrorMapper.fromThrowable<PageMapBean<Map<String, QuoteBean>>>(context, e)
            LogUtils.logError("ApiCaller", e.message)
            error
        }
        // Code 1 is success and skips all user-facing reporting.
        if (result.code == 1) {
            return result
        }
        when (result.code) {
            6 -> LogUtils.logWarn("---->数据拉取失败")
            500 -> {
                // Toasts must run on the main thread; this function may be invoked from a
                // background dispatcher.
                withContext(Dispatchers.Main){
                    ToastUtils.show("server error" )
                }
            }
            504 -> LogUtils.logInfo("断网中，没有网络缓存")
            400 -> {
                withContext(Dispatchers.Main){
                    ToastUtils.show("param error")
                }
            }
            401 -> {
                withContext(Dispatchers.Main) {
                    // With no context nothing is launched and the 401 result is returned silently.
                    if (context != null) {
                        val intent = Intent(
                            context,
                            LoginActivity::class.java
                        )
                        val bundle = Bundle()
                        // The login screen receives the triggering code, here always 401.
                        bundle.putInt("code",  result.code)
                        intent.putExtras(bundle)
                        context.startActivity(intent)
                    }
                }
            }
            402 ->{
                withContext(Dispatchers.Main) {
                    if (context != null) {
                        val intent = Intent(
                            context,
                            LoginCounterActivity::class.java
                        )
                        val bundle = Bundle()
                        bundle.putInt("code",  result.code)
                        intent.putExtras(bundle)
                        context.startActivity(intent)
                    }
                }
            }
            4000 ->run{
                // The toast shows only when the stored "networkStatus" is 1, which is also the
                // default when the key is absent.
                if (Hawk.get("networkStatus", 1) == 1) {
                    withContext(Dispatchers.Main) {
                        ToastUtils.show( result.msg)
                    }
                }
            }
            4001 -> LogUtils.logInfo("网络连接超时或者网络连接不可达" )
            4002 -> LogUtils.logWarn("IO异常" )
            // These codes are deliberately silent: no log and no toast.
            1010110, 1010109, 1010602 ->run{}
            else-> {
                // Unlisted codes show the server message, and nothing when msg is null.
                val msg = result.msg
                if (msg != null) {
                    withContext(Dispatchers.Main){
                        ToastUtils.show(msg)
                    }
                }
            }
        }
        return result
    }
}

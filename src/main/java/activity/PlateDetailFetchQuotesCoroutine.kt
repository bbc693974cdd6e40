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

/**
 * 请求板块行情数据；请求异常时转换为错误结果并记录日志，再按返回码记录日志、在主线程弹出提示或跳转登录页面
 */
class PlateDetailFetchQuotesCoroutine(
    private val context: Context?,
    private val activity: PlateDetailActivity,
    private val map: HashMap<String, Any>
) : suspend (CoroutineScope) -> HttpResult<PageListBean<QuoteBean>> {
    override suspend operator fun invoke(scope: CoroutineScope): HttpResult<PageListBean<QuoteBean>> {

        // Any exception is turned into a result by HttpErrorMapper, so callers always get a result
        // and the code checks below also cover failed requests.
        val dataResult = try {
            ApiServiceFactory.getServiceByEnvironment(activity, 0).getPlateInfo(map)
        } catch (e: Throwable) {
            HttpErrorMapper.fromThrowable<PageListBean<QuoteBean>>(context, e).also {
                LogUtils.logWithTag("ApiCaller", e.message)
            }
        }

        // Code 1 is success and returns before any logging, toast or redirect.
        if (dataResult.code == 1) return dataResult

        // Toasts and activity starts are switched to the main thread. Log-only codes stay on the
        // current dispatcher.
        when (dataResult.code) {
            6 -> {//服务器接口返回错误，这个错误不会显示给用户
                LogUtils.error("---->数据拉取失败")
            }
            500 -> {//服务器错误
                withContext(Dispatchers.Main) {
                    ToastUtils.showToast("server error")
                }
            }
            504 -> {
                LogUtils.info("断网中，没有网络缓存")
            }
            400 -> {//参数错误
                withContext(Dispatchers.Main) {
                    ToastUtils.showToast("param error")
                }
            }
            401 -> {//未登陆
                // Code 401 hands the main-thread work to LoginRedirector, passing the whole
                // result.
                withContext(Dispatchers.Main, LoginRedirector(context, dataResult))
            }
            402 -> {
                withContext(Dispatchers.Main) {
                    // With a null context, no login counter page is opened and the result is still
                    // returned.
                    context?.let {
                        val intent = Intent(it, LoginCounterActivity::class.java)
                        val data = Bundle()
                        data.putInt("code", dataResult.code)
                        intent.putExtras(data)
                        it.startActivity(intent)
                    }
                }
            }
            4000 -> {
                // If nothing is stored under "networkStatus", it defaults to 1, so the message is
                // shown.
                val networkStatus: Int? = Hawk.get("networkStatus", 1)
                if (networkStatus == 1) {
                    withContext(Dispatchers.Main) {
                        ToastUtils.showToast(dataResult.msg)
                    }
                }
            }
            4001 -> {
                LogUtils.info("网络连接超时或者网络连接不可达")
            }
            4002 -> {
                LogUtils.error("IO异常")
            }
            1010110 -> {

            }
            1010109,
            1010602 -> {

            }
            else -> {
                // A null msg shows no toast at all.
                dataResult.msg?.let { msg ->
                    withContext(Dispatchers.Main) {
                        ToastUtils.showToast(msg)
                    }
                }
            }
        }

        // The result is returned unchanged for every non-success code, after its side effect has
        // run.
        return dataResult
    }
}

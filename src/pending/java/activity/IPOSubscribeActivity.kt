package activity

import bean.HttpResult
import bean.IPOBean
import com.orhanobut.hawk.Hawk
import http.ApiException
import http.ApiServiceFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils
import utils.ToastUtils

/**
 * IPO 认购流程（协程版本）
 */
private suspend fun IPOSubscribeActivity.subscribeFlow(
    bean: IPOBean,
    activity: IPOSubscribeActivity
) {
    // Null market and symbol are sent as empty strings, while a null securityType falls back to
    // "1".
    val body = HashMap<String, Any>().apply {
        put("market", bean.market ?: "")
        put("symbol", bean.symbol ?: "")
        put("securityType", bean.securityType ?: "1")
        put("tradeNum", activity.qtyOf())
        put("isFinance", activity.payTypeOf())
        // financeRatio is sent only when payTypeOf() is 1; any other pay type omits the key.
        if (activity.payTypeOf() == 1) {
            put("financeRatio", activity.getRatioOf())
        }
    }

    val result = withContext(Dispatchers.IO) {
        subscribeRequest(activity, body)
    }

    // Failure feedback is already shown inside subscribeRequest, so on failure this branch only
    // hides the progress UI.
    if (1 == result.code) {
        withContext(Dispatchers.Main) {
            subscribeSuccessHandler(activity)
        }
    } else {
        withContext(Dispatchers.Main) {
            dismissProgressTask(activity)
        }
    }
}

/**
 * 认购请求基础方法（协程版本）
 */
private suspend fun subscribeRequest(
    activity: IPOSubscribeActivity,
    body: HashMap<String, Any>
): HttpResult<Any> {
    // A thrown error is mapped into an HttpResult, so callers always get a result with a code
    // instead of an exception.
    val result = try {
        ApiServiceFactory.getCachedService(activity).createIpoOrder(body)
    } catch (error: Throwable) {
        val bean = ApiException.errorMapper.map(activity, error)
        LogUtils.logError("ApiCaller", error.message)
        bean
    }

    if (result.code == 1) {
        return result
    }

    when (result.code) {
        500 -> withContext(Dispatchers.Main) { serverErrorNotice() }
        504 -> LogUtils.logWarning("断网中，没有网络缓存")
        6 -> LogUtils.logError("---->数据拉取失败")
        400 -> withContext(Dispatchers.Main) { paramErrorToast() }
        401 -> withContext(Dispatchers.Main) { navigateToLogin(activity, result) }
        402 -> withContext(Dispatchers.Main) { navigateToLoginCounter(activity, result) }
        // Toast only when the stored networkStatus is 1; a missing key also counts as 1.
        4000 -> if (Hawk.get<Int?>("networkStatus", 1) == 1) {
            withContext(Dispatchers.Main) { ToastUtils.logInfo(result.msg) }
        }

        4001 -> LogUtils.logWarning("网络连接超时或者网络连接不可达")
        4002 -> LogUtils.logError("IO异常")
        else -> {
            // These three codes get no toast; every other unlisted code shows its msg, if any.
            if (result.code != 1010110 && result.code != 1010109 && result.code != 1010602) {
                result.msg?.let { withContext(Dispatchers.Main) { ToastUtils.logInfo(it) } }
            }
        }
    }

    return result
}

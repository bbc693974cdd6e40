package fragment

import android.content.Context
import bean.HttpResult
import bean.PageListBean
import bean.QuoteBean
import com.orhanobut.hawk.Hawk
import http.ApiServiceFactory
import http.HttpErrorMapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils
import utils.ToastUtils

/**
 * 请求行情分页数据，失败时按错误码提示或记录日志
 */
suspend fun StockRankFragment.fetchQuotePages(context: Context, map: HashMap<String, Any?>): HttpResult<PageListBean<QuoteBean>> {
    val tag = "ApiCaller"
    var result: HttpResult<PageListBean<QuoteBean>>
    try {
        result = ApiServiceFactory.getServiceByEnvironment(mContext, 0).performGetPlateList(map)
    } catch (throwable: Throwable) {
        val errorResult = HttpErrorMapper.fromThrowable<PageListBean<QuoteBean>>(context, throwable)
        @Suppress("UNCHECKED_CAST")
        result = errorResult as HttpResult<PageListBean<QuoteBean>>
        LogUtils.errorWithTag(tag, throwable.message)
    }

    when (result.code) {
        1 -> {
            // 成功：直接返回
        }
        6 -> {
            // 数据拉取失败：只记录日志
            LogUtils.error("---->数据拉取失败")
        }
        500 -> {
            // 服务端错误
            withContext(Dispatchers.Main) {
                showServerErrorToast()
            }
        }
        504 -> {
            // 断网且无缓存：只记录日志
            LogUtils.debug("断网中，没有网络缓存")
        }
        400 -> {
            // 参数错误
            withContext(Dispatchers.Main) {
                showParamErrorToast()
            }
        }
        401 -> {
            // 登录失效
            withContext(Dispatchers.Main) {
                LoginRedirect(context, result).invoke()
            }
        }
        402 -> {
            // 多处登录
            withContext(Dispatchers.Main) {
                LoginCounterRedirect(context, result).invoke()
            }
        }
        1010110, 1010109, 1010602 -> {
            // 特定错误码：不处理
        }
        4000 -> {
            // 4000 need toast
            val value = Hawk.get("networkStatus", 1)
            if (value != null && value == 1) {
                withContext(Dispatchers.Main) {
                    ToastUtils.logInfo(result.msg)
                }
            }
        }
        4001 -> {
            // 网络超时或连接不可达 - 不弹 Toast
            LogUtils.debug("网络连接超时或者网络连接不可达")
        }
        4002 -> {
            // IO 异常 - 不弹 Toast
            LogUtils.error("IO异常")
        }
        else -> {
            // 其他错误：在主线程提示错误信息
            result.msg?.let {
                withContext(Dispatchers.Main) {
                    ToastUtils.logInfo(it)
                }
            }
        }
    }
    return result
}

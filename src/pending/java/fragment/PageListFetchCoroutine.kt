package fragment

import android.content.Context
import bean.HttpResult
import bean.IPOBean
import bean.PageListBean
import com.orhanobut.hawk.Hawk
import http.ApiServiceFactory
import http.HttpErrorMapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils
import java.util.HashMap

/**
 * 拉取分页列表，并按返回码在主线程做相应处理
 */
class PageListFetchCoroutine(
    private val aContext: Context,
    private val fragment: IpoSubscribeFragment,
    private val params: Map<String, Any?>
) : suspend (CoroutineScope) -> HttpResult<PageListBean<IPOBean>> {

    override suspend fun invoke(scope: CoroutineScope): HttpResult<PageListBean<IPOBean>> {
        // Any thrown error is mapped into an HttpResult so the code switch below handles network
        // failures and server replies the same way.
        val result = try {
            ApiServiceFactory.getCachedService(fragment.requireContext())
                .getIpoSubscribeList(params)
        } catch (t: Throwable) {
            val mapped = HttpErrorMapper.fromThrowable<PageListBean<IPOBean>>(aContext, t)
            LogUtils.e("ApiCaller", t.message)
            mapped
        }

        // Code 1 is success and returns before any main-thread UI action runs.
        if (result.code == 1) return result
        when (result.code) {
            6 -> LogUtils.i("---->数据拉取失败")
            500 -> withContext(Dispatchers.Main, ShowServerErrorAction())
            504 -> LogUtils.w("断网中，没有网络缓存")
            400 -> withContext(Dispatchers.Main, ShowParamErrorAction())
            401 -> withContext(Dispatchers.Main, StartLoginActivityLambda(aContext, result))
            402 -> withContext(Dispatchers.Main, StartLoginCounterActivity(aContext, result))
            // Shown only when the stored networkStatus is 1; a missing key also counts as 1.
            4000 -> if (Hawk.get<Int>("networkStatus", 1) == 1) {
                withContext(Dispatchers.Main, ShowResultMessageAction(result))
            }
            4001 -> LogUtils.w("网络连接超时或者网络连接不可达")
            4002 -> LogUtils.i("IO异常")
            else -> {
                // 这几个返回码不提示
                if (result.code != 1010110 && result.code != 1010109 && result.code != 1010602)
                    // A null message shows nothing.
                    result.msg?.let { msg ->
                        withContext(Dispatchers.Main, ShowStringMessageAction(msg))
                    }
            }
        }
        // Failed results still reach the caller, which must check the code itself.
        return result
    }
}

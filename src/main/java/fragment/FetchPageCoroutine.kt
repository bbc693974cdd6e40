/*
 * Runs the ranking request as a suspend block and returns an HttpResult instead of throwing.
 * Exceptions are mapped into a result, so one switch on code decides what happens next: code 1
 * returns at once, other codes run a redirect or message block on Main, or only log.
 */
package fragment

import android.content.Context
import bean.HttpResult
import bean.PageListBean
import bean.QuoteBean
import com.orhanobut.hawk.Hawk
import http.HttpErrorMapper
import http.ApiServiceFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils

class FetchPageCoroutine(
    private val context: Context,
    private val fragment: RankingListFragment,
    private val params: HashMap<String, Any>
) : suspend (CoroutineScope) -> HttpResult<PageListBean<QuoteBean>> {

    override suspend fun invoke(scope: CoroutineScope): HttpResult<PageListBean<QuoteBean>> {
        // Any Throwable, including a network failure, becomes an error HttpResult, so the code
        // checks below also cover exceptions.
        var b: HttpResult<PageListBean<QuoteBean>> = try {
            ApiServiceFactory.getServiceByEnvironment(fragment.mContext, 0)
                .getRanking(params)
        } catch (e:Throwable) {
            // 应用全局异常转换逻辑，返回相应的错误信息
            HttpErrorMapper.fromThrowable<PageListBean<QuoteBean>>(context, e).also{
                LogUtils.e("ApiCaller", e.message)
            }
        }
        // Code 1 is success and skips all error handling.
        if(b.code == 1){
            return b
        }
        when (b.code) {
            401 -> {
                // Both 401 and 402 run their redirect block on the Main dispatcher and then return
                // the same result that every other branch returns.
                withContext(Dispatchers.Main, LoginRedirectCoroutine(context, b))
                return b
            }
            402 -> {
                withContext(Dispatchers.Main, LoginCounterRedirectCoroutine(context, b))
                return b
            }
            6 -> {
                LogUtils.w("---->数据拉取失败")
            }
            500 -> withContext(Dispatchers.Main, ServerErrorCoroutine())
            400 -> withContext(Dispatchers.Main, ParamErrorCoroutine())
            4000 -> {
                // 仅在网络状态为 1 时提示错误信息
                val ns: Int? = Hawk.get("networkStatus", 1)
                if (ns == 1)
                    withContext(Dispatchers.Main) {
                        showResultMessageToast(b)
                    }
            }
            504 -> {
                LogUtils.i("断网中，没有网络缓存")
            }
            4002 ->
                LogUtils.w("IO异常")
            4001 -> {
                LogUtils.i("网络连接超时或者网络连接不可达")
            }
            else ->
                if(b.code !=1010110 && b.code != 1010109 && b.code != 1010602){
                    b.msg?.let {
                        withContext(Dispatchers.Main) {
                            MessageToast(it)
                        }
                    }
                }
        }
        return b
    }
}

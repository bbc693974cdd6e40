/*
 * Sends a request to add the given symbol, market and security type through a cached API service,
 * then passes the response to the fragment on the main thread. The network call and the status
 * handling both run on the IO dispatcher. A thrown error is turned into an HttpResult, so failures
 * go through the same code checks as normal responses. Codes other than 1 only log, show a toast
 * or launch a redirect. AddOptionSuccessHandler receives the result for every code, including
 * failures.
 */
package fragment

import bean.AddOptionBean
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
 * Implemented as a suspend function type taking a CoroutineScope, so an instance can be passed
 * where a coroutine block is expected; the scope argument is not used.
 */
internal class LoadSymbolDataCoroutine(
    private val symbol: String,
    private val market: String,
    private val code: String,
    private val fragment: IpoDetailFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        var  params = HashMap<String, Any>()
        params["symbol"] = symbol
        params["market"] = market
        params["securityType"] = code

        val context = fragment.mContext
        var result: HttpResult<AddOptionBean> = withContext(Dispatchers.IO) {
            // Exceptions never leave this block: the catch builds an HttpResult from the
            // throwable, and that result is checked below like a server response.
            var resp: HttpResult<AddOptionBean> = try {
                ApiServiceFactory.getCachedService(fragment.mContext).insertOptional(params)
            }catch (throwable: Throwable){

                var apiException = HttpErrorMapper.fromThrowable<AddOptionBean>(context,throwable)

                LogUtils.printWithTag("ApiCaller",throwable?.message)
                apiException

            }


            // Code 1 returns the response at once and skips all error handling.
            if (resp.code == 1) {

                return@withContext resp

            } else if (resp.code == 6) {
                LogUtils.printError("---->数据拉取失败")
            }else{
                when (resp.code) {
                    500 -> {

                        withContext(Dispatchers.Main){ ToastUtils.showToast("server error")  }
                    }
                    504 -> LogUtils.printInfo("断网中，没有网络缓存")
                    400 -> {
                       withContext(Dispatchers.Main){ ToastUtils.showToast("param error")  }
                    }
                    401 -> {
                        // Codes 401 and 402 run their redirect launchers on the main thread with
                        // the failed response.
                        withContext(Dispatchers.Main, LoginRedirectLauncher(context,resp))
                    }
                    402->{
                        withContext(Dispatchers.Main, LoginCounterRedirectLauncher(context,resp))
                    }
                    4000 ->{
                        // The toast for 4000 appears only when the stored networkStatus is 1; if
                        // the key is missing, the default of 1 applies, so the toast still shows.
                        var networkStatus = Hawk.get("networkStatus",1)
                        if (networkStatus == 1){
                            withContext(Dispatchers.Main){
                                ToastUtils.showToast(resp.msg)
                            }
                        }
                    }
                    4001 -> LogUtils.printInfo("网络连接超时或者网络连接不可达")
                    4002 -> LogUtils.printError("IO异常")

                    else -> {
                        // no toast for these codes
                        if (resp.code != 1010110 && resp.code != 1010109 && resp.code != 1010602) {

                            val msg = resp.msg
                            if (msg != null) {
                                withContext(Dispatchers.Main) {
                                    ToastUtils.showToast(msg)
                                }
                            }

                        }
                    }
                }
            }


            resp
        }
        // Runs whether or not the request succeeded; the handler gets whichever result the block
        // above returned.
        withContext(Dispatchers.Main, AddOptionSuccessHandler(fragment, result))
    }
}

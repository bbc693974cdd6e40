/*
 * Adds one instrument, identified by symbol, market and security type, through the cached API
 * service's insertOptional call, running the request on the IO dispatcher. A thrown error is
 * turned into an HttpResult by HttpErrorMapper, so failures and server replies take the same path.
 * Any code other than 1 triggers a Main-thread toast, a login redirect or a log entry. After that,
 * the result goes to AddOptionResultUpdater on Main.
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

class AddOptionLoader(
    private val symbol: String,
    private val market: String,
    private val securityType: String,
    private val owner: FundsDistFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val params = hashMapOf<String, Any>("symbol" to symbol, "market" to market, "securityType" to securityType)
        val ctx = owner.mContext
        val result = withContext(Dispatchers.IO) {
            // Exceptions are not rethrown; the mapped result flows into the code switch below like
            // a normal reply.
            val response: HttpResult<AddOptionBean> = try {
                ApiServiceFactory.getCachedService(owner.mContext).insertOptional(params)
            } catch (e: Throwable) {
                val err = HttpErrorMapper.fromThrowable<AddOptionBean>(ctx, e)
                LogUtils.error("ApiCaller", e.message)
                err
            }

            // Code 1 means success and skips all error handling.
            if (response.code != 1) {
                when (response.code) {
                    400 -> withContext(Dispatchers.Main, ParamErrorToast())
                    401 -> withContext(Dispatchers.Main, LoginActivityRedirect(ctx, response))
                    402 -> withContext(Dispatchers.Main, LoginCounterRedirect(ctx, response))
                    500 -> withContext(Dispatchers.Main, ServerErrorToast())
                    4000 -> {
                        // The key defaults to 1 when absent, so with no stored status the 4000
                        // message is shown.
                        val status: Int? = Hawk.get("networkStatus", 1)
                        if (status == 1) withContext(Dispatchers.Main, ResultMessageToast(response))
                    }

                    4001 -> LogUtils.info("网络连接超时或者网络连接不可达")
                    4002 -> LogUtils.warn("IO异常")
                    504 -> LogUtils.info("断网中，没有网络缓存")
                    6 -> LogUtils.warn("---->数据拉取失败")
                    else -> {

                        // Other codes show the server message, except these three codes and a null
                        // msg, which stay silent.
                        if (response.code != 1010110
                            && response.code != 1010109
                            && response.code != 1010602
                        ) {
                            response.msg?.let { msg ->
                                withContext(Dispatchers.Main, MessageToastBlock(msg))
                            }
                        }
                    }
                }
            }
            // Failed results are returned too, so the updater always runs.
            response
        }
        // Runs only after any toast or redirect above has finished, since each withContext
        // suspends until done.
        withContext(Dispatchers.Main, AddOptionResultUpdater(owner, result))
    }
}

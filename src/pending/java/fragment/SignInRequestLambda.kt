package fragment

import android.content.Context

import bean.HttpResult
import bean.SignInfoBean

import com.orhanobut.hawk.Hawk

import http.ApiServiceFactory
import http.HttpErrorMapper

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import utils.LogUtils

/**
 * A suspend function object that fetches sign-in info and handles the result code. The caller
 * invokes it with a coroutine scope, and the scope argument itself is unused.
 */
class SignInRequestLambda(
    private val context: Context,
    private val fragment: MineFragment
) : suspend (CoroutineScope) -> HttpResult<SignInfoBean> {
    override suspend fun invoke(scope: CoroutineScope): HttpResult<SignInfoBean> {
        val result = try {
            val api = ApiServiceFactory.getCachedService(fragment.mContext)
            api.getSignData()
        } catch (e: Throwable) {
            // Any failure, including cancellation, is mapped into an HttpResult. The mapped error
            // goes through the same code handling as a normal response, so callers always get a
            // result and never an exception.
            val err = HttpErrorMapper.fromThrowable<SignInfoBean>(context, e)
            LogUtils.logWithTag("ApiCaller", e.message)
            handleResult(err)
            return err
        }
        handleResult(result)
        return result
    }

    private suspend fun handleResult(it: HttpResult<SignInfoBean>) {
        when {
            (it.code == 1) -> {

            }

            it.code == 6 -> {
                LogUtils.logError("---->数据拉取失败")
            }

            it.code == 500 -> {
                // UI work is switched to the main dispatcher, so handleResult can be called from
                // any dispatcher.
                withContext(Dispatchers.Main, ShowServerError())
            }

            it.code == 504 -> {
                LogUtils.logWarning("断网中，没有网络缓存")
            }

            it.code == 400 -> {
                withContext(Dispatchers.Main, ShowParamError())
            }

            (it.code == 401) -> {
                withContext(Dispatchers.Main, OpenLoginActivity(context, it))
            }

            (it.code == 402) -> {
                withContext(Dispatchers.Main, OpenLoginCounterActivity(context, it))

            }

            it.code == 4001 -> {
                LogUtils.logWarning("网络连接超时或者网络连接不可达")
            }

            it.code == 4002 -> {
                LogUtils.logError("IO异常")
            }

            it.code == 4000 -> {
                // the message is only shown while the stored network status is 1
                val network: Int? = Hawk.get("networkStatus", 1)
                if (network == 1) {
                    withContext(Dispatchers.Main, ShowResultMessage(it))
                }
            }

            // these codes show no message
            (it.code == 1010110 ||
                    it.code == 1010109 ||
                    it.code == 1010602
                    ) -> {

            }

            else -> {
                // A null msg shows nothing.
                it.msg?.let { msg ->
                    withContext(Dispatchers.Main, ShowStringMessage(msg))
                }

            }
        }
    }
}

/*
 * Calls checkAssetAccount on the cached API service, reacts to the response code, and returns the
 * result to its caller. A thrown error from the call is turned into a result by HttpErrorMapper
 * instead of being propagated. Toasts and activity launches switch to the main dispatcher, while
 * logging runs on the caller's context. The refreshLoginType flag decides whether a 402 opens
 * LoginCounterActivity.
 */
package fragment

import activity.LoginActivity
import activity.LoginCounterActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult
import com.orhanobut.hawk.Hawk
import http.HttpErrorMapper
import http.ApiServiceFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils
import utils.ToastUtils

class RequestCoroutine(
    private val context: Context?,
    private val refreshLoginType: Boolean,
    private val fragment: CounterLoginFragment
) : suspend (CoroutineScope) -> HttpResult<Any> {

    override suspend fun invoke(scope: CoroutineScope): HttpResult<Any> {
        var returns: HttpResult<Any>
        try {
            // The service is built from the fragment's mContext, while error mapping and launches
            // use the context passed in.
            returns = ApiServiceFactory.getCachedService(fragment.mContext).checkAssetAccount()
        } catch (e: Throwable) {
            //异常情况处理
            returns = HttpErrorMapper.fromThrowable(context, e)
            LogUtils.e("ApiCaller", e.message)
        }
        when (returns.code) {
            1      ->{
                //成功
            }
            400    -> withContext(Dispatchers.Main){ToastUtils.showToast("param error")}
            401    -> withContext(Dispatchers.Main){
                // A null context skips the launch with no feedback, and the code travels in the
                // Intent extras under "code".
                context?.let { c ->
                    val intent = Intent(c, LoginActivity::class.java)
                    val bundle = Bundle().apply { putInt("code", returns.code) }
                    intent.putExtras(bundle)
                    c.startActivity(intent)
                }
            }
            402    ->{
                // Without the flag, a 402 gets no handling here beyond being returned.
                if (refreshLoginType){
                    withContext(Dispatchers.Main){
                        context?.let { c ->
                            val intent = Intent(c, LoginCounterActivity::class.java)
                            val bundle = Bundle().apply { putInt("code", returns.code) }
                            intent.putExtras(bundle)
                            c.startActivity(intent)
                        }
                    }
                }
            }
            6 ->{
                LogUtils.e("---->数据拉取失败")
            }
            500 -> withContext(Dispatchers.Main){ToastUtils.showToast("server error")}
            504 -> LogUtils.w("断网中，没有网络缓存")
            1010110, 1010109, 1010602-> {} //ignored
            4001->LogUtils.w("网络连接超时或者网络连接不可达")
            4002->LogUtils.e("IO异常")
            4000 ->{
                // The toast appears only when the stored networkStatus is 1, which is also the
                // default when nothing is stored.
                val networkStatus=Hawk.get("networkStatus",1)
                if (networkStatus==1){
                    withContext(Dispatchers.Main){ToastUtils.showToast(returns.msg)}
                }
            }
            else -> returns.msg?.let{
                withContext(Dispatchers.Main){ToastUtils.showToast(it)}
            }

        }
        return returns
    }
}

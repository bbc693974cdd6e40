/*
 * Fetches the system configuration list and reacts to the result code before returning the result.
 * The request uses the cached service from ApiServiceFactory. A thrown error is mapped to an
 * HttpResult by HttpErrorMapper and logged, so a failed request comes back as a result rather than
 * an exception. Each code then picks one side effect: opening a login screen, showing a toast on
 * Dispatchers.Main, or writing a log line.
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult
import bean.SystemConfigBean
import com.orhanobut.hawk.Hawk
import http.HttpErrorMapper
import http.ApiServiceFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils
import utils.ToastUtils

class FetchSystemConfig(
    private val context: Context?,
    private val activity: LauncherActivity
) : suspend (CoroutineScope) -> HttpResult<SystemConfigBean> {

    override suspend fun invoke(scope: CoroutineScope): HttpResult<SystemConfigBean> {
        // 获取系统配置
        val result = try {
            ApiServiceFactory.getCachedService(activity).getSystemConfigList()
        } catch (throwable: Throwable) {
            val result = HttpErrorMapper.fromThrowable<SystemConfigBean>(context, throwable)
            LogUtils.error("ApiCaller",throwable.message)
            result
        }

        when (result.code) {
            401 -> {
                // ForcedLoginRedirect is passed as the block itself, so it runs on the main thread
                // with this context and result.
                withContext(Dispatchers.Main, ForcedLoginRedirect(context, result))
            }
            402 ->{
                withContext(Dispatchers.Main) {
                    context?.let {
                        // The result code reaches the counter screen as the int extra "code";
                        // nothing opens when context is null.
                        val intent = Intent(it, LoginCounterActivity::class.java)
                        val bundle = Bundle()
                        bundle.putInt("code",result.code)
                        intent.putExtras(bundle)
                        context.startActivity(intent)
                    }
                }
            }
            400 -> {
                withContext(Dispatchers.Main) {
                    ToastUtils.show("param error")
                }
            }
            500 ->{
                withContext(Dispatchers.Main) {
                    ToastUtils.show("server error")
                }
            }
            504 ->{
                LogUtils.warn("断网中，没有网络缓存")
            }
            4001 ->{
                LogUtils.warn("网络连接超时或者网络连接不可达")
            }
            4002 ->{
                LogUtils.error("IO异常")
            }
            4000 ->{

                // A missing key defaults to 1, so the toast shows unless networkStatus was stored
                // with another value.
                val networkStatus: Int? = Hawk.get("networkStatus", 1)

                if(networkStatus==1){
                    withContext(Dispatchers.Main) {
                        ToastUtils.show(result.msg)
                    }

                }

            }
            6 ->{
                LogUtils.error("---->数据拉取失败")
                // This early return skips only the shared return below; the same result comes back
                // either way.
                return result
            }
            1 -> {

            }
            else ->{
                // These three codes get no toast; any other code shows its message only when msg
                // is non-null.
                if(result.code!=1010110 && result.code!=1010109 && result.code!=1010602){
                    result.msg?.let {
                        withContext(Dispatchers.Main) {
                            ToastUtils.show(it)
                        }
                    }
                }
            }
        }
        return result
    }
}

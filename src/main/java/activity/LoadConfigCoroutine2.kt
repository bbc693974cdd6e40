/*
 * Coroutine body that fetches the enum configuration through the launcher activity's cached API
 * service and reacts to any non-success code. Thrown errors are turned into an HttpResult by
 * HttpErrorMapper, so every path reaches the code switch with a result. Toasts and activity starts
 * switch to the main dispatcher, while log-only codes stay on the caller's dispatcher. The result
 * is returned unchanged whatever its code, so callers must check the code themselves.
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import bean.EnumConfigBean
import bean.HttpResult

import com.orhanobut.hawk.Hawk

import http.HttpErrorMapper
import http.ApiServiceFactory

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import utils.LogUtils
import utils.ToastUtils

class LoadConfigCoroutine2(
    private val context: Context?,
    private val activity: LauncherActivity
) : suspend (CoroutineScope) -> HttpResult<EnumConfigBean> {

    override suspend fun invoke(scope: CoroutineScope): HttpResult<EnumConfigBean> {
        // Because Throwable is caught, a failed call does not escape from here; the mapped
        // result's code then drives the when below.
        val result: HttpResult<EnumConfigBean> = try {
            ApiServiceFactory.getCachedService(activity).getEnumConfig()
        } catch (err: Throwable) {
            HttpErrorMapper.fromThrowable<EnumConfigBean>(context, err).also {
                LogUtils.error("ApiCaller", err.message)
            }
        }
        // code 1 is a successful response
        if(result.code!=1){
            when(result.code){
            400 -> withContext(Dispatchers.Main) { ToastUtils.showToast("param error") }
            500 -> withContext(Dispatchers.Main) { ToastUtils.showToast("server error") }
            504 -> {
                LogUtils.info("断网中，没有网络缓存")
            }
            4001 -> {
                LogUtils.info("网络连接超时或者网络连接不可达")
            }
            4002 -> {
                LogUtils.warn("IO异常")
            }
            6 ->{
                LogUtils.warn("---->数据拉取失败")
            }
            4000 -> {
                // The toast shows only when the stored networkStatus flag is 1, which is also the
                // default when no flag was saved.
                val networkFlag: Int? = Hawk.get("networkStatus",1)
                if(networkFlag==1)
                    withContext(Dispatchers.Main) {
                        ToastUtils.showToast(result.msg)
                        }
                }
                // Codes 401 and 402 open different login screens, and each receives the code as
                // the extra "code".
                401 -> {
                withContext(Dispatchers.Main) {
                    if(context!=null){
                        val intent = Intent(context, LoginActivity::class.java)
                        val bundle = Bundle().apply { putInt("code", result.code) }
                        intent.putExtras(bundle)
                        context.startActivity(intent)
                        }
                    }
                }
                402 -> {
                withContext(Dispatchers.Main) {
                    if(context!=null){
                        val intent = Intent(context, LoginCounterActivity::class.java)
                        val bundle = Bundle().apply { putInt("code", result.code) }
                        intent.putExtras(bundle)
                        context.startActivity(intent)
                        }
                    }
                }
                else ->{
                    // Any other code shows its message unless it is one of these three codes or
                    // msg is null.
                    if(1010110!=result.code&&1010109!=result.code
                        &&1010602!=result.code){
                        result.msg?.let {
                            withContext(Dispatchers.Main) {
                                ToastUtils.showToast(it)
                            }
                        }
                    }
                    }
                }
            }
        return result
    }
}

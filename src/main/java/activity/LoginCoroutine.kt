/*
 * Sends the registration request with the given parameters and returns its HttpResult. The
 * result's code then picks a side effect, such as a log line, a toast or opening a login screen,
 * and UI work switches to the main dispatcher. The same result is returned whatever the code.
 */
package activity

import android.content.Context
import bean.HttpResult
import bean.LoginBean
import com.orhanobut.hawk.Hawk
import http.HttpErrorMapper
import http.ApiServiceFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils
import utils.ToastUtils

class LoginCoroutine(
    private val context: Context?,
    private val mRegisActivity: RegisActivity,
    private val params: HashMap<String, Any>
) : suspend (CoroutineScope) -> HttpResult<LoginBean> {

    override suspend fun invoke(scope: CoroutineScope): HttpResult<LoginBean> {
        val httpResult: HttpResult<LoginBean> = try {
            ApiServiceFactory.getServiceWithCredentials(mRegisActivity, true).registerUser(params)
        } catch (e: Throwable) {
            // A thrown error becomes a result built by HttpErrorMapper, so the code checks below
            // also cover failures.
            val errorResult = HttpErrorMapper.fromThrowable<LoginBean>(context, e)
            LogUtils.logWithTag("ApiCaller", e.message)
            errorResult
        }

        // Code 1 and the codes 1010110, 1010109 and 1010602 pass through with no side effect.
        if (httpResult.code == 1) {

        } else if (httpResult.code == 6) {
            LogUtils.e("---->数据拉取失败")
        } else if (httpResult.code == 504) {
            LogUtils.i("断网中，没有网络缓存")
        }
            else if(httpResult.code == 400){
            withContext(Dispatchers.Main, ParamErrorTask())
        }else if(httpResult.code == 500){
            withContext(Dispatchers.Main){ ToastUtils.showToast("server error") }
        } else if (httpResult.code == 401) {
            withContext(Dispatchers.Main, OpenLoginTask(context, httpResult))
        } else if (httpResult.code == 402) {
            withContext(Dispatchers.Main, OpenLoginCounterTask(context, httpResult))
        } else if (httpResult.code == 4000) {
            // The 4000 toast shows only when the Hawk value networkStatus is 1, which is also its
            // default when unset.
            val networkStatus = Hawk.get("networkStatus", 1)
            if (networkStatus == 1)
                withContext(Dispatchers.Main){  ToastUtils.showToast(httpResult.msg) }
        } else if (httpResult.code == 4001) {
            LogUtils.i("网络连接超时或者网络连接不可达")
        } else if (httpResult.code == 4002) {
            LogUtils.e("IO异常")
        } else if (httpResult.code == 1010110 || httpResult.code == 1010109 || httpResult.code == 1010602) {

        } else {
            // Any unlisted code shows its msg as a toast, but only when msg is non-null.
            val msg = httpResult.msg
            if (msg != null){
                withContext(Dispatchers.Main){  ToastUtils.showToast(msg) }
            }
        }
        return httpResult
    }
}

/*
 * Loads the splash-screen ad list through a cached API service and returns it after reacting to
 * its code. Any thrown error is mapped by HttpErrorMapper into an HttpResult, so both success and
 * failure flow into one when over result.code. Each branch either logs, shows a toast on the main
 * thread, or runs a block such as ShowParamErrorNotice or LaunchLoginActivity under
 * withContext(Dispatchers.Main); no branch changes the result.
 */
package activity

import android.content.Context
import bean.AdListBean
import bean.HttpResult
import com.orhanobut.hawk.Hawk
import http.HttpErrorMapper
import http.ApiServiceFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils
import utils.ToastUtils

class FetchAdsCoroutine(private val context: Context,private val activity: LauncherActivity) :
    suspend (CoroutineScope) -> HttpResult<AdListBean> {

    override suspend fun invoke(scope: CoroutineScope):HttpResult<AdListBean> {
        // Catching Throwable keeps the request from escaping as an exception, so failures arrive
        // as a mapped result that carries a code.
        val result: HttpResult<AdListBean> = try {
            val cachedApi = ApiServiceFactory.getCachedService(activity)
            cachedApi.getScreenAdvs()
        } catch (e: Throwable) {
            val err = HttpErrorMapper.fromThrowable<AdListBean>(context, e)
            LogUtils.error("ApiCaller",e.message)
            err
        }
        when(result.code){

            1->{
                //数据正常
            }
            6->{  //数据拉取失败
                LogUtils.warn( "---->数据拉取失败")
            }
            500->{

                withContext(Dispatchers.Main) {
                    ToastUtils.show("server error")
                }

            }
            504 -> { //断网中，没有网络缓存
                LogUtils.info("断网中，没有网络缓存")
            }
            400->{  //参数错误
                withContext(Dispatchers.Main, ShowParamErrorNotice())

            }
            401->{
                withContext(Dispatchers.Main, LaunchLoginActivity(context,result))

            }

            402-> {
                withContext(Dispatchers.Main, LaunchLoginCounterActivity(context,result))

            }
            /**-------------------网络请求失败---------------*/
            4000->{

                // The default of 1 means the toast also shows when no networkStatus was ever
                // stored; any other stored value suppresses it.
                val networkStatus = Hawk.get("networkStatus",1)
                if (null != networkStatus && networkStatus==1){
                    withContext(Dispatchers.Main) {
                        ToastUtils.show(result.msg)
                    }
                }
            }
            4001->{
                LogUtils.info( "网络连接超时或者网络连接不可达") //网络连接超时或者网络连接不可达

            }
            4002 -> {
                LogUtils.warn( "IO异常")

            } //IO异常

             else -> {

                 // Codes 1010110, 1010109 and 1010602 stay silent; any other unlisted code with a
                 // non-null msg is toasted, e.g. code 3 with msg "x" shows "x".
                 if (result.code != 1010110 && result.code != 1010109) {
                     if (result.code != 1010602) {
                         result.msg?.let {
                             withContext(Dispatchers.Main) {
                                 ToastUtils.show(it)
                             }
                         }
                     }
                 }
             }

        }
        return result
    }

}

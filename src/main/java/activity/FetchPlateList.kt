/*
 * Requests a page of plate names from the API service and maps any thrown error into a result
 * through HttpErrorMapper. It then branches on the result code: 500, 400, 401 and 402 call
 * handlers on the main dispatcher, and 4000 does so only when the stored networkStatus is 1. Codes
 * 6, 4001, 4002 and 504 only log. Any other code, except three excluded ones, toasts its msg. The
 * result is returned unchanged in every case.
 */
package activity

import android.content.Context
import bean.HttpResult
import bean.PageListBean
import bean.PlateNameBean
import com.orhanobut.hawk.Hawk
import http.ApiService
import http.ApiServiceFactory
import http.HttpErrorMapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.AppLogger

suspend fun FetchPlateList(
    context: Context,
    activity: ConceptPlateActivity,
    queryParams: HashMap<String, Any>
): HttpResult<PageListBean<PlateNameBean>> {
    // Both the success path and the catch path set this, so the code checks below always have a
    // value.
    var result: HttpResult<PageListBean<PlateNameBean>>
    try {
        // 直接调用 factory 拿到对象
        val apiService: ApiService = ApiServiceFactory.getServiceByEnvironment(
            activity,
            0
        );
        result = apiService.getPlateList(queryParams)
    } catch (err: Throwable) {
        // the mapped error result goes through the code handling below
        result = HttpErrorMapper.fromThrowable(context, err)
        AppLogger.e("ApiCaller",err.message)
    }

    if (result.code == 1) {
        /**一些特殊业务处理放这里*/
    } else if (result.code == 6) {
        AppLogger.w("---->数据拉取失败")
    } else if (result.code == 500) {
        // withContext suspends until the handler finishes on the main thread, then returns to the
        // caller's dispatcher.
        withContext(Dispatchers.Main) {
            HandleServerError()
        }
    } else if (result.code == 400) {
        withContext(Dispatchers.Main) {
            HandleBadRequest()
        }
    } else if (result.code == 401) {
        withContext(Dispatchers.Main) {
            HandleLoginRequired(context, result)
        }
    } else if (result.code == 402) {
        withContext(Dispatchers.Main) {
            HandleLoginCounterRequired(context, result)
        }
    } else if (result.code == 4000) {//网络状态
        // If no networkStatus was stored, this defaults to 1, so the handler still runs.
        val netType: Int? = Hawk.get("networkStatus", 1)
        if (netType == 1) {
            withContext(Dispatchers.Main) {
                HandleNetworkStatus(result)
            }
        }
    } else if (result.code == 4001) {
        AppLogger.i("网络连接超时或者网络连接不可达")
    } else if (result.code == 4002) {
        AppLogger.w("IO异常")
    } else if (result.code == 504) {
        AppLogger.i("断网中，没有网络缓存")
    } else {//兜底处理
        if (result.code != 1010110 &&
            /**特殊码不需要handle*/
            result.code != 1010109 &&
            /**特殊码不需要handle*/
            result.code != 1010602/**特殊码不需要handle*/
        ) {
            // A null msg shows nothing.
            if (result.msg != null) {
                val message = result.msg
                withContext(Dispatchers.Main) {
                    showMessage(message!!)
                }
            }
        }
    }
    return result
}

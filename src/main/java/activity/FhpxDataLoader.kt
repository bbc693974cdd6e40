/*
 * Fetches position split records on the IO dispatcher and turns any thrown error into a result
 * object through HttpErrorMapper. It then reacts to the result code, either by switching to the
 * main thread for a toast or login redirect, or by only logging. After the IO block returns the
 * result, its code decides what runs on the main thread.
 */
package activity

import android.content.Context
import bean.HttpResult
import bean.SplitsRecordBean
import com.orhanobut.hawk.Hawk
import http.HttpErrorMapper
import http.ApiServiceFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils

suspend fun loadFhpxData(activity: FhpxActivity, params: HashMap<String, Any>) {
    val baseRd = withContext(Dispatchers.IO) {
        val service = ApiServiceFactory.getCachedService(activity)
        // Catching Throwable means the code switch below always receives a result and never an
        // exception.
        val rd = try {
            service.getPositionSplits(params)
        } catch (t: Throwable) {
            val error = HttpErrorMapper.fromThrowable<SplitsRecordBean>(activity, t)
            LogUtils.logError("ApiCaller", t.message)
            error
        }

        when (rd.code) {
            1 -> {}

            400 -> withContext(Dispatchers.Main) {
                ParamErrorToast().invoke()
            }

            401 -> withContext(Dispatchers.Main) {
                LoginRedirectAction(activity,rd).invoke()
            }

            402 -> withContext(Dispatchers.Main) {
                LoginCounterRedirectAction(activity,rd).invoke()
            }

            6 -> {
                LogUtils.logWarning("---->数据拉取失败")
            }

            4000 -> {
                // A missing key defaults to 1, so the toast shows unless networkStatus was stored
                // as another value.
                val networkStatus: Int? = Hawk.get("networkStatus", 1)
                networkStatus?.let { status ->
                    if (status == 1) {
                        withContext(Dispatchers.Main) {
                            MessageToast(rd).invoke(this)
                        }
                    }
                }
            }

            4001 -> {
                LogUtils.logInfo("网络连接超时或者网络连接不可达")
            }

            4002 -> {
                LogUtils.logWarning("IO异常")
            }

            500 -> withContext(Dispatchers.Main) {
                ServerErrorToast().invoke()
            }

            504 -> {
                LogUtils.logInfo("断网中，没有网络缓存")
            }

            else -> {
                // No message toast for these codes
                if (rd.code != 1010110 && rd.code != 1010109 && rd.code != 1010602) {
                    // Nothing is shown when msg is null.
                    rd.msg?.let { msg ->
                        withContext(Dispatchers.Main) {
                            StringToast(msg).invoke(this)
                        }
                    }
                }
            }
        }
        // The result is returned whatever its code, so the branch below still runs after errors.
        rd
    }

    // Only code 1 reaches the list update; every other code, including ones already toasted, hides
    // the loading state instead.
    if (baseRd.code == 1) {
    withContext(Dispatchers.Main, FhpxListUpdater(activity,baseRd))
    } else {
        withContext(Dispatchers.Main, FhpxLoadingHider(activity))
    }
}

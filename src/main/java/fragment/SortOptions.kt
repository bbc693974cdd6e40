/*
 * Sends the user's new option order to the server and routes the outcome back to the fragment. The
 * request runs on the IO dispatcher, and a thrown error is turned into a result by
 * HttpErrorMapper. Any other code than 1 is reported by a log, a toast or a login launcher, with
 * each UI step switched to the main dispatcher. Afterwards code 1 starts SortOptionsCoroutine, and
 * any other code only dismisses the progress dialog.
 */
package fragment

import com.alibaba.fastjson.JSONObject
import com.orhanobut.hawk.Hawk

import http.ApiServiceFactory
import http.HttpErrorMapper

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import utils.LogUtils
import utils.ToastUtils

internal class SortOptions internal constructor(
    private val textList: List<String>,
    private val fragment: OptionListFragment,
    private val map: HashMap<String, Int>,
    private val currentOptionMarket: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val jsonObject = JSONObject()
        // The body carries the ids in their new order under the key putSort.
        jsonObject.put("putSort", textList)

        val context = fragment.mContext
        val result = withContext(Dispatchers.IO) {
            val apiResult = try {
                ApiServiceFactory
                    .getCachedService(fragment.mContext)
                    .putSortOptionals(jsonObject)
            } catch (throwable: Throwable) {
                // Mapping the error instead of rethrowing it lets a network failure take the same
                // code-based path as a server reply.
                HttpErrorMapper.fromThrowable<Any>(context, throwable).also {
                    LogUtils.errorWithTag("ApiCaller", throwable.message)
                }
            }

            // Code 1 is the success case and skips all the reporting below.
            if (apiResult.code == 1) {
                return@withContext apiResult
            }

            // Report failed result codes to the user or the log
            when (apiResult.code) {
                6 -> LogUtils.error("---->\u6570\u636e\u62c9\u53d6\u5931\u8d25")
                500 -> withContext(Dispatchers.Main) {
                    ToastUtils.showToast("server error")
                }
                504 -> LogUtils.info("\u65ad\u7f51\u4e2d\uff0c\u6ca1\u6709\u7f51\u7edc\u7f13\u5b58")
                400 -> withContext(Dispatchers.Main) {
                    ToastUtils.showToast("param error")
                }
                // Codes 401 and 402 hand the context and the whole result to their launchers on
                // the main thread.
                401 -> withContext(Dispatchers.Main, LoginActivityLauncher(context, apiResult))
                402 -> withContext(Dispatchers.Main, LoginCounterActivityLauncher(context, apiResult))
                // Hawk returns the default 1 when networkStatus is unset, so the toast shows
                // unless some other value is stored.
                4000 -> if (Hawk.get("networkStatus", 1) == 1) {
                    withContext(Dispatchers.Main) {
                        ToastUtils.showToast(apiResult.msg)
                    }
                }
                4001 -> LogUtils.info("\u7f51\u7edc\u8fde\u63a5\u8d85\u65f6\u6216\u8005\u7f51\u7edc\u8fde\u63a5\u4e0d\u53ef\u8fbe")
                4002 -> LogUtils.error("IO\u5f02\u5e38")
                else -> if (apiResult.code != 1010110 && apiResult.code != 1010109
                    && apiResult.code != 1010602
                ) {
                    // Any other code, except the three listed, shows the server message as a toast
                    // when there is one.
                    val msg = apiResult.msg
                    if (msg != null) {
                        withContext(Dispatchers.Main) {
                            ToastUtils.showToast(msg)
                        }
                    }
                }
            }
            apiResult
        }

        if (result.code == 1) {
            // 排序成功
            withContext(Dispatchers.Main, SortOptionsCoroutine(fragment, map, currentOptionMarket, textList))
        } else {
            withContext(Dispatchers.Main, DismissProgressCoroutine(fragment))
        }
    }
}

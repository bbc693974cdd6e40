/*
 * Sends a sort list to the server and, depending on the reply code, either saves labels locally or
 * closes the activity's progress dialog. The outer invoke builds a one-key request map, runs
 * FetchSortListAction on the IO dispatcher and switches to Main for the follow-up step.
 * FetchSortListAction calls sortOptionals, turns any thrown error into an HttpResult through
 * HttpErrorMapper, and passes the result through handle. handle reacts to the code on Main
 * (toasts, login screens) or only logs, then returns the same result unchanged. Each nested action
 * class wraps a single UI call.
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult
import com.orhanobut.hawk.Hawk
import http.ApiServiceFactory
import http.HttpErrorMapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils
import utils.ToastUtils

/**
 * 加载排序数据操作
 */
class LoadSortDataAction(
    private val sort: List<String?>,
    private val activity: OptionalEditActivity,
    private val labels: List<String?>
) {

    /**
     * 执行加载排序数据操作
     */
    suspend operator fun invoke() {
        // The request body has one entry, "sort", holding the list as given, null elements
        // included.
        val hashMap: HashMap<String, Any> = HashMap()
        hashMap["sort"] = sort
        // The call and its code handling finish before this returns; handle hops to Main itself
        // for UI work, so the caller gets an already-handled result.
        val invoke = withContext(Dispatchers.IO) {
            val fetchSortListAction = FetchSortListAction(activity, activity, hashMap)
            fetchSortListAction.invoke()
        }
        // Only code 1 counts as success; every other code, including those handle only logs, ends
        // by dismissing the dialog.
        if (invoke.code == 1) {
            withContext(Dispatchers.Main){
                // 保存排序列表
                val sortListSaveTask = SortListSaveTask(activity, labels)
                sortListSaveTask.invoke()
            }
        } else {
            withContext(Dispatchers.Main){
                val dismissDialogAction = DismissDialogAction(activity)
                dismissDialogAction.invoke()
            }
        }
    }

    /**
     * 关闭对话框操作
     */
    class DismissDialogAction(private val activity: OptionalEditActivity) {

        /**
         * Runs on the caller's dispatcher; the outer invoke calls it on Main.
         */
        suspend operator fun invoke() {
            activity.dismissProgressDialog()
        }
    }

    /**
     * 获取排序列表操作
     */
    class FetchSortListAction(
        private val context: Context?,
        private val activity: OptionalEditActivity,
        private val params: HashMap<String, Any>
    ) {
        /**
         * Exceptions from the request do not propagate here: the catch converts them into an
         * HttpResult, so handle always receives a result.
         */
        suspend operator fun invoke(): HttpResult<*> {
            val result = try {
                ApiServiceFactory.getCachedService(activity).sortOptionals(params)
            } catch (e: Throwable) {
                // The mapped result carries whatever code HttpErrorMapper assigns and goes through
                // the same dispatch in handle as a real server reply.
                val mapThrowable = HttpErrorMapper.fromThrowable<Any>(context,e)
                LogUtils.logError("ApiCaller", e.message)
                mapThrowable
            }
            return handle(result)
        }

        /**
         * 处理HTTP结果
         */
        private suspend fun handle(result: HttpResult<Any>): HttpResult<*> {
            // Every branch falls through to return the same result object, so showing a toast or
            // login screen never changes what the caller sees.
            when (result.code) {
                1 -> {
                    // 成功处理
                }
                400 -> {
                    withContext(Dispatchers.Main){
                        val showParamErrorAction = ShowParamErrorAction()
                        showParamErrorAction.invoke()
                    }
                }
                // Codes 401 and 402 open LoginActivity and LoginCounterActivity respectively, each
                // carrying the code in the "code" extra.
                401 -> {
                    withContext(Dispatchers.Main){
                        val startLoginAction = StartLoginAction(context, result)
                        startLoginAction.invoke()
                    }
                }
                402 -> {
                    withContext(Dispatchers.Main){
                        val startLoginCounterAction = StartLoginCounterAction(context, result)
                        startLoginCounterAction.invoke()
                    }
                }
                500 -> {
                    withContext(Dispatchers.Main){
                        val showServerErrorAction = ShowServerErrorAction()
                        showServerErrorAction.invoke()
                    }
                }
                6 -> {
                    LogUtils.logWarn("---->数据拉取失败")
                }
                4002 -> {
                    LogUtils.logWarn("IO异常")
                }
                4001 -> {
                    LogUtils.logInfo("网络连接超时或者网络连接不可达")
                }
                504 -> {
                    LogUtils.logInfo("断网中，没有网络缓存")
                }
                4000 -> {
                    // A missing "networkStatus" entry defaults to 1, so the message toast is shown
                    // unless a value other than 1 has been stored.
                    val get: Int? = Hawk.get("networkStatus", 1)
                    if (get == 1) {
                        withContext(Dispatchers.Main){
                            val showResultMessageAction = ShowResultMessageAction(result)
                            showResultMessageAction.invoke()
                        }
                    }
                }
                // These three codes produce neither a toast nor a log line, unlike unknown codes
                // in the else branch.
                1010110, 1010109, 1010602 -> {
                    // 跳过处理
                }
                else -> {
                    // An unknown code with a null msg is silently ignored; for example code 7 with
                    // msg "x" toasts "x".
                    if (result.msg != null) {
                        withContext(Dispatchers.Main){
                            val showToastAction = ShowToastAction(result.msg!!)
                            showToastAction.invoke()
                        }
                    }
                }
            }
            return result
        }

        /**
         * 显示参数错误操作
         */
        class ShowParamErrorAction {
            suspend operator fun invoke() {
                ToastUtils.showToast("param error")
            }
        }

        /**
         * 显示服务器错误操作
         */
        class ShowServerErrorAction {
            suspend operator fun invoke() {
                ToastUtils.showToast("server error")
            }
        }

        /**
         * 启动登录操作
         */
        class StartLoginAction(private val context: Context?, private val result: HttpResult<*>) {
            suspend operator fun invoke() {
                // With a null context nothing is started and the call returns quietly.
                if (context != null) {
                    val intent = Intent(context, LoginActivity::class.java)
                    val bundle = Bundle()
                    bundle.putInt("code", result.code)
                    intent.putExtras(bundle)
                    context.startActivity(intent)
                }
            }
        }

        /**
         * 启动登录计数操作
         */
        class StartLoginCounterAction(private val context: Context?, private val result: HttpResult<*>) {
            suspend operator fun invoke() {
                // Same flow as StartLoginAction but targets LoginCounterActivity, used for code
                // 402.
                if (context != null) {
                    val intent = Intent(context, LoginCounterActivity::class.java)
                    val bundle = Bundle()
                    bundle.putInt("code", result.code)
                    intent.putExtras(bundle)
                    context.startActivity(intent)
                }
            }
        }

        /**
         * 显示结果消息操作
         */
        class ShowResultMessageAction(private val result: HttpResult<*>) {
            suspend operator fun invoke() {
                // Shows the result's own msg, reached only for code 4000.
                ToastUtils.showToast(result.msg)
            }
        }

        /**
         * 显示Toast操作
         */
        class ShowToastAction(private val message: String) {
            suspend operator fun invoke() {
                ToastUtils.showToast(message)
            }
        }
    }
}

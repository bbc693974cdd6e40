package fragment

import android.content.Context
import bean.HttpResult
import com.orhanobut.hawk.Hawk
import http.ApiServiceFactory
import http.HttpErrorMapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils

class CommentReplyFetchResultCoroutine(
    private val context: Context,
    private val dialog: CommentInputDialog,
    private val params: Map<String, Any?>
) : suspend (CoroutineScope) -> HttpResult<Any> {

    /**
     * Any exception from the request is turned into an HttpResult, so callers branch on
     * result.code and not on exceptions.
     */
    override suspend fun invoke(scope: CoroutineScope): HttpResult<Any> {
        //1、网络请求
        //2.对结果返回的情况做处理

        //1、网络请求
        var result: HttpResult<Any> = try {
            ApiServiceFactory.getCachedService(dialog.mContext)
                .setCommentReply(params)
        } catch (e: Throwable) {
            //处理异常
            val errorResult: HttpResult<Any> = HttpErrorMapper.fromThrowable(context, e)
            LogUtils.e("ApiCaller", e.message)
            errorResult
        }

        //成功
        if (result.code == 1) {
            // Code 1 is success and skips all the handling below.
            return result
        }

        //2.对结果返回的情况做处理
        //全局处理
        when (result.code) {
            // Each branch only has side effects. The same result object is returned on every path.
            6 -> {
                LogUtils.w("---->数据拉取失败")
                result
            }
            500 -> {
                // Toasts and navigation run on Dispatchers.Main because they touch the UI.
                withContext(Dispatchers.Main, ServerErrorToast())
                result
            }
            400 -> {
                withContext(Dispatchers.Main, ParamErrorToast())
                result
            }
            401 -> {
                withContext(Dispatchers.Main, LoginNavigator(context, result))
                result
            }
            402 -> {
                withContext(Dispatchers.Main, LoginCounterNavigator(context, result))
                result
            }
            4000 -> {
                //其他断网，无网络
                val networkStatus: Int? = Hawk.get("networkStatus", 1)
                if (networkStatus == 1) {
                    withContext(Dispatchers.Main, ResultMessageToast(result))
                }
                result
            }
            504 -> {
                LogUtils.i("断网中，没有网络缓存")
                result
            }
            4001 -> {
                LogUtils.i("网络连接超时或者网络连接不可达")
                result
            }
            4002 -> {
                LogUtils.w("IO异常")
                result
            }
            else -> {
                when (result.code) {
                    // These three codes show no message. Any other unlisted code toasts its msg
                    // when msg is non-null.
                    101_0110, 101_0109, 101_0602 -> {

                    }
                    else -> {
                        val msg = result.msg
                        if (msg != null) {
                            withContext(Dispatchers.Main, MessageToastBlock(msg))
                        }
                    }
                }
                result
            }
        }
        return result
    }
}

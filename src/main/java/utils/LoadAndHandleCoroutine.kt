/*
 * Runs as a suspend block on a coroutine scope. It decodes a Base64 image and saves it as a
 * timestamped PNG on the IO dispatcher, then reacts to the result code. It finishes by running
 * ShowResultToast with that result on the Main dispatcher. Any throwable is turned into an
 * HttpResult by HttpErrorMapper, so the steps after it always get a result.
 */
package utils

import android.content.Context
import bean.HttpResult
import com.orhanobut.hawk.Hawk
import http.HttpErrorMapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 在 IO 线程解码并保存 Base64 图片，再回到主线程展示结果
 */
internal class LoadAndHandleCoroutine(
    private val bridge: JsBridge,
    private val base64: String?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // With no activity on the bridge it returns at once: nothing is decoded, saved or shown.
        val context = bridge.activity ?: return
        // 1) IO 线程处理数据
        val result = withContext(Dispatchers.IO) { handleResult(context, base64) }
        // 2) 主线程弹 Toast
        withContext(Dispatchers.Main, ShowResultToast(result, bridge))
    }

    private suspend fun handleResult(context: Context, base64: String?): HttpResult<Any> {
        var result: HttpResult<Any>
        try {
            val image = TextUtils2.decodeBase64Image(base64) //Base64解码
            // 解码失败或保存结果为空时返回 code 为 0 的结果
            result = image?.let {
                // If decoding gives null or saveImage returns null, the result falls back to code
                // 0. Code 0 lands in the else branch and shows a toast only when msg is non-null.
                ImageSaver.saveImage(
                    it,
                    context,
                    "${System.currentTimeMillis()}.png",
                    null,
                    90
                )
            } ?: HttpResult<Any>().apply { code = 0 }
        } catch (throwable: Throwable) {
            result = HttpErrorMapper.fromThrowable(context, throwable)
            LogUtils.error("ApiCaller", throwable.message)
        }

        // Codes 1 and 1010110, 1010109 and 1010602 do nothing here. Codes 401 and 402 redirect and
        // 400 and 500 toast, all on Main. Codes 6, 4002, 4001 and 504 are only logged.
        when (result.code) { // 处理 code 的通用展示
            1 -> {}
            401 -> withContext(Dispatchers.Main, LoginActivityRedirect(context, result))
            402 -> withContext(Dispatchers.Main, LoginCounterRedirect(context, result))
            400 -> withContext(Dispatchers.Main) { ToastUtils.show("param error") }
            500 -> withContext(Dispatchers.Main) { ToastUtils.show("server error") }
            6 -> LogUtils.error("---->数据拉取失败")
            4002 -> LogUtils.error("IO异常")
            4001 -> LogUtils.warn("网络连接超时或者网络连接不可达")
            504 -> LogUtils.warn("断网中，没有网络缓存")
            // Toasts only when the stored "networkStatus" is 1, and it counts as 1 when the key
            // has never been stored.
            4000 -> if (Hawk.get("networkStatus", 1) == 1) {
                withContext(Dispatchers.Main) { ToastUtils.show(result.msg) }
            }

            1010110, 1010109, 1010602 -> {}

            else -> { // 默认错误弹窗
                result.msg?.let { withContext(Dispatchers.Main) { ToastUtils.show(it) } }
            }
        }
        // The result is returned whatever the branch did, so invoke still passes it to
        // ShowResultToast after any toast or redirect above.
        return result;

    }

}

/*
 * Fetches the IPO subscription page list and acts on the response code before returning it. The
 * class is a suspend function of CoroutineScope, so a caller can run it as a coroutine body,
 * though invoke never uses the scope. Failures from the service call are turned into an
 * HttpResult, so real and error results both go through one code switch. Toasts and activity
 * starts run on Dispatchers.Main, while logging stays on the calling dispatcher. Every branch
 * returns the same result object unchanged.
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import bean.HttpResult
import bean.IPOBean
import bean.PageListBean

import com.orhanobut.hawk.Hawk

import http.HttpErrorMapper
import http.ApiServiceFactory

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import utils.LogUtils
import utils.ToastUtils

/**
 * 获取 IPO 分页列表：请求失败时转换为错误结果，并按返回码进行提示或跳转
 */
class FetchIpoPagesBlock(
    private val context: Context?,
    private val activity: MainActivity,
    private val params: HashMap<String, Any>
) : suspend (CoroutineScope) -> HttpResult<PageListBean<IPOBean>> {
    override suspend fun invoke(scope: CoroutineScope): HttpResult<PageListBean<IPOBean>> {
        // Catching Throwable keeps any failure from escaping; HttpErrorMapper builds the
        // substitute result from the context and the exception.
        val result: HttpResult<PageListBean<IPOBean>> = try {
            ApiServiceFactory.getCachedService(activity).getIpoSubscribeList(params)
        } catch (e: Throwable) {
            val errorResult: HttpResult<PageListBean<IPOBean>> = HttpErrorMapper.fromThrowable(context, e)
            LogUtils.e("ApiCaller", e.message ?: "")
            errorResult
        }
        // Codes 6, 4001, 4002 and 504 only log, code 1 does nothing extra, and 400 and 500 show
        // fixed toasts.
        return when (result.code) {
            1 -> result
            6 -> {
                LogUtils.w("---->数据拉取失败")
                result
            }
            400 -> {
                withContext(Dispatchers.Main) { ToastUtils.show("param error") }
                result
            }
            401 -> {
                // For 401, LoginRedirectFromPages is the block run on the main dispatcher.
                withContext(Dispatchers.Main, LoginRedirectFromPages(context, result))
                result
            }
            402 -> {
                withContext(Dispatchers.Main) {
                    // With a null context no screen is started, but the result is still returned.
                    context?.let {
                        val intent = Intent(it, LoginCounterActivity::class.java)
                        val mBundle = Bundle()
                        mBundle.putInt("code", result.code)
                        intent.putExtras(mBundle)
                        it.startActivity(intent)
                    }
                }
                result
            }
            4001 -> {
                LogUtils.d("网络连接超时或者网络连接不可达")
                result
            }
            4002 -> {
                LogUtils.w("IO异常")
                result
            }
            500 -> {
                withContext(Dispatchers.Main) { ToastUtils.show("server error") }
                result
            }
            4000 -> {
                // Hawk gives 1 when no networkStatus value is stored, so the server message is
                // shown by default.
                val settingStr: Int? = Hawk.get("networkStatus", 1)
                if (settingStr == 1) {
                    withContext(Dispatchers.Main) { ToastUtils.show(result.msg) }
                }
                result
            }
            504 -> {
                LogUtils.d("断网中，没有网络缓存")
                result
            }
            else -> {
                // Example: code 1010602 shows nothing, while an unlisted code such as 999 with a
                // non-null msg shows that msg; a null msg is skipped.
                if (result.code != 1010110 &&
                    result.code != 1010109 &&
                    result.code != 1010602
                ) {
                    result.msg?.let {
                        withContext(Dispatchers.Main) { ToastUtils.show(it) }
                    }
                }
                result
            }
        }
    }
}

package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.CommonBean
import bean.HttpResult
import com.orhanobut.hawk.Hawk
import http.HttpErrorMapper
import http.ApiServiceFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils
import utils.ToastUtils
import java.util.HashMap

class IPOSubscribeFetchResultCoroutine(
    private val mContext: Context?,
    private val activity: IPOSubscribeActivity,
    private val params: Map<String, Any?>
) : suspend (CoroutineScope) -> HttpResult<CommonBean> {

    override suspend fun invoke(scope: CoroutineScope): HttpResult<CommonBean> {

        // Any thrown failure is mapped to a result carrying an error code, so the checks below
        // handle network errors and server errors the same way.
        val result: HttpResult<CommonBean> = try {
            ApiServiceFactory.getCachedService(activity).getSystemTip(params)
        } catch (throwable: Throwable) {
            HttpErrorMapper.fromThrowable<CommonBean>(mContext, throwable).also {
                LogUtils.error("ApiCaller", throwable.message)
            }
        }

        // Code 1 is success and is returned at once; every other code still returns the result
        // after its side effect.
        if (result.code == 1) {
            return result
        } else {

            when (result.code) {

                6 -> {
                    LogUtils.warn("---->数据拉取失败")
                }

                401 -> {//跳转登录界面

                    // Starting an activity and showing a toast are done on the main dispatcher,
                    // because this call may run on a background dispatcher.
                    withContext(Dispatchers.Main) {
                        // With no context the login redirect is skipped, but the failed result is
                        // still returned.
                        if (mContext != null) {
                            val intent = Intent(mContext, LoginActivity::class.java)
                            val bundle = Bundle()
                            bundle.putInt("code", result.code)

                            intent.putExtras(bundle)
                            mContext.startActivity(intent)
                        }
                    }
                }

                402 -> {//跳转柜台登录界面

                    withContext(Dispatchers.Main) {
                        if (mContext != null) {
                            val intent = Intent(mContext, LoginCounterActivity::class.java)
                            val bundle = Bundle()
                            bundle.putInt("code", result.code)

                            intent.putExtras(bundle)
                            mContext.startActivity(intent)
                        }
                    }
                }

                400 -> {
                    withContext(Dispatchers.Main) {
                        ToastUtils.show("param error")
                    }
                }
                500 -> {
                    withContext(Dispatchers.Main) {
                        ToastUtils.show("server error")
                    }
                }

                //无网络缓存
                504 -> {
                    LogUtils.info("断网中，没有网络缓存")
                }

                //网络超时
                4001 -> {
                    LogUtils.info("网络连接超时或者网络连接不可达")
                }

                4000 -> {

                    // The toast shows only when the stored network status is 1, which is also the
                    // default when nothing is stored.
                    val connectStatus = Hawk.get("networkStatus", 1)
                    if (connectStatus == 1) {
                        withContext(Dispatchers.Main) {
                            ToastUtils.show(result.msg)
                        }
                    }
                }
                //网络IO异常
                4002 -> {
                    LogUtils.warn("IO异常")
                }
                // These three codes are matched on purpose with empty branches, so they show no
                // toast.
                1010110 -> {

                }
                1010109 -> {

                }
                1010602 -> {

                }
                else -> {

                    // This check never fails here, since the three codes are already matched
                    // above.
                    if (result.code != 1010110 &&
                        result.code != 1010109 &&
                        result.code != 1010602
                    ) {
                        // A null message shows no toast.
                        result.msg?.let { msg ->
                            withContext(Dispatchers.Main) {
                                ToastUtils.show(msg)
                            }
                        }
                    }
                }
            }
        }

        return result
    }
}

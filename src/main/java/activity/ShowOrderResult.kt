/*
 * Finishes an order submission in the order activity once the progress dialog is closed. Any
 * returned result items are shown in resultPopWindow, and the user stays on the page. With a null
 * or empty list, the activity shows a toast, opens MainActivity, posts JiaoYiSuccessEvent and
 * finishes.
 */
package activity

import android.os.Bundle

import bean.HttpResult
import bean.PageListBean
import bean.StrategyBean
import bean.StrategyResultBean

import com.dratebex.R

import event.JiaoYiSuccessEvent

import kotlinx.coroutines.CoroutineScope

import org.greenrobot.eventbus.EventBus

import utils.ToastUtils

internal class ShowOrderResult(
    private val activity: StrategyOrderActivity,
    private val result: HttpResult<PageListBean<StrategyResultBean>>,
    private val bean: StrategyBean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.dismissProgressDialog()
        val list = result.data?.list
        if (!list.isNullOrEmpty()) {
            activity.resultPopWindow.showResults(list)
            activity.resultPopWindow.showPopupWindow()
        } else {
            ToastUtils.showToast(ToastUtils.getString(activity, R.string.Do))
            // The market index is 0 for HKEX, 1 for US and 2 for any other or null market; for
            // example, a US strategy puts market 1 into both the extras and the event.
            val market = when {
                "HKEX" == bean.market -> 0
                "US" == bean.market -> 1
                else -> 2
            }
            val temp = Bundle()
            temp.putInt("tradeType", 0)
            temp.putInt("market", market)
            temp.putInt("type", 3)
            temp.putBoolean("isSkip", true)
            activity.startActivity(android.content.Intent(activity, MainActivity::class.java).putExtras(temp))
            EventBus.getDefault().post(JiaoYiSuccessEvent(market, 0))
            activity.finish()
        }
    }
}

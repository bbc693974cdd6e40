/*
 * Runs once a trade succeeds: hides the progress dialog, shows a success toast, opens MainActivity
 * with a bundle, posts JiaoYiSuccessEvent on the default EventBus, then finishes the activity.
 */
package activity

import android.os.Bundle
import com.dratebex.R
import event.JiaoYiSuccessEvent
import kotlinx.coroutines.CoroutineScope
import org.greenrobot.eventbus.EventBus
import utils.ToastUtils
import utils.ToastUtils2

/**
 * 交易成功后的导航：根据市场确定 marketType，跳 MainActivity，发 JiaoYiSuccessEvent。
 */
internal class TradeSuccessNavigation(
    private val activity: FirmBargainActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.dismissProgressDialog()
        ToastUtils2.showToast(ToastUtils.getString(activity, R.string.wdPage_trade_timeout_success))
        val market = activity.market
        // Market string to int: "HKEX" gives 0, "US" gives 1, and any other value gives 2.
        val marketType: Int = when {
            market == "HKEX" -> 0
            market == "US" -> 1
            else -> 2
        }

        val bundle = Bundle()
        bundle.putInt("tradeType", 0)
        bundle.putInt("market", marketType)
        bundle.putInt("type", 3)
        bundle.putBoolean("isSkip", true)
        activity.bridgeStartActivity(MainActivity::class.java, bundle, false)
        // The event carries the same marketType sent in the bundle, with 0 as its second argument.
        EventBus.getDefault().post(JiaoYiSuccessEvent(marketType, 0))
        activity.finish()
    }
}

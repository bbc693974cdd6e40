package activity

import kotlinx.coroutines.CoroutineScope
import utils.ToastUtils

/** 更新价格、涨跌额、涨跌幅的文字及颜色 */
internal class UpdateQuoteTextsJob(
    private val activity: AddWarnActivity,
    private val change: Double,) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Touches view text, so this job must be invoked on the main thread.
        activity.binding.price.text = ToastUtils.formatPrice(activity.latestPrice, activity.precision)
        activity.binding.chg.text =
            ToastUtils.formatSign(change) + ToastUtils.formatPrice(change, activity.precision)
        activity.binding.gain.text =
            ToastUtils.formatSign(activity.gain) + ToastUtils.formatPercent(activity.gain * 100) + "%"
        // All three views are colored by gain, not change, so they always share one color.
        activity.setChangeColor(activity.gain,activity.binding.price)
        activity.setChangeColor(activity.gain,activity.binding.chg)
        activity.setChangeColor(activity.gain,activity.binding.gain)
    }
}

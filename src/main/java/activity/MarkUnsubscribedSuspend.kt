/*
 * Marks the strategy detail as not subscribed and resets the activity's subscribe button to the
 * R.string.L9 text and R.drawable.l0 background, enabling it again. It writes to views directly,
 * so it must run on the main thread.
 */
package activity

import bean.StrategyDetailBean

import com.dratebex.R

import kotlinx.coroutines.CoroutineScope

import utils.ToastUtils

internal class MarkUnsubscribedSuspend(
    private val bean: StrategyDetailBean,
    private val activity: StrategyDetailsActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        bean.isSubscribe = false
        activity.binding.subscribeButton.text = ToastUtils.getString(activity, R.string.L9)
        activity.binding.subscribeButton.setBackgroundResource(R.drawable.l0)
        activity.binding.subscribeButton.isEnabled = true
    }
}

package activity

import bean.StrategyDetailBean
import com.dratebex.R
import utils.ToastUtils

internal class SubscribeButtonUpdateTask(private val bean: StrategyDetailBean, private val activity: StrategyDetailsActivity) {
    fun run() {
        // Marks the bean subscribed before the button changes, keeping model and view in step.
        bean.isSubscribe = true
        activity.binding.subscribeButton.setText(ToastUtils.getString(activity, R.string.subscribed_button_text))
        activity.binding.subscribeButton.setBackgroundResource(R.drawable.subscribed_button_background)
        // The button stays enabled after subscribing.
        activity.binding.subscribeButton.isEnabled = true
    }
}

/*
 * Re-sorts the adapter's current data and posts a style event for this market type. For style 1 it
 * also queues handler message 4 for 50 ms later.
 */
package fragment

import event.OptionStyleEvent
import org.greenrobot.eventbus.EventBus

internal class UpdateOptionAdapterLambda(
    private val fragment: OptionListFragment,
    private val style: Int
) {
    internal operator fun invoke() {
        fragment.binding.optionView.optionAdapter.setList(fragment.sortOptionList(fragment.binding.optionView.optionAdapter.data))
        EventBus.getDefault().post(OptionStyleEvent(fragment.marketType, style))
        if (style == 1) {
            // Clearing first leaves a single pending message 4 even when this runs again quickly.
            fragment.handler?.removeMessages(4)
            fragment.handler?.sendEmptyMessageDelayed(4, 50)
        }
    }

}

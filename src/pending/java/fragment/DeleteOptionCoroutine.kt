package fragment

import app.OptionsCache
import com.dratebex.R
import event.OptionEditEvent
import event.OptionRefreshEvent
import kotlinx.coroutines.CoroutineScope
import org.greenrobot.eventbus.EventBus
import utils.ToastUtils
import utils.ToastUtils2

/**
 * 删除选择权
 */
internal class DeleteOptionCoroutine(
    private val fragment: OptionListFragment,
    private val id: String
) : suspend (CoroutineScope) -> Unit {
    /**
     * Removes the option from the visible list first, then from the local cache, and finally
     * signals a refresh when the list becomes empty.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // 删除界面选择权
        val data = fragment.binding.optionView.optionAdapter.data
        for (idx in data.indices) {
            if (data[idx].id == id) {
                fragment.binding.optionView.optionAdapter.removeAt(idx)
                val eventBean = OptionEditEvent(fragment.marketType, "delete")
                eventBean.optionId = id
                EventBus.getDefault().post(eventBean)
                val shortMessage = ToastUtils.getString(fragment.context, R.string.vl)
                ToastUtils2.showToast(shortMessage)
                // Stops after the first match because removeAt shifts later indices, and only the
                // first matching id is removed.
                break
            }
        }

        // 删除本地选择权缓存
        OptionsCache.getAllOptions().toMutableList().let { list ->
            val deleteIdx = list.indexOfFirst { it.id == id }
            // indexOfFirst returns -1 when absent, so the cache is rewritten only when the id
            // exists.
            if (deleteIdx in list.indices) {
                list.removeAt(deleteIdx)
                OptionsCache.replaceAll(list)
            }
        }

        // An empty list after deletion triggers a refresh event for this market type.
        if (fragment.binding.optionView.optionAdapter.data.isEmpty()) {
            EventBus.getDefault().post(OptionRefreshEvent(fragment.marketType))
        }
    }
}

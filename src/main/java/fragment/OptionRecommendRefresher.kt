package fragment

import bean.OptionalsBean
import kotlinx.coroutines.CoroutineScope

/**
 * Notifies the recommend adapter that every option row changed (payload 200).
 */
internal class OptionRecommendRefresher(
    private val options: List<OptionalsBean?>,
    private val fragment: OptionListFragment
) : suspend (CoroutineScope) -> Unit {
    /**
     * Payload 200 asks for a partial rebind of each row; the row count comes from options, which
     * is assumed to match the adapter.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        for (i in options.indices) {
            fragment.binding.optionView.optionRecommendAdapter.notifyItemChanged(i, 200)
        }
    }
}

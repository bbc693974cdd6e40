package activity

import android.view.View
import kotlinx.coroutines.CoroutineScope

internal class ShowContentAction(private val activity: SimulateFirmBargainActivity) :
    suspend (CoroutineScope) -> Unit {
    /**
     * Reveals the content after a successful load, then refreshes quotes and requests assets.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        activity.binding.scrollView.setVisibility(View.VISIBLE)
        activity.binding.refreshLayout.finishRefresh()
        activity.updateQuoteUi()
        activity.loadAssets()
    }
}

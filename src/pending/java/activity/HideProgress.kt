package activity

import android.view.View
import kotlinx.coroutines.CoroutineScope

/**
 * Hides both the loading view and its overlay, leaving neither visible alone.
 */
internal class HideProgress(private val activity: StockDetailsActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.binding.loadingView.visibility = View.GONE
        activity.binding.loadingOverlay.visibility = View.GONE
    }
}

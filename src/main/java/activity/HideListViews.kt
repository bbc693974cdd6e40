/*
 * Hides the primary list and the content layout together, as a suspend block that can be passed to
 * withContext.
 */
package activity

import android.view.View
import kotlinx.coroutines.CoroutineScope

internal class HideListViews(private val activity: SearchActivity) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity.binding.primaryList.visibility = View.GONE
        activity.binding.contentLayout.visibility = View.GONE
    }
}

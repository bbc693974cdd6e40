package fragment

import adapter.FlipperAdapter
import android.view.View
import bean.StockBaseBean
import kotlinx.coroutines.CoroutineScope

/**
 * Fills the flipper from the given list or hides it when the list is empty.
 */
internal class StockFlipperUpdateLambda(
    private val it: List<StockBaseBean>,
    private val fragment: DetailFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (it.isNotEmpty()) {
            fragment.binding.flipper.visibility = View.VISIBLE
            // A new adapter is built on every call, replacing the one kept on the fragment.
            fragment.flipperAdapter = FlipperAdapter(fragment.mContext, it.toMutableList())
            fragment.binding.flipper.adapter = fragment.flipperAdapter
            // Orientation 1 is passed as a raw int.
            fragment.binding.flipper.setOrientation(1)
            fragment.binding.flipper.startFlipping()
        } else {
            fragment.binding.flipper.visibility = View.GONE
        }
    }
}

package fragment

import android.view.View

import bean.SimulateAssetBean

import kotlinx.coroutines.CoroutineScope

class AssetFilterLambda(
    private val list: List<SimulateAssetBean>,
    private val fragment: SimulateAssetFragment,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // With a selected asset, hide it from the list; otherwise keep only assets that have match info
        val localList = list.filterTo(ArrayList()) {
            if (fragment.selectedAsset != null) it.assetId != fragment.selectedAsset!!.assetId else it.matchInfo != null
        }
        // The list passed is always a new copy, so later changes to the source list don't reach
        // the adapter.
        fragment.assetAdapter.setNewInstance(localList)
        // The empty view is shown for an empty result and hidden otherwise.
        if (localList.isEmpty()) {
            fragment.binding.emptyView.visibility = View.VISIBLE
        } else {
            fragment.binding.emptyView.visibility = View.GONE
        }
        fragment.binding.assetLayout.visibility = View.VISIBLE
    }
}

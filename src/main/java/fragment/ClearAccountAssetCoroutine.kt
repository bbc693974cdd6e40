package fragment

import kotlinx.coroutines.CoroutineScope

/**
 * Clears the account's asset after a failed asset request: the stored asset and the position list
 * go, the refresh ends, and the header shows the empty asset.
 */
internal class ClearAccountAssetCoroutine(
    private val fragment: AccountFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.accountAsset = null
        fragment.binding.refreshLayout.finishRefresh()
        fragment.ccAdapter.setList(null)
        fragment.updateAssetDisplay(0)
    }
}

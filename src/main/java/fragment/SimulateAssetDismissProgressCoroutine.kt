package fragment

import kotlinx.coroutines.CoroutineScope

/**
 * Only closes the progress dialog, with no toast and no refresh.
 */
class SimulateAssetDismissProgressCoroutine(
    private val fragment: SimulateAssetFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.dismissProgressDialog()
    }
}

/*
 * Wraps the dismissal as a suspend function of CoroutineScope, so it can be passed straight to
 * withContext.
 */
package fragment

import kotlinx.coroutines.CoroutineScope

/**
 * Hides the detail fragment's progress dialog.
 */
internal class DetailDismissProgressAction(
    private val fragment: DetailFragment
) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope argument goes unused; the block only forwards to the fragment.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.dismissProgressDialog()
    }
}

/*
 * Closes the fragment's progress dialog when run as a suspend block.
 */
package fragment

import kotlinx.coroutines.CoroutineScope

internal class DismissProgressAction(private val fragment: IpoDetailFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.dismissProgressDialog()
    }
}

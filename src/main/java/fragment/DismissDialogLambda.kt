/*
 * Suspend callback that only closes the fragment's progress dialog and ignores the scope it
 * receives.
 */
package fragment

import kotlinx.coroutines.CoroutineScope

internal class DismissDialogLambda(
    private val fragment: FundsDistFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.dismissProgressDialog()
    }
}

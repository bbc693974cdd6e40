/*
 * Implements a suspend scope block, so it can be handed to withContext to run the dismissal.
 */
package fragment

import kotlinx.coroutines.CoroutineScope

/**
 * Closes the option list's progress dialog.
 */
internal class OptionListDismissProgress internal constructor(
    private val fragment: OptionListFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The scope argument is unused, and the dialog closes on whichever dispatcher invokes this
        // block.
        fragment.dismissProgressDialog()
    }
}

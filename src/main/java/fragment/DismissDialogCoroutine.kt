/*
 * Suspend function object that hides the given CounterLoginFragment's progress dialog and ignores
 * its scope argument.
 */
package fragment

import kotlinx.coroutines.CoroutineScope

/**
 * Dismisses the fragment's progress dialog.
 */
internal class DismissDialogCoroutine(
    private val fragment_: CounterLoginFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment_.dismissProgressDialog()
    }
}

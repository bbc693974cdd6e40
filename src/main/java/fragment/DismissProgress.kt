/*
 * Suspend lambda that only dismisses the fragment's progress dialog; its scope argument goes
 * unused.
 */
package fragment

import kotlinx.coroutines.CoroutineScope

internal class DismissProgress(
    private val fragment: CounterLoginFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.dismissProgressDialog()
    }
}

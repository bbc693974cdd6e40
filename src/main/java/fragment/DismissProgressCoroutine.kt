/*
 * Coroutine body that calls the fragment's dismissProgressDialog; the passed scope is unused.
 */
package fragment

import kotlinx.coroutines.CoroutineScope

internal class DismissProgressCoroutine(
    private val fragment: OptionListFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.dismissProgressDialog()
    }
}

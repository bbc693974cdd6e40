/*
 * Closes the host fragment's progress dialog when run as a suspend coroutine block.
 */
package fragment

import kotlinx.coroutines.CoroutineScope

internal class DismissProgressTask(private val host: CounterLoginFragment) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        host.dismissProgressDialog()
    }
}

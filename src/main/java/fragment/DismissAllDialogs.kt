/*
 * Suspend lambda that clears the fragment's password and closes its progress dialog, plus builder
 * while a login is in progress.
 */
package fragment

import kotlinx.coroutines.CoroutineScope

internal class DismissAllDialogs(
    private val fragment: CounterLoginFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        with(fragment) {
            password = ""
            dismissProgressDialog()
            if (isLoginInProgress) {
                builder.dismiss()
            }
        }
    }
}

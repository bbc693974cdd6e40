package fragment

import kotlinx.coroutines.CoroutineScope

/**
 * Runs as a coroutine block and only dismisses the fragment's progress dialog.
 */
internal class AccountDismissProgressCoroutine(
    private val fragment: AccountFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.dismissProgressDialog()
    }
}

/*
 * Closes the progress dialog, either as an extension on FirmBargainActivity or as a suspend
 * function object bound to a LoginCounterActivity.
 */
package activity

import kotlinx.coroutines.CoroutineScope

internal fun FirmBargainActivity.dismissProgress() {
    this.dismissProgressDialog()
}

internal class DismissProgress(
    private val that: LoginCounterActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        that.dismissProgressDialog()
    }
}

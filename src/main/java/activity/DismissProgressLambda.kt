/*
 * Suspend function object that closes the record screen's progress dialog when run.
 */
package activity

import kotlinx.coroutines.CoroutineScope

internal class DismissProgressLambda internal constructor(
    private val activity: IPORecordDetailsActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity.dismissProgressDialog()
    }
}

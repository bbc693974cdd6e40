package activity

import kotlinx.coroutines.CoroutineScope

internal class DismissProgress(
    private val that: LoginCounterActivity
) : suspend (CoroutineScope) -> Unit {

    /**
     * Only dismisses the progress dialog; it has no other effect on the activity.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        that.dismissProgressDialog()
    }
}

package activity

import kotlinx.coroutines.CoroutineScope

internal class IPOSubscribeDismissProgressTask(
    private val activity: IPOSubscribeActivity
) : suspend (CoroutineScope) -> Unit {

    /**
     * Dismisses the progress dialog as a suspend block.
     */
    override suspend fun invoke(scope: CoroutineScope) = activity.dismissProgressDialog()
}

package activity

import kotlinx.coroutines.CoroutineScope

/**
 * The underlying's details failed to load: the warrant list stops its refresh as failed.
 */
internal class ShowFailureLambda(private val activity: WarrantsCenterActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.binding.refreshList.onFail()
    }
}

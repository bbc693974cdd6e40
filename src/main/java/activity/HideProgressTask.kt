/*
 * Closes the activity's progress dialog as a coroutine step; the scope is not used.
 */
package activity

import kotlinx.coroutines.CoroutineScope

class HideProgressTask(private val activity: AddWarnActivity) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity.dismissProgressDialog()
    }
}

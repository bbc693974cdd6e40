/*
 * Coroutine block whose only action is dismissing the activity's progress dialog.
 */
package activity

import kotlinx.coroutines.CoroutineScope

class DismissDialogCoroutine(private val activity: base.BaseActivity<*>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.dismissProgressDialog()
    }
}

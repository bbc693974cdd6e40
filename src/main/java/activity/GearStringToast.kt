/*
 * Shows the given string as a toast. GearListFetchTask passes it a non-null msg for any code it
 * does not otherwise handle.
 */
package activity

import kotlinx.coroutines.CoroutineScope
import utils.ToastUtils

class GearStringToast(
    private val message: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtils.show(message)
    }
}

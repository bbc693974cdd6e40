/*
 * Suspend callback that closes the fragment's progress dialog, shows the Q2 string resource as a
 * toast, then reloads the fragment's asset info, in that order.
 */
package fragment

import com.dratebex.R
import kotlinx.coroutines.CoroutineScope
import utils.ToastUtils

class DismissProgressAndNotify(
    private val fragment: SimulateAssetFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.dismissProgressDialog()
        val context = fragment.mContext
        val message = ToastUtils.make(context, R.string.Q2)
        ToastUtils.show(message)
        fragment.refreshAssetInfo()
    }
}

/*
 * Shows the R.string.Do text as a toast, then closes the activity's progress dialog, then calls
 * its initData, in that order.
 */
package activity

import com.dratebex.R
import kotlinx.coroutines.CoroutineScope
import utils.ToastUtils

class UpAccountRefreshAction(
    private val activity: UpAccountActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtils.showToast(ToastUtils.getString(activity, R.string.Do))
        activity.dismissProgressDialog()
        activity.initData()
    }
}

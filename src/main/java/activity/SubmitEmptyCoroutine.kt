/*
 * Suspend function object that shows the order activity's progress dialog, then a toast with the
 * R.string.fh text.
 */
package activity

import com.dratebex.R
import kotlinx.coroutines.CoroutineScope
import utils.ToastUtils

internal class SubmitEmptyCoroutine(
    private val activity: StrategyOrderActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity.showProgressDialog()
        ToastUtils.showToast(ToastUtils.getString(activity, R.string.fh))
    }
}

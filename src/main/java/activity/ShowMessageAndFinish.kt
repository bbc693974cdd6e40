/*
 * Shows the reset-password message from string resources as a toast, then finishes the given
 * SetPasswordActivity when invoked.
 */
package activity

import com.dratebex.R
import kotlinx.coroutines.CoroutineScope
import utils.ToastUtils

internal class ShowMessageAndFinish(
    private val activity: SetPasswordActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtils.showToast(ToastUtils.getString(activity, R.string.message_reset_password))
        activity.finish()
    }
}

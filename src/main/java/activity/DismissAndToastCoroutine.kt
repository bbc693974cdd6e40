package activity

import com.dratebex.R
import kotlinx.coroutines.CoroutineScope
import utils.ToastUtils

/**
 * The account-closing request went through: the progress dialog closes and a toast confirms it.
 */
internal class DismissAndToastCoroutine(private val activity: SMSCodeActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.dismissProgressDialog()
        ToastUtils.showToast(ToastUtils.getString(activity, R.string.account_destroy_submitted))
    }
}

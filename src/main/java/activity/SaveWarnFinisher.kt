package activity

import android.content.Intent
import com.dratebex.R
import event.MineWarningListFragmentEvent
import kotlinx.coroutines.CoroutineScope
import org.greenrobot.eventbus.EventBus
import utils.JsBridge
import utils.ToastUtils

/**
 * Runs after a warning was saved: notifies the web page, shows a toast,
 * refreshes the warning list and closes the screen with a result.
 */
class SaveWarnFinisher(private val activity: AddWarnActivity) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity.dismissProgressDialog()
        // The handler is optional, so nothing is sent when no page is waiting. The page gets the
        // symbol with ",add" appended.
        JsBridge.loginHandler?.complete(activity.symbol + ",add")
        val warnId = activity.warnId
        // A blank warnId counts the same as "0", so both pick the first toast.
        if ((warnId.ifBlank { "0" }) == "0") {
            ToastUtils.showToast(ToastUtils.getString(activity, R.string.Do))
        } else {
            ToastUtils.showToast(ToastUtils.getString(activity, R.string.vr))
        }
        EventBus.getDefault().post(MineWarningListFragmentEvent())
        val intent = Intent()
        // A position of -1 means there is no list position. Then result 180 with an "isWarn" flag
        // is returned instead of 130 with the position.
        if (activity.position != -1) {
            intent.putExtra("position", activity.position)
            activity.setResult(130, intent)
        } else {
            intent.putExtra("isWarn", 1)
            activity.setResult(180, intent)
        }
        activity.finish()
    }
}

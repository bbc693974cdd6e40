/*
 * Runs after a subscription succeeds. It dismisses the progress dialog, shows a string resource as
 * a toast, posts IPOSubSuccessEvent on the default EventBus, and opens the record list.
 */
package activity

import com.dratebex.R
import event.IPOSubSuccessEvent
import kotlinx.coroutines.CoroutineScope
import org.greenrobot.eventbus.EventBus
import utils.ToastUtils

internal class SubscribeSuccessHandler(
    private val activity: IPOSubscribeActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity.dismissProgressDialog()
        ToastUtils.show(ToastUtils.getString(activity, R.string.Dj))
        EventBus.getDefault().post(IPOSubSuccessEvent())
        activity.startActivity(android.content.Intent(activity, IPORecordListActivity::class.java))
        // Finishing after starting the record list removes this screen, so going back does not
        // return to the subscription form.
        activity.finish()
    }
}

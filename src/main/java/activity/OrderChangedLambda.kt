/*
 * Finishes an order change on the record screen: closes the progress dialog, posts a
 * ChangeOrderEvent carrying the record's symbol, shows a confirmation toast, then closes the
 * activity.
 */
package activity

import com.dratebex.R
import event.ChangeOrderEvent
import kotlinx.coroutines.CoroutineScope
import org.greenrobot.eventbus.EventBus
import utils.ToastUtils

internal class OrderChangedLambda internal constructor(
    private val activity: IPORecordDetailsActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity.dismissProgressDialog()
        val event = ChangeOrderEvent()
        // Null when no record was loaded.
        event.symbol = activity.record?.symbol
        EventBus.getDefault().post(event)
        ToastUtils.showToast(ToastUtils.getString(activity, R.string.orderChangedTip))
        activity.finish()
    }
}

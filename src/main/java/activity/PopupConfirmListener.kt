/*
 * Forwards the detail popup's action callback to the activity, so confirming the popup submits the
 * subscription.
 */
package activity

import popWindow.IpoDetailPopWindow

class PopupConfirmListener internal constructor(private val activity: IPOSubscribeActivity) :
    IpoDetailPopWindow.ActionListener {
    override fun onAction() {
        activity.submitSubscription()
    }
}

/*
 * Click callback that dismisses the OrderSimulatePopWindow first, then calls the activity's
 * submitOrder.
 */
package activity

import popWindow.OrderSimulatePopWindow

class OrderSimulateCallback(
    private val popWindow: OrderSimulatePopWindow,
    private val activity: SimulateFirmBargainActivity
) : OrderSimulatePopWindow.OnClickCallback {
    override fun onClick() {
        popWindow.dismiss()
        activity.submitOrder()
    }
}

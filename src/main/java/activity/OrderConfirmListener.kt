/*
 * Popup confirm callback that routes to one of two FirmBargainActivity bridge methods, always
 * after the window has been dismissed.
 */
package activity

import popWindow.OrderPopWindow

/**
 * 订单弹窗确认回调：关闭弹窗后按 isGd 分派到改单或下单。
 */
class OrderConfirmListener internal constructor(
    private val window: OrderPopWindow,
    private val activity: FirmBargainActivity
) : OrderPopWindow.OnClickCallback {
    override fun onClick() {
        window.dismiss()
        if (activity.isGd) {
            activity.bridgeAmendOrder()
        } else {
            activity.bridgeSubmitOrder()
        }
    }
}

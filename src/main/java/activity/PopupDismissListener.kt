/*
 * When the popup closes, the activity's account view collapses so the two stay in step.
 */
package activity

import razerdp.basepopup.BasePopupWindow

class PopupDismissListener internal constructor(private val activity: LoginCounterActivity) :
    BasePopupWindow.OnDismissListener() {
    override fun onDismiss() {
        activity.binding.accountView.collapse()
    }
}

package activity

import razerdp.basepopup.BasePopupWindow

class WebViewPopupDismissListener(private val activity: WebViewActivity) : BasePopupWindow.OnDismissListener() {
    override fun onDismiss() {
        // Dismissing without choosing must still answer the callback with null, otherwise the
        // chooser cannot be opened again.
        if (!activity.selected) {
            activity.filePathCallback?.onReceiveValue(null)
            activity.filePathCallback = null
        }
    }
}

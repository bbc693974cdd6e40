/*
 * Handles both action-sheet choices, setting selected first. Primary requests camera permission.
 * Secondary opens the picker, passing true when acceptType contains "video".
 */
package activity

import popWindow.ActionSheetPopup

class MediaSourceListener(private val activity: WebViewActivity) : ActionSheetPopup.OnActionSheetListener {
    override fun onPrimary() {
        activity.selected = true
        activity.requestCameraPermission()
    }

    override fun onSecondary() {
        activity.selected = true
        activity.mediaChooser.launchPicker(false, activity.acceptType.contains("video"))
    }
}

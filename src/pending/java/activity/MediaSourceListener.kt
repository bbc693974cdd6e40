package activity

import popWindow.ActionSheetPopup

class MediaSourceListener(private val activity: WebViewActivity) : ActionSheetPopup.OnActionSheetListener {
    override fun onPrimary() {
        // Setting isSelected before the popup dismisses stops PopupDismissListener from cancelling
        // the chooser with null.
        activity.isSelected = true
        activity.requestCameraPermission()
    }

    override fun onSecondary() {
        activity.isSelected = true
        activity.mMediaChooser.launchPicker(
            pickImage = false, pickVideo = activity.acceptType.contains("video")
        )
    }
}

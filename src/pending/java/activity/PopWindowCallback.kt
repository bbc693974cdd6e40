package activity

import popWindow.SubscribeRecordPopup

/**
 * Connects the popup's confirm action to the details screen.
 */
class PopWindowCallback(private val activity: IPORecordDetailsActivity) : SubscribeRecordPopup.RecordCallBack {

    /**
     * Confirming in the popup asks the activity to submit the order change.
     */
    override fun onConfirm() {
        activity.loadRecord()
    }

}

package activity

import popWindow.PrivatePopWindow

class PopConfirmListener(private val window: PrivatePopWindow,
                         private val activity: LoginActivity) : PrivatePopWindow.ConfirmCallback {
    /**
     * Agreeing ticks the agreement box before resubmitting, so the retried login does not stop at
     * the prompt again.
     */
    override fun onConfirm() {
        window.dismiss()
        activity.binding.agreeCheck.isChecked = true
        activity.submitLogin(0)
    }

    override fun cancel() {
        window.dismiss()
    }
}

package activity

import utils.ToastUtils

class ShowServerErrorLambda
{
    // Called on the main dispatcher for code 500.
    fun invoke() {
        ToastUtils.showToast("server error")
    }
}

package activity

import utils.ToastUtils

class ShowParamErrorLambda
{
    // Called on the main dispatcher for code 400.
    fun invoke() {
        // 在这里显示参数错误提示
        ToastUtils.showToast("param error")
    }
}

/*
 * Resets the host fragment to its counter login view, dismissing the progress dialog, marking the
 * trade account logged out and clearing tab colors and account text.
 */
package fragment

import app.UserStore
import com.dratebex.R
import kotlinx.coroutines.CoroutineScope
import utils.ToastUtils

/**
 * 刷新登录类型
 */
internal class LoginTypeRefreshTask(private val host: CounterLoginFragment) : suspend (CoroutineScope) -> Unit {

    /**
     * 更新柜台接入状态
     */
    override suspend fun invoke(scope: CoroutineScope) {
        host.dismissProgressDialog()
        UserStore.setLoginTradeAccount(false)
        host.tabBinding.viewMetaMask.setBackgroundColor(ToastUtils.getColor(host.mContext, R.color.c))
        host.tabBinding.viewExternal.setBackgroundColor(ToastUtils.getColor(host.mContext, R.color.c))
        host.tabBinding.tvTradeAccount.text = ""
        // Swaps views only when viewState differs from 1, so an already shown counter view is not
        // removed and re-added.
        if (host.viewState != 1) {
            host.viewState = 1
            host.binding.container.removeAllViews()
            host.binding.container.addView(host.counterView)
        }
        host.counterView.refreshLoginType()
    }
}

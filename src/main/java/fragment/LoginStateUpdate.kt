/*
 * Applies an HTTP response code to the fragment's screen. Code 1 restyles the bars and switches
 * the container to the tab view, and code 402 switches it back to the counter login view; other
 * codes change nothing. viewState records which view is shown, 2 for tabs and 1 for counter.
 */
package fragment

import app.UserStore
import bean.HttpResult
import com.dratebex.R
import kotlinx.coroutines.CoroutineScope
import utils.ToastUtils
import views.LoginCounterView

internal class LoginStateUpdate(
    private val response: HttpResult<Any>,
    private val fragment: CounterLoginFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        with(fragment) {
            when (response.code) {
                1 -> {
                    binding.topBar.setBackgroundColor(ToastUtils.getColor(mContext, R.color.j))
                    binding.bottomBar.setBackgroundColor(ToastUtils.getColor(mContext, R.color.j))
                    // The container is rebuilt only on a change of state, so a repeat code 1 just
                    // recolours the bars.
                    if (viewState != 2) {
                        UserStore.setLoginTradeAccount(true)
                        viewState = 2
                        binding.container.removeAllViews()
                        // Right after removeAllViews the child count is always zero, so
                        // setupCurrencyTabs runs on every switch to state 2.
                        if (binding.container.childCount == 0 || binding.container.getChildAt(0) is LoginCounterView) {
                            setupCurrencyTabs()
                        }
                        binding.container.addView(tabBinding.root)
                    }
                }
                402 -> {
                    UserStore.setLoginTradeAccount(false)
                    password = ""
                    binding.topBar.setBackgroundColor(ToastUtils.getColor(mContext, R.color.c))
                    binding.bottomBar.setBackgroundColor(ToastUtils.getColor(mContext, R.color.c))
                    if (viewState != 1) {
                        viewState = 1
                        binding.container.removeAllViews()
                        binding.container.addView(counterView)
                    }
                    // Runs on every 402, even when the counter view was already shown.
                    counterView.refreshLoginType()
                }
            }
        }
    }
}

/*
 * Forwards an account chosen in CounterAccountPopWindow into the activity's account view as its
 * mobile value.
 */
package activity

import popWindow.CounterAccountPopWindow

class AccountSelectListener internal constructor(private val activity: LoginCounterActivity) :
    CounterAccountPopWindow.AccountSelectCallback {
    override fun onAccountSelected(accountId: String) {
        activity.binding.accountView.setMobile(accountId)
    }
}

/*
 * Answers a MineFragment refresh request by selecting index zero in MainActivity.
 */
package activity

import fragment.MineFragment

class HomeCallback(private val activity: MainActivity) : MineFragment.RefreshListener{
    override fun onRefresh() {
        activity.select(0)
    }
}

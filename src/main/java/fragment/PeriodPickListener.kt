/*
 * Saves the picked K-line interval, then retitles the last tab and reloads it when that tab is a
 * KLineFragment.
 */
package fragment

import android.annotation.SuppressLint

import androidx.fragment.app.Fragment

import app.UserStore

import com.dratebex.R

import popWindow.ChartIntervalPopup

import utils.getString

class PeriodPickListener internal constructor(
    private val owner: FundsDistFragment,
) : ChartIntervalPopup.OnIntervalConfirmListener {

    @SuppressLint("SetTextI18n")
    override fun confirm(minutes: Int) {
        UserStore.setKlineMin(minutes)

        // Only the last tab is checked; any other type there leaves the saved interval without a
        // reload.
        val index = owner.fragmentTabs.lastIndex
        when (val fragment: Fragment = owner.fragmentTabs[index]) {
            is KLineFragment -> {

                owner.binding.tabLayout.getTitleView(index)
                    .text = minutes.toString() + getString(owner.mContext, R.string.Pd)

                // For example, 15 minutes loads type 12, while an unlisted value such as 240 falls
                // back to 10.
                val type = when (minutes) {
                    5 -> 11
                    15 -> 12
                    30 -> 13
                    60 -> 14
                    else -> 10
                }
                fragment.loadWithType(type, false)
            }

            else -> Unit
        }
    }
}

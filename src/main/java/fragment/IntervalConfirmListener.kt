/*
 * Handles a chosen chart interval in minutes by storing it. If the detail screen's last tab is a
 * KLineFragment, it also relabels that tab and reloads its chart with a matching type code.
 */
package fragment

import android.annotation.SuppressLint

import androidx.fragment.app.Fragment

import app.UserStore

import com.dratebex.R

import popWindow.ChartIntervalPopup

import utils.ToastUtils

class IntervalConfirmListener(private val detail: DetailFragment) :
    ChartIntervalPopup.OnIntervalConfirmListener {
    @SuppressLint("SetTextI18n")
    override fun confirm(type: Int) {
        UserStore.setKlineMin(type)
        val last = detail.tabFragments.size - 1
        // Only the last tab is checked, so any other fragment type changes nothing but the stored
        // setting. An empty tab list makes last equal -1, and the lookup fails.
        when (val fragment: Fragment = detail.tabFragments[last]) {
            is KLineFragment -> {
                detail.binding.tabLayout.getTitleView(last)
                    .setText(type.toString() + ToastUtils.getStringSafe(detail.mContext, R.string.Pd))
                // Minutes are mapped to the chart type codes; anything else falls back to 10
                var chartType = 10
                when (type) {
                    5 -> {
                        chartType = 11
                    }

                    15 -> {
                        chartType = 12
                    }

                    30 -> {
                        chartType = 13
                    }

                    60 -> {
                        chartType = 14
                    }
                }

                // For example, type 15 gives chartType 12, and the tab title reads 15 followed by
                // the Pd string.
                fragment.loadWithType(chartType, false)
            }
        }
    }
}

/*
 * Shows one row per year, each holding a six-column grid of months backed by a nested
 * MonthAdapter. The selected year and month live here and are pushed into each nested adapter when
 * its row binds. Clicks in a grid go to the single MonthChildClickListener with both the year row
 * position and the month index.
 */
package adapter

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bean.YearInfo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratebex.R

class CalendarMonthAdapter : BaseQuickAdapter<YearInfo, BaseViewHolder>,
    LoadMoreModule {
    private var childClickListener: MonthChildClickListener? = null
    private var selectedYear = 0
    private var selectedMonth = 0
    /**
     * Fallback selection applied by resetToDefault until setDefaultYearMonth replaces it.
     */
    private var defaultYear = 2021
    private var defaultMonth = 9

    constructor(list: MutableList<YearInfo>?) : super(R.layout.item_calendar_month, list) {}

    override fun convert(holder: BaseViewHolder, item: YearInfo) {
        val recyclerView = holder.getView<RecyclerView>(R.id.rv_month)
        // A new layout manager and nested adapter are built on every bind, so nothing from the
        // recycled row's previous year carries over.
        recyclerView.layoutManager = GridLayoutManager(context, 6)
        val monthAdapter = MonthAdapter(item.monthList)
        monthAdapter.setYearMonth(selectedYear, selectedMonth)
        recyclerView.adapter = monthAdapter
        monthAdapter.setOnItemClickListener { _, view, position ->
            if (childClickListener != null) {
                childClickListener!!.onItemChildClick(
                    monthAdapter,
                    view,
                    holder.layoutPosition,
                    position
                )
            }
        }
    }

    /**
     * Like setSelectedYearMonth, this only changes fields; rows already bound show the new
     * selection only after they are bound again.
     */
    fun resetToDefault() {
        selectedYear = defaultYear
        selectedMonth = defaultMonth
    }

    fun setSelectedYearMonth(year: Int, month: Int) {
        selectedYear = year
        selectedMonth = month
    }

    fun setChildClickListener(onItemChildClickListener: MonthChildClickListener) {
        this.childClickListener = onItemChildClickListener
    }

    fun setDefaultYearMonth(year: Int, month: Int) {
        defaultYear = year
        defaultMonth = month
    }

    interface MonthChildClickListener {
        fun onItemChildClick(
            adapter: MonthAdapter,
            view: View,
            layoutPosition: Int,
            position: Int
        )
    }
}

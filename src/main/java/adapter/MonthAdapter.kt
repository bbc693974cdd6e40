/*
 * Binds month cells. The label follows the app language, read once from LanguageStore. The
 * background marks selected cells. Text is highlighted for a selected cell or for the cell
 * matching the year and month passed to setYearMonth.
 */
package adapter

import android.annotation.SuppressLint
import android.widget.TextView
import bean.MonthInfo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratebex.R
import app.LanguageStore
import utils.ToastUtils

class MonthAdapter(list: MutableList<MonthInfo>?) :
    BaseQuickAdapter<MonthInfo, BaseViewHolder>(R.layout.item_month, list) {
    /**
     * Evaluated on the first convert and then cached, so this adapter instance does not see a
     * later language change.
     */
    private val languageLazy = lazy {
        queryLanguage()
    }

    /**
     * year and month start at 0, so no cell with a real year matches until setYearMonth is called.
     */
    private var year = 0

    private var month = 0

    private val language by languageLazy

    private fun queryLanguage(): String {
        return LanguageStore.getLanguage()
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: MonthInfo) {
        val tvDesc = holder.getView<TextView>(R.id.tvMonth)
        // Only the exact code "en" gets English abbreviations. Any other language shows the number
        // followed by a fixed suffix character.
        if (language == "en") {
            when (item.month) {
                1 -> {
                    tvDesc.text = "Jan"
                }

                2 -> {
                    tvDesc.text = "Feb"
                }

                3 -> {
                    tvDesc.text = "Mar"
                }

                4 -> {
                    tvDesc.text = "Apr"
                }

                5 -> {
                    tvDesc.text = "May"
                }

                6 -> {
                    tvDesc.text = "Jun"
                }

                7 -> {
                    tvDesc.text = "Jul"
                }

                8 -> {
                    tvDesc.text = "Aug"
                }

                9 -> {
                    tvDesc.text = "Sep"
                }

                10 -> {
                    tvDesc.text = "Oct"
                }

                11 -> {
                    tvDesc.text = "Nov"
                }

                12 -> {
                    tvDesc.text = "Dec"
                }

                else -> {
                    // A month outside 1 to 12 falls back to the "Jan" label.
                    tvDesc.text = "Jan"
                }
            }
        } else {
            tvDesc.text = "${item.month}" + "\u6708"
        }
        if (item.isSelect) {
            tvDesc.setBackgroundResource(R.drawable.bg_month_selected)
        } else {
            tvDesc.setBackgroundResource(R.color.color_month_unselected_bg)
        }
        // Text color and background are decided separately. A cell matching the stored year and
        // month gets the highlighted text but keeps the unselected background.
        if ((year == item.year && month == item.month)
            || item.isSelect
        ) {
            tvDesc.setTextColor(ToastUtils.getNeutralColor(context, R.color.color_month_selected_text))
        } else {
            tvDesc.setTextColor(ToastUtils.getColor(context, R.color.color_text_primary))
        }
    }

    /**
     * Only stores the values. Rows already on screen keep their colors until they are rebound.
     */
    fun setYearMonth(year: Int, month: Int) {
        this.year = year
        this.month = month
    }
}

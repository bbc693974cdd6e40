/*
 * Lists log files by the date of their last modification and marks the selected entry through the
 * skin text view's selection state.
 */
package adapter

import android.annotation.SuppressLint
import bean.LogInfoBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratebex.R
import utils.DateUtils
import utils.ToastUtils
import views.skinView.SkinTextView
import java.util.TimeZone

/**
 * Log file date list adapter.
 */
class LogDateAdapter (list: MutableList<LogInfoBean>?) :
    BaseQuickAdapter<LogInfoBean, BaseViewHolder>(R.layout.layout_id_log_date, list) {
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: LogInfoBean) {
        val skinTextView = holder.getView<SkinTextView>(R.id.viewIdDateText)
        val file = item.file
        if (file != null) {
            // The comparison uses the device's default time zone. A file modified today shows as
            // "MM-dd" followed by the localized today label in parentheses.
            if (DateUtils.isSameDay(
                    file.lastModified(),
                    System.currentTimeMillis(),
                    TimeZone.getDefault()
                )
            ) {
                skinTextView.text = "${DateUtils.formatMillis(file.lastModified(), "MM-dd")} (${
                    ToastUtils.getStringRes(context, R.string.stringToday)
                })"
            } else {
                skinTextView.text = DateUtils.formatMillis(file.lastModified(), "MM-dd")
            }
        } else {
            // A null file shows a fixed placeholder instead of a date.
            skinTextView.text = "no exists"
        }
        // Selection is applied on every bind, so a recycled row never keeps another item's
        // highlight.
        skinTextView.setSelect(item.isSelect)
    }
}

package popWindow

import android.content.Context
import android.view.Gravity
import razerdp.basepopup.BasePopupWindow
import com.dratebex.R

/**
 * Explains one term of an IPO record (layout `pop_label_info`): the caller sets the name
 * (R.id.recordItemLabelName) and how it is made up (R.id.recordItemLabelValue2); a tap closes it.
 */
class BJrPopWindow(context: Context) : BasePopupWindow(context) {
    init {
        setContentView(R.layout.pop_label_info)
        setPopupGravity(Gravity.CENTER)
        contentView.setOnClickListener { dismiss() }
    }
}

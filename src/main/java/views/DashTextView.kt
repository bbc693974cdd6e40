/*
 * Displays an integer value and a title inside an inflated layout, plus a dash element that can be
 * shown or hidden. The full constructor and setData fill these three views the same way, and both
 * rely on the binding made by the one-argument constructor.
 */
package views

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.dratebex.R
import com.dratebex.databinding.DashViewBinding

class DashTextView : FrameLayout {
    private val bindView: DashViewBinding

    /**
     * Runs the one-argument constructor first, so bindView exists before its views are set.
     */
    constructor(mContext: Context, i: Int, content: String, z: Boolean) : this(mContext) {
        bindView.valueText.setText(i.toString())
        bindView.titleText.setText(content)
        bindView.dashView.setVisibility(if (z) View.VISIBLE else View.GONE)
    }

    constructor(mContext: Context) : super(mContext, null, 0) {
        bindView =
            DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(mContext), R.layout.view_dash_text, this, true
        ) as DashViewBinding
    }

    fun setData(i: Int, content: String, z: Boolean) {
        bindView.valueText.setText(i.toString())
        bindView.titleText.setText(content)
        bindView.dashView.setVisibility(if (z) View.VISIBLE else View.GONE)
    }
}

/*
 * Masked popup on a fully transparent background, inflated from pop_option_edit, with no gravity
 * or outside-dismiss settings, so library defaults apply. Callers reach its views through the
 * public binding and call updateHint to choose the title and whether firstLayout appears. The text
 * field is only stored and returned here; no view in this class reads it.
 */
package popWindow

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import androidx.databinding.DataBindingUtil
import com.dratebex.R
import com.dratebex.databinding.LinearLayoutsBinding
import razerdp.basepopup.BasePopupWindow
import utils.ToastUtils

class OptionEditPopWindow(mContext: Context) : BasePopupWindow(mContext, -2, -2) {

    private val context: Context = mContext

    /**
     * Set and read only through setText and getText; it is not shown in any view.
     */
    private var text: String? = null

    /**
     * Public so callers can reach the layouts, for example to attach click listeners. Lazy so that
     * inflation runs on first access in init.
     */
    val binding: LinearLayoutsBinding by lazy { createBinding(this@OptionEditPopWindow) }

    init {

        setContentView(binding.root)

        // Clears the popup's own background colour so that only the inflated layout is drawn.
        setBackgroundColor(Color.parseColor("#00000000"))

        setOverlayMask(true)
    }

    private fun createBinding(window: OptionEditPopWindow): LinearLayoutsBinding {
        return DataBindingUtil.inflate(
            LayoutInflater.from(window.context),
            R.layout.pop_option_edit, null, false
        )
    }

    override fun onCreateShowAnimation(): Animation {

        val scaleAnimation =
            ScaleAnimation(0f, 1f, 0f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)

        scaleAnimation.setDuration(300)

        return scaleAnimation
    }

    override fun onCreateDismissAnimation(): Animation {

        val scaleAnimation =
            ScaleAnimation(1f, 0f, 1f, 0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)

        scaleAnimation.setDuration(300)

        return scaleAnimation
    }

    fun getText() = text

    fun setText(text: String?) {

        this.text = text
    }

    /**
     * fourthLayout is always made visible. Any status above 0 shows the active title and hides
     * firstLayout, whatever isClaiming is. Zero or a negative status shows the normal title. For
     * example, status 0 with isClaiming false shows firstLayout, while status 0 with isClaiming
     * true hides it.
     */
    fun updateHint(status: Int, isClaiming: Boolean) {

        binding.fourthLayout.setVisibility(View.VISIBLE)

        if (status > 0) {

            binding.titleView.setText(ToastUtils.getString(context, R.string.option_edit_title_active))
            binding.firstLayout.setVisibility(View.GONE)
        } else {

            binding.titleView.setText(ToastUtils.getString(context, R.string.option_edit_title_normal))

            if (isClaiming) binding.firstLayout.setVisibility(View.GONE)
            else binding.firstLayout.setVisibility(View.VISIBLE)
        }
    }
}

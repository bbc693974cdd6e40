/*
 * Full-width, masked popup for choosing one of four option display styles, 0 to 3, stored in
 * UserStore. updateStyleImages marks the stored style with the selected icon, and each click
 * dismisses the popup and, when the chosen style differs from the stored one, saves it and
 * notifies the StyleSwitchListener. This class never calls updateStyleImages itself, so the icons
 * stay as the layout inflates them until a caller does. No show or dismiss animation is
 * overridden, so the library defaults apply.
 */
package popWindow

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import app.UserStore
import com.dratebex.R
import com.dratebex.databinding.FrameImageBinding
import razerdp.basepopup.BasePopupWindow

/**
 * -1 is MATCH_PARENT for the width and -2 is WRAP_CONTENT for the height.
 */
class OptionStylePopWindow(mContext: Context) : BasePopupWindow(mContext, -1, -2),
    View.OnClickListener {

    private val context: Context = mContext

    /**
     * Null until setListener is called; without one, a style change is still saved to UserStore.
     */
    private var listener: StyleSwitchListener? = null

    /**
     * Lazy so that inflation runs on first access in init, after context has been assigned.
     */
    private val binding: FrameImageBinding by lazy { createBinding(this@OptionStylePopWindow) }

    init {

        setContentView(binding.root)

        setOverlayMask(true)

        // Four frames share this listener; onClick tells them apart by the ids style_option_0 to
        // style_option_3.
        binding.thirdFrame.setOnClickListener(this)

        binding.firstFrame.setOnClickListener(this)

        binding.secondFrame.setOnClickListener(this)

        binding.fourthFrame.setOnClickListener(this)
    }

    private fun createBinding(window: OptionStylePopWindow): FrameImageBinding {
        return DataBindingUtil.inflate(
            LayoutInflater.from(window.context),
            R.layout.pop_option_style, null, false
        )
    }

    /**
     * Each branch sets all four images, so exactly one icon shows as selected after a call.
     */
    fun updateStyleImages() {

        // Style 1 selects firstImage, 2 selects secondImage and 3 selects fourthImage. The else
        // branch covers 0 and any other stored value, so an unexpected value such as 7 also marks
        // thirdImage.
        when (UserStore.getOptionShowStyle()) {

            1 -> {

                binding.thirdImage.setImageResource(R.drawable.ic_option_style_unselected)

                binding.firstImage.setImageResource(R.drawable.ic_option_style_selected)

                binding.secondImage.setImageResource(R.drawable.ic_option_style_unselected)

                binding.fourthImage.setImageResource(R.drawable.ic_option_style_unselected)
            }

            2 -> {

                binding.thirdImage.setImageResource(R.drawable.ic_option_style_unselected)

                binding.firstImage.setImageResource(R.drawable.ic_option_style_unselected)

                binding.secondImage.setImageResource(R.drawable.ic_option_style_selected)

                binding.fourthImage.setImageResource(R.drawable.ic_option_style_unselected)
            }

            3 -> {

                binding.thirdImage.setImageResource(R.drawable.ic_option_style_unselected)

                binding.firstImage.setImageResource(R.drawable.ic_option_style_unselected)

                binding.secondImage.setImageResource(R.drawable.ic_option_style_unselected)

                binding.fourthImage.setImageResource(R.drawable.ic_option_style_selected)
            }

            else -> {

                binding.thirdImage.setImageResource(R.drawable.ic_option_style_selected)

                binding.firstImage.setImageResource(R.drawable.ic_option_style_unselected)

                binding.secondImage.setImageResource(R.drawable.ic_option_style_unselected)

                binding.fourthImage.setImageResource(R.drawable.ic_option_style_unselected)
            }
        }
    }

    fun getHostContext() = context

    override fun onClick(v: View) {

        // The popup closes on every click, even when the style does not change.
        dismiss()

        val id = v.id

        // Each branch saves before notifying, so a listener that reads UserStore sees the new
        // style. Picking the style already stored does nothing beyond the dismiss.
        if (id == R.id.style_option_0) {

            if (UserStore.getOptionShowStyle() != 0) {
                UserStore.setOptionShowStyle(0)
                listener?.switchStyle(0)
            }
        } else if (id == R.id.style_option_1) {

            if (UserStore.getOptionShowStyle() != 1) {
                UserStore.setOptionShowStyle(1)
                listener?.switchStyle(1)
            }
        } else if (id == R.id.style_option_2) {

            if (UserStore.getOptionShowStyle() != 2) {
                UserStore.setOptionShowStyle(2)
                listener?.switchStyle(2)
            }
        } else if (id == R.id.style_option_3) {

            if (UserStore.getOptionShowStyle() != 3) {
                UserStore.setOptionShowStyle(3)
                listener?.switchStyle(3)
            }
        }
    }

    /**
     * Replaces any earlier listener; passing null stops the notifications.
     */
    fun setListener(listener: StyleSwitchListener?) {

        this.listener = listener
    }

    /**
     * A fun interface, so a lambda can be passed; it receives the new style number, from 0 to 3.
     */
    fun interface StyleSwitchListener {
        fun switchStyle(style: Int)
    }
}

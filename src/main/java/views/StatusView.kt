/*
 * Sizes a skinnable view to the status bar: attributes read at construction decide whether skin
 * changes reach its background and whether width or height takes the size, which each measure pass
 * then writes into its layout params.
 */
package views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.DrawableRes
import com.dratebex.R
import skin.support.widget.SkinCompatBackgroundHelper
import skin.support.widget.SkinCompatSupportable
import utils.ToastUtils

class StatusView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr), SkinCompatSupportable {
    /**
     * When false, applySkin and setBackgroundResource bypass the background helper, so skin
     * changes leave the background alone.
     */
    private var autoSkin = true
    private var mBackgroundTintHelper: SkinCompatBackgroundHelper? = SkinCompatBackgroundHelper(this)
    private var isLand = false

    init {
        mBackgroundTintHelper?.loadFromAttributes(attrs, defStyleAttr)
        // Views built in code have no attrs and keep the defaults true and false.
        if(attrs != null) {
            val ta = context.obtainStyledAttributes(attrs, R.styleable.v3)
            try {
                autoSkin = ta.getBoolean(R.styleable.v3_w3, true)
                isLand = ta.getBoolean(R.styleable.v3_x3, false)
            } finally {
                // Recycling in finally frees the typed array even if a read throws.
                ta.recycle()
            }
        }
    }

    override fun applySkin() {
        if (autoSkin)
            mBackgroundTintHelper?.applySkin()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // In landscape the status bar size applies to the width instead of the height
        if (isLand) {
            // This pass's measured size is already fixed by super.onMeasure, so the new layout
            // param takes effect only on a later layout.
            layoutParams?.width = ToastUtils.getStatusBarHeight(context)
        } else {
            layoutParams?.height = ToastUtils.getStatusBarHeight(context)
        }
    }

    override fun setBackgroundResource(@DrawableRes resid: Int) {
        super.setBackgroundResource(resid)
        if (autoSkin)
            mBackgroundTintHelper?.onSetBackgroundResource(resid)
    }
}

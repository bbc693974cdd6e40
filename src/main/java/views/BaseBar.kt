/*
 * Provides a skinnable header bar. The constructor inflates the base_head layout into itself and
 * sets the title, status strip, start and end icons and right-hand text from XML attributes. It
 * then shows or hides a tip container based on NetworkMonitor.isNetworkConnected(). The two icon
 * resource IDs are kept in fields so applySkin can re-resolve them and reload the drawables, while
 * SkinCompatBackgroundHelper tracks the background for the same reason. Callers reach the inner
 * views through read-only properties and switch the tip with showTip and hideTip.
 */
package views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.databinding.DataBindingUtil
import com.dratebex.R
import com.dratebex.databinding.BaseHeadBinding
import skin.support.widget.SkinCompatBackgroundHelper
import skin.support.widget.SkinCompatHelper
import skin.support.widget.SkinCompatSupportable
import utils.NetworkMonitor
import utils.ToastUtils

class BaseBar @JvmOverloads constructor(
    mContext: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(mContext, attrs, defStyleAttr),
    SkinCompatSupportable {
    /**
     * Holds the inflated base_head binding; every child view is reached through it, so it is
     * assigned before any attribute is applied.
     */
    private var bindView: BaseHeadBinding

    //是否自动提示
    private var autoTip: Boolean = true

    //是否显示状态栏
    private var showStatusBar: Boolean = true

    //换肤辅助类
    private var mBackgroundTintHelper: SkinCompatBackgroundHelper? = null

    //左侧按钮
    private var startResId = 0

    //右侧按钮
    private var endResId = 0

    init {
        // With attachToRoot set to true, the header layout becomes this FrameLayout's child
        // instead of being returned detached.
        bindView = DataBindingUtil.inflate(
            LayoutInflater.from(mContext),
            R.layout.base_head,
            this,
            true
        )
        mBackgroundTintHelper = SkinCompatBackgroundHelper(this)
        // Records the background attributes so the skin helper can re-apply the background after a
        // skin change; this runs even when attrs is null.
        mBackgroundTintHelper!!.loadFromAttributes(attrs, defStyleAttr)
        // Without an AttributeSet none of the custom attributes are read, and the inflated
        // layout's own defaults stay in place.
        attrs?.let {
            val a = context.obtainStyledAttributes(it, R.styleable.BaseBar)
            try {
                autoTip = a.getBoolean(R.styleable.BaseBar_autoTip, true)
                showStatusBar = a.getBoolean(R.styleable.BaseBar_showStatusBar, true)
                // A resource ID of 0 means the attribute was absent; both the visibility choice
                // below and applySkin treat 0 as no icon.
                startResId = a.getResourceId(R.styleable.BaseBar_startIcon, 0)
                endResId = a.getResourceId(R.styleable.BaseBar_endIcon, 0)
                val title = a.getText(R.styleable.BaseBar_title) ?: ""
                val rightTitle = a.getText(R.styleable.BaseBar_rightTitle) ?: ""
                // Falls back to R.color.defaultTextColor when no titleColor is given.
                val titleColorRes = a.getResourceId(
                    R.styleable.BaseBar_titleColor,
                    R.color.defaultTextColor
                )
                bindView.boldTitle.setTextColor(
                    ToastUtils.getColor(
                        context,
                        titleColorRes
                    )
                )
                bindView.boldTitle.text = title
                bindView.statusView.visibility = if (showStatusBar) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                if (startResId != 0) {
                    bindView.backView.setImageDrawable(
                        ToastUtils.getDrawable(
                            context,
                            startResId
                        )
                    )
                    bindView.backView.visibility = View.VISIBLE
                } else {
                    bindView.backView.visibility = View.GONE
                }
                if (endResId != 0) {
                    bindView.icon.setImageDrawable(
                        ToastUtils.getDrawable(
                            context,
                            endResId
                        )
                    )
                    bindView.icon.visibility = View.VISIBLE
                } else {
                    bindView.icon.visibility = View.GONE
                }
                // isBlank treats whitespace-only text like missing text, so a value of " " clears
                // the right label and hides it.
                if (!rightTitle.isBlank()) {
                    bindView.titleText.text = rightTitle
                    bindView.titleText.visibility = View.VISIBLE
                } else {
                    bindView.titleText.text = ""
                    bindView.titleText.visibility = View.GONE
                }
            } finally {
                // Recycling in finally returns the TypedArray even if one of the lookups above
                // throws.
                a.recycle()
            }
        }
        // The tip follows connectivity only at construction: when connected it is hidden. When
        // disconnected it is shown only if autoTip is true; otherwise the layout's own visibility
        // is left untouched.
        if (NetworkMonitor.isNetworkConnected()) {
            bindView.container.visibility = View.GONE
        } else if (autoTip) {
            bindView.container.visibility = View.VISIBLE
        }
    }

    /**
     * 皮肤更换
     */
    override fun applySkin() {
        // The IDs mapped for the current skin are written back, so later calls start from them.
        // Drawables are reloaded only for nonzero IDs, and visibility is not changed here.
        startResId = SkinCompatHelper.checkResourceId(startResId)
        endResId = SkinCompatHelper.checkResourceId(endResId)
        if (startResId != 0) {
            bindView.backView.setImageDrawable(
                ToastUtils.getDrawable(
                    context,
                    startResId
                )
            )
        }
        if (endResId != 0) {
            bindView.icon.setImageDrawable(
                ToastUtils.getDrawable(
                    context,
                    endResId
                )
            )
        }
        mBackgroundTintHelper?.applySkin()
    }

    /**
     * 获取返回视图
     */
    val back: BackView
        get() {
            // Each of these properties returns the live child view, so callers can attach
            // listeners or change it directly.
            return bindView.backView
        }

    /**
     * 获取右侧图标视图
     */
    val rightIcon: ImageView
        get() {
            return bindView.icon
        }

    /**
     * 获取右侧文本视图
     */
    val rightTitle: TextView
        get() {
            return bindView.titleText
        }

    /**
     * 获取标题视图
     */
    val title: FakeBoldTextView
        get() {
            return bindView.boldTitle
        }

    /**
     * 隐藏提示
     */
    fun hideTip() {
        // Posting defers the change to the container's message queue, so it runs on the UI thread
        // after pending work. Unlike showTip, this does not check autoTip.
        bindView.container.post {
            bindView.container.visibility = View.GONE
        }
    }

    /**
     * 动态设置背景
     */
    override fun setBackgroundResource(@DrawableRes resid: Int) {
        super.setBackgroundResource(resid)
        // Tells the skin helper about the new resource so a later applySkin re-applies it. The
        // safe call covers a call made before the helper is assigned.
        mBackgroundTintHelper?.onSetBackgroundResource(resid)
    }

    /**
     * 展示提示
     */
    fun showTip() {
        // With autoTip false this does nothing, so the tip can then only be hidden.
        if (autoTip) {
            bindView.container.post {
                bindView.container.visibility = View.VISIBLE
            }
        }
    }
}

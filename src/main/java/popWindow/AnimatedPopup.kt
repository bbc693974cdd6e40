/*
 * Shows a popup whose content layout is chosen by layoutType and whose inner view plays an
 * entrance animation 300 ms after construction. The popup is its own LifecycleOwner, so that
 * delayed start runs in a coroutine scope that onDismiss cancels. A tap on the background frame
 * dismisses it.
 */
package popWindow

import android.content.Context
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.lifecycleScope
import com.dratebex.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import razerdp.basepopup.BasePopupWindow
import utils.ToastUtils

class AnimatedPopup(context: Context, val layoutType: Int) : BasePopupWindow(context), LifecycleOwner {

    /**
     * Set in initViews to the view with id xg, then read by the delayed animation and by
     * onDismiss.
     */
    private var contentView: View? = null

    // 固定的 Lifecycle，使 onDismiss 取消的是同一个 lifecycleScope
    private val lifecycleRegistry = LifecycleRegistry(this)

    /**
     * 初始化视图
     * @param context 上下文
     * @param layoutType 布局类型：1=X6,2=W6,其他=Y6
     */
    init {
        setBackgroundColor(ToastUtils.resolveColor(context, R.color.o3))
        // 根据 layoutType 设置不同的布局
        when (layoutType) {
            1 -> setContentView(R.layout.x6)
            2 -> setContentView(R.layout.w6)
            else -> setContentView(R.layout.y6_2)
        }
        // This runs after the properties above are initialized, and initViews needs
        // lifecycleRegistry for lifecycleScope. Each of the three layouts must contain the Bg
        // frame and the xg view.
        initViews()
    }

    private fun initViews() {
        bindLifecycleOwner(this)
        setOutSideDismiss(true)

        findViewById<FrameLayout>(R.id.Bg).setOnClickListener { dismiss() }
        contentView = findViewById(R.id.xg)

        // 延迟 300ms 后在主线程启动动画
        lifecycleScope.launch {
            delay(300)
            withContext(Dispatchers.Main) {
                contentView?.startAnimation(AnimationUtils.loadAnimation(context, R.anim.x))
            }
        }
    }

    override fun onDismiss() {
        // If the popup is dismissed within the first 300 ms, this stops the pending delay, so the
        // animation is not started. The launch happens only at construction, so the animation
        // plays at most once per instance.
        lifecycleScope.cancel()
        // 清理动画
        contentView?.clearAnimation()
        super.onDismiss()
    }

    override val lifecycle: Lifecycle
        get() = lifecycleRegistry
}

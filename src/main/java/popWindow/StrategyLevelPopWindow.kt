/*
 * Shows a dialog with a four-column grid of strategy level items and confirm and cancel buttons.
 * The init block loads the layout, attaches the lazily created StrategyRvAdapter and wires the
 * buttons. The buttons only forward to the StrategyLevelCallback and do not close the window.
 * bindMenuItems fills the grid with eight or four items depending on type, and can be called again
 * to replace them.
 */
package popWindow

import adapter.StrategyRvAdapter
import android.content.Context
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bean.MenuBean
import com.dratebex.R
import razerdp.basepopup.BasePopupWindow
import utils.ToastUtils

class StrategyLevelPopWindow(context: Context?) : BasePopupWindow(context, -2, -2) {

    /**
     * Null until setCallback runs, so taps before that are ignored.
     */
    private var callback: StrategyLevelCallback? = null
    /**
     * Lazy, yet touched in init, so it exists from construction and bindMenuItems always fills the
     * adapter the grid shows.
     */
    private val adapter by lazy {
        StrategyRvAdapter()
    }
    init {
        setContentView(R.layout.pop_strategy_level)
        setPopupGravity(17)
        val rvStock: RecyclerView = findViewById(R.id.rv_strategy)
        // Four columns: eight items lay out as two full rows, four as one.
        rvStock.layoutManager = GridLayoutManager(context, 4)
        rvStock.adapter = adapter
        val cancelView: TextView = findViewById(R.id.tv_cancel)
        val confirmView: TextView = findViewById(R.id.tv_confirm)
        // Listeners are set once here, but the callback they call is looked up at tap time, so
        // setCallback may run after construction.
        confirmView.setOnClickListener { onConfirmClick(it) }
        cancelView.setOnClickListener { onCancelClick(it) }
    }

    private fun onConfirmClick(view: View) {
        callback?.onConfirm()
    }

    private fun onCancelClick(view: View) {
        callback?.cancel()
    }

    /**
     * Both animations scale about the centre over 300 ms, shrinking on dismiss and growing on
     * show.
     */
    override fun onCreateDismissAnimation(): Animation {
        return ScaleAnimation(1f, 0f, 1f, 0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply { duration = 300 }
    }

    override fun onCreateShowAnimation(): Animation {
        return ScaleAnimation(0f, 1f, 0f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply { duration = 300 }
    }
    fun setCallback(onCallback: StrategyLevelCallback) {
        this.callback = onCallback
    }

    interface StrategyLevelCallback {
        fun onConfirm()
        fun cancel()
    }

    /**
     * Type 2 gives levels 1 to 8; any other value, such as 0 or 1, gives only levels 1 to 4. Every
     * item starts with isSelect true.
     */
    fun bindMenuItems(type: Int) {
        val menuItems = if (type == 2) {
            arrayListOf(
                MenuBean( "", ToastUtils.getString( context, R.string.strategy_level_1), R.mipmap.ic_strategy_level_1).apply {
                    isSelect = true
                },
                MenuBean("", ToastUtils.getString( context, R.string.strategy_level_2), R.mipmap.ic_strategy_level_2).apply {
                    isSelect = true
                },
                MenuBean("", ToastUtils.getString( context, R.string.strategy_level_3), R.mipmap.ic_strategy_level_3).apply {
                    isSelect = true
                },
                MenuBean("", ToastUtils.getString( context, R.string.strategy_level_4), R.mipmap.ic_strategy_level_4).apply {
                    isSelect = true
                },
                MenuBean("", ToastUtils.getString( context, R.string.strategy_level_5), R.mipmap.ic_strategy_level_5).apply {
                    isSelect = true
                },
                MenuBean("", ToastUtils.getString( context, R.string.strategy_level_6), R.mipmap.ic_strategy_level_6).apply {
                    isSelect = true
                },
                MenuBean("", ToastUtils.getString( context, R.string.strategy_level_7), R.mipmap.ic_strategy_level_7).apply {
                    isSelect = true
                },
                MenuBean("", ToastUtils.getString( context, R.string.strategy_level_8), R.mipmap.ic_strategy_level_8).apply {
                    isSelect = true
                }
            )
        } else {
            arrayListOf(
                MenuBean( "", ToastUtils.getString( context, R.string.strategy_level_1), R.mipmap.ic_strategy_level_1).apply {
                    isSelect = true
                },
                MenuBean("", ToastUtils.getString( context, R.string.strategy_level_2), R.mipmap.ic_strategy_level_2).apply {
                    isSelect = true
                },
                MenuBean("", ToastUtils.getString( context, R.string.strategy_level_3), R.mipmap.ic_strategy_level_3).apply {
                    isSelect = true
                },
                MenuBean("", ToastUtils.getString( context, R.string.strategy_level_4), R.mipmap.ic_strategy_level_4).apply {
                    isSelect = true
                }
            )
        }
        // Each call passes a freshly built list to setList.
        adapter.setList(menuItems)
    }
}

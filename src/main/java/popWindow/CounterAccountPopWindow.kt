/*
 * Full-width account picker that lists CounterBean entries in a vertical RecyclerView and reports
 * the tapped entry's accountId through AccountSelectCallback. setAccounts feeds the list into the
 * lazily created adapter, which init has already attached, so it can be called any time after
 * construction. Tapping an item dismisses first, then notifies the callback. Show and hide use 200
 * ms scale animations between the top and bottom edges.
 */
package popWindow

import adapter.CounterAccountAdapter
import android.content.Context
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.animation.Animation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bean.CounterBean
import com.dratebex.R
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.Direction
import razerdp.util.animation.ScaleConfig

class CounterAccountPopWindow(val context: Context) : BasePopupWindow(context, MATCH_PARENT, WRAP_CONTENT){

    interface AccountSelectCallback{
        fun onAccountSelected(account: String)
    }

    /**
     * Built on first access in init and holds no data until setAccounts supplies a list.
     */
    private val adapter: CounterAccountAdapter by lazy { createAdapter() }

    private var callback:AccountSelectCallback? = null

    init {
        setContentView(R.layout.popup_counter_account)
        val recyclerView = findViewById<RecyclerView>(R.id.recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(context)
        adapter.setOnItemClickListener { _, _, position ->
            dismiss()
            // A null accountId is passed on as an empty string, so the callback always receives a
            // non-null value.
            callback?.onAccountSelected(adapter.data[position].accountId ?: "")
        }
        recyclerView.adapter = adapter
    }

    /**
     * 返回创建的adapter
     */
    private fun createAdapter() = CounterAccountAdapter(null)

    /**
     * 自定义弹窗关闭动画。
     */
    override fun onCreateDismissAnimation(): Animation? {
        return AnimationHelper.asAnimation()
            .withScale(ScaleConfig().duration(200L).from(Direction.BOTTOM).to(Direction.TOP))
            .toDismiss()
    }

    /**
     * 自定义弹窗打开动画。
     */
    override fun onCreateShowAnimation(): Animation? {
        return AnimationHelper.asAnimation()
            .withScale(ScaleConfig().duration(200L).from(Direction.TOP).to(Direction.BOTTOM))
            .toShow()
    }

    fun setCallback(onCallback: AccountSelectCallback) {
        callback = onCallback
    }

    /**
     * 设置弹窗的账户列表。
     */
    fun setAccounts(accounts: List<CounterBean>?) {
        // Replaces the whole list; a null argument is handed straight to the adapter.
        adapter.setList(accounts)
    }


}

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
import razerdp.util.animation.c_2
import razerdp.util.animation.e_2
import razerdp.util.animation.h_2

/**
 * Full-width list of counter accounts; tapping a row closes the window and reports that row's
 * account id.
 */
class CounterAccountPopWindow(val context: Context) : BasePopupWindow(context, MATCH_PARENT, WRAP_CONTENT){

    interface AccountSelectCallback{
        fun onAccountSelected(account: String)
    }

    private val adapter: CounterAccountAdapter by lazy { createAdapter() }

    private var callback:AccountSelectCallback? = null

    init {
        setContentView(R.layout.popup_counter_account)
        // The view is looked up only after setContentView has installed the layout.
        val recyclerView = findViewById<RecyclerView>(R.id.recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(context)
        adapter.setOnItemClickListener { _, _, position ->
            dismiss()
            // A row with a null accountId is reported as an empty string rather than skipped.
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
    override fun c0(): Animation? {
        // Dismiss animates for 200 ms from the bottom toward the top; show uses the mirrored
        // direction.
        return c_2
            .a()
            .d(h_2().h(200L).t(e_2.BOTTOM).x(e_2.TOP))
            .toDismiss()
    }

    /**
     * 自定义弹窗打开动画。
     */
    override fun g0(): Animation? {
        return c_2
            .a()
            .d(h_2().h(200L).t(e_2.TOP).x(e_2.BOTTOM))
            .toShow()
    }

    fun setCallback(onCallback: AccountSelectCallback) {
        callback = onCallback
    }

    /**
     * 设置弹窗的账户列表。
     */
    fun setAccounts(accounts: List<CounterBean>?) {
        // Replaces the whole list; the null case is handled by setList.
        adapter.setList(accounts)
    }


}

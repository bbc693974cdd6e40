/*
 * Shows a pull-to-refresh list of account types, where a row's action button opens a confirmation
 * dialog that can send a request. initData fetches the list in a lifecycleScope coroutine on the
 * IO dispatcher and returns to the main thread to end the refresh. A pull gesture calls initData
 * again, and so does a network change while the data is not yet initiated. Either dialog button
 * closes the dialog, and only confirm runs submitAccount, which keeps a progress dialog up until
 * its request returns.
 */
package activity

import adapter.AccountTypeAdapter
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseActivity
import bean.AccountTypeBean
import bean.HttpResult
import bean.PageListBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.dratebex.R
import com.dratebex.databinding.BaseBarRefreshListBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import views.AllDialog

@Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS") class UpAccountActivity (
    private val layoutRes: Int = R.layout.base_bar_refresh_list
): BaseActivity<BaseBarRefreshListBinding>(), OnItemChildClickListener, AllDialog.ViewClickListener {
    override fun getLayoutRes(): Int = layoutRes

    /**
     * Created with no data, so the list stays empty until initData's first successful fetch calls
     * setList.
     */
    private val accountAdapter: AccountTypeAdapter by lazy { AccountTypeAdapter(null) }
    /**
     * Built once on first use and reused for every row; the cancel and confirm ids both route to
     * onClick through setOnViewClickListener(this).
     */
    private val dialogBuilder: AllDialog.Builder by lazy {
        AllDialog.newInstance(this, R.style.CustomDialog)
            .setContentView(R.layout.dialog_up_account)
            .addMoreViewClickListener(intArrayOf(R.id.tv_cancel, R.id.tv_confirm))
            .setGravity(17)
            .setCanceledOnTouchOutside(true)
            .setOnViewClickListener(this)
            .build()
    }
    public override fun initData() {
        lifecycleScope.launch {
            // The request runs off the main thread; the result code decides how the list is updated
            val result: HttpResult<PageListBean<AccountTypeBean>> =
                withContext(Dispatchers.IO, UpAccountFetcher(this@UpAccountActivity, this@UpAccountActivity))
            // Only success (code 1) fills the list; any other code leaves the previous rows in place.
            if (result.code == 1) {
                withContext(Dispatchers.Main) {
                    bindingView.refreshLayout.finishRefresh()
                    accountAdapter.setList(result.data?.list)
                }
            } else {
                withContext(Dispatchers.Main){
                    // Passing false ends the refresh animation as a failed refresh instead of a
                    // successful one.
                    bindingView.refreshLayout.finishRefresh(false)
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        bindingView.recyclerView.layoutManager = LinearLayoutManager(this)
        // Child click ids must be registered before setOnItemChildClickListener fires for the
        // row's action button.
        accountAdapter.addChildClickViewIds(R.id.tv_account_type_action)
        bindingView.recyclerView.adapter = accountAdapter
        accountAdapter.setOnItemChildClickListener(this)
        // Each pull goes through the same fetch path as the first load, including the result code
        // check.
        bindingView.refreshLayout.setOnRefreshListener {
            initData()
        }
    }

    override fun network(type: Int) {
        // Type 1 is handled as connected: data loads only if not initiated yet and the tip is
        // hidden; any other type shows the tip.
        if (type == 1) {
            if (!isDataInitiated) {
                initData()
            }
            bindingView.baseBar.hideTip()
        }else {
            bindingView.baseBar.showTip()
        }
    }

    /**
     * The position is ignored, so every row's action button opens the same dialog.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        dialogBuilder.show()
    }

    override fun onClick(v: View) {
        dialogBuilder.dismiss()
        if (v.id == R.id.tv_confirm){
            submitAccount()
        }
    }

    private fun submitAccount(){
        // The progress dialog is shown before the coroutine starts; both result branches below
        // dismiss it, and the result has no other use.
        showProgressDialog()
        lifecycleScope.launch {
            val result: HttpResult<*> =
                withContext(Dispatchers.IO, UpAccountFetchLambda(this@UpAccountActivity, this@UpAccountActivity))
            if (result.code == 1) {
                withContext(Dispatchers.IO) {  dismissProgressDialog() }
            } else {
                withContext(Dispatchers.Main){ dismissProgressDialog() }
            }
        }
    }
}

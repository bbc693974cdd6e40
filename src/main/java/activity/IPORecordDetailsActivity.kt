/*
 * Shows one subscription record, keyed by market, security type, symbol and order id from the
 * launch intent. initView stores those extras, then initData sends them on the IO dispatcher
 * through FetchSubscribeRecord and passes a result with code 1 to BindRecordDataCoroutine on the
 * main thread. network starts that load once connected and toggles the title bar tip. Clicks show
 * a formula popup or the record popup, whose callback can call loadRecord to run
 * LoadRecordCoroutine behind a progress dialog.
 */
package activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import base.BaseActivity
import bean.SubscribeRecordBean
import com.dratebex.R
import com.dratebex.databinding.ScrollDetailBinding2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import popWindow.BJrPopWindow
import popWindow.SubscribeRecordPopup
import utils.ToastUtils
import views.AllDialog

class IPORecordDetailsActivity(private val layoutRes: Int = R.layout.layout_id_v) :
    BaseActivity<ScrollDetailBinding2>(),
    View.OnClickListener,
    AllDialog.ViewClickListener {

    /**
     * Only read in this file; while it is null, loadRecord and the record popup do nothing.
     */
    internal var record: SubscribeRecordBean? = null
    internal var orderId: String = ""
    internal var market: String = ""
    internal var securityType: String = ""
    internal var symbol: String = ""
    /**
     * Created on first use, when the record popup is first shown.
     */
    private val popup by lazy { SubscribeRecordPopup(this, PopWindowCallback(this)) }

    override fun getLayoutRes(): Int = layoutRes

    // Invoked from the popup callback; does nothing until a record has been loaded.
    internal fun loadRecord() {
        // The local copy can be smart-cast to non-null and gives the coroutine the record as it
        // was at this call.
        val current = record
        if (current != null) {
            showProgressDialog()
            lifecycleScope.launch(Dispatchers.Default, block = LoadRecordCoroutine(current, this))
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initData() {
        lifecycleScope.launch {
            // Values come from initView, so running this before initView sends empty strings.
            val body = HashMap<String, String>()
            body["market"] = market
            body["securityType"] = securityType
            body["symbol"] = symbol
            body["orderId"] = orderId
            val activity = this@IPORecordDetailsActivity
            val result = withContext(Dispatchers.IO, FetchSubscribeRecord(activity, activity, body))
            // Any other code ends the coroutine here with nothing bound.
            if (result.code == 1) {
                withContext(Dispatchers.Main, BindRecordDataCoroutine(result, this@IPORecordDetailsActivity))
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        val extras = this.intentExtras
        market = extras.getString("market", "")
        securityType = extras.getString("securityType", "")
        symbol = extras.getString("symbol", "")
        orderId = extras.getString("orderId", "")
        bindingView.fourthLabel.setOnClickListener(this)
        bindingView.sixthLabel.setOnClickListener(this)
        bindingView.titleText.setOnClickListener(this)
        bindingView.titleText.setOnClickListener(this)
    }

    override fun network(connect: Int) {
        if (connect == 1) {
            // Loads only while the base class reports data as not yet initiated.
            if (!this.isDataInitiated) {
                this.initData()
            }
            bindingView.titleBar.hideTip()
        } else {
            bindingView.titleBar.showTip()
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onClick(view: View) {
        when (view.id) {
            R.id.kg -> {
                val dialog = BJrPopWindow(this@IPORecordDetailsActivity)
                dialog.setOverlayNavigationBar(false)
                val recordItemLabelName: TextView = dialog.contentView.findViewById(R.id.recordItemLabelName)!!
                val recordItemLabelValue: TextView = dialog.contentView.findViewById(R.id.recordItemLabelValue2)!!
                recordItemLabelName.text = ToastUtils.getString(this, R.string.stringResAk)
                // Shows the first resource, an equals sign, then the other two joined by a plus,
                // e.g. A=B+C.
                recordItemLabelValue.text = ToastUtils.getString(this, R.string.stringResAk) + "=" + ToastUtils.getString(this, R.string.stringResFj) + "+" + ToastUtils.getString(this, R.string.stringResRj)
                dialog.showPopupWindow()
            }

            R.id.r1 -> {
                // Ignored until a record is loaded.
                record?.let {
                    popup.bindRecord(it)
                    popup.showPopupWindow()
                }
            }
        }
    }

}

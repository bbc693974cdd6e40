/*
 * Gives each page a data-binding layout, network-status handling and progress-popup helpers, with
 * subclasses filling in the abstract hooks. onCreateView inflates the layout named by
 * getLayoutRes. onViewCreated records the current token and trade id, registers with the event bus
 * and calls initView. onResume calls initData until isDataInitiated is set. Network events are
 * debounced and passed to network only when the status differs from the last one handled.
 */
package base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import app.UserStore
import com.dratebex.R
import com.trello.rxlifecycle3.components.support.RxFragment
import event.NetWorkStatusEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import popWindow.ProgressPopWindow
import utils.EventBusHelper
import utils.NetworkMonitor

abstract class BaseFragment<SV : ViewDataBinding> : RxFragment() {

    @JvmField
    protected var isViewInitiated = false

    @JvmField
    protected var isDataInitiated = false

    @JvmField
    var isShow = false

    lateinit var mContext: Context

    protected lateinit var bindView: SV

    /** The page's binding, read by the coroutine and listener classes beside each fragment. */
    val binding: SV get() = bindView

    private lateinit var mInflater: LayoutInflater

    private var mNetJob: Job? = null

    /**
     * Starts at 0, so the first event whose status is not 0 passes the change check in netConnect.
     */
    var mNetworkStatus: Int = 0

    val mDialogView: ProgressPopWindow by lazy { ProgressPopWindow(context) }

    /**
     * 是否登录
     */
    fun isLogin(): Boolean = !TextUtils.isEmpty(UserStore.getToken())

    private var mToken = ""
    /**
     * Returns true once per token change and stores the new token, so a repeat call returns false.
     * Example: stored "a", store now "b" gives true, then false.
     */
    protected fun isSwiftAccount(): Boolean {
        return (mToken != UserStore.getToken()).run {
            mToken = UserStore.getToken()
            this
        }
    }

    private var mTradeId = ""
    /**
     * Same one-shot change check as isSwiftAccount, applied to the trade id.
     */
    protected fun isSwiftSecurityAccount(): Boolean {
        return (mTradeId != UserStore.getTradeId()).run {
            mTradeId = UserStore.getTradeId()
            this
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun netConnect(eventBus: NetWorkStatusEvent?) {
        eventBus?.let {
            // Each event cancels a still-pending job, so only the last event in a burst arriving
            // within 1500 ms is handled.
            mNetJob?.takeIf { it.isActive }?.cancel()
            mNetJob = lifecycleScope.launch(Dispatchers.Default) {
                delay(1500)
                withContext(Dispatchers.Main) {
                    // A repeated status does nothing. Any status other than 1 clears
                    // isDataInitiated, so the next onResume reloads. Status 1 on a shown page
                    // marks data as loaded after network runs.
                    if (mNetworkStatus != eventBus.status) {
                        mNetworkStatus = eventBus.status
                        if (it.status != 1) {
                            isDataInitiated = false
                        }
                        network(it.status)
                        if (isShow) {
                            if (it.status == 1) {
                                isDataInitiated = true
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // bindView is lateinit, so reading binding before this line throws.
        bindView = DataBindingUtil.inflate(inflater, getLayoutRes(), null, false)
        mInflater = inflater
        return bindView.root
    }

    override fun onDestroy() {
        isViewInitiated = false
        // Pairs with the register call in onViewCreated.
        EventBusHelper.getInstance().unregister(this)
        if (lifecycleScope.isActive) {
            lifecycleScope.cancel()
        }
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        isShow = false
    }

    override fun onResume() {
        super.onResume()
        isShow = true
        // initData runs on every resume until the flag is set. The flag is set only when
        // NetworkMonitor reports a connection, so resumes while offline call initData again.
        if (!isDataInitiated && isAdded) {
            initData()
            if (NetworkMonitor.isNetworkConnected()) {
                isDataInitiated = true
            }
        }
    }

    protected abstract fun getLayoutRes(): Int

    protected abstract fun initData()

    protected abstract fun network(status: Int)

    protected abstract fun initView()


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isViewInitiated = true
        // These snapshots are the baseline the isSwift checks compare against.
        mToken = UserStore.getToken()
        mTradeId = UserStore.getTradeId()
        EventBusHelper.getInstance().register(this)
        initView()
    }

    fun showProgressDialog() {
        // Shows nothing if the popup is already up or the activity is finishing.
        activity?.takeIf { it != null && !mDialogView.isShowing && !it.isFinishing }?.apply {
            mDialogView.setBackgroundColor(mContext.getColor(R.color.p9))
            mDialogView.showPopupWindow()
        }
    }

    @JvmOverloads
    fun startActivity(c: Class<*>?, bundle: Bundle? = null) {
        val intent = Intent()
        // A null class makes c!! throw NullPointerException.
        intent.setClass(requireActivity(), c!!)
        if (bundle != null) {
            intent.putExtras(bundle)
        }
        startActivity(intent)
    }

    fun startActivityForResult(c: Class<*>?, bundle: Bundle?, i: Int) {
        val intent = Intent()
        intent.setClass(requireActivity(), c!!)
        if (bundle != null) {
            intent.putExtras(bundle)
        }
        startActivityForResult(intent, i)
    }

    fun startActivityForResult(c: Class<*>?, i: Int) {
        startActivityForResult(c, null, i)
    }

    fun dismissProgressDialog() {
        lifecycleScope.launch {
            delay(500)
            withContext(Dispatchers.Main) {
                // The check lets dismiss be called repeatedly or with no popup open; each call
                // waits 500 ms first.
                if (mDialogView.isShowing) {
                    mDialogView.dismiss()
                }
            }
        }
    }

    val argumentBundle: Bundle
        get() = arguments ?: Bundle()
}

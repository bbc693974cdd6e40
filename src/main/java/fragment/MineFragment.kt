/*
 * Drives the profile tab: it shows the current user's avatar, nickname and strategy level, and
 * turns taps on its rows into activity launches, sending signed-out users to LoginActivity for
 * most of them. The user is read from UserStore on the first view setup, or pushed in later
 * through setUser, which also ends a pending pull-to-refresh. Pull-to-refresh and onResume load
 * nothing themselves; they only notify the RefreshListener registered through setListener. Sign-in
 * checks run their requests on the IO dispatcher inside lifecycleScope and act only when the
 * result code is 1. A connectivity badge is redrawn on resume and on network events.
 */
package fragment

import activity.LoginActivity
import activity.LoginCounterActivity
import activity.MineMessageActivity
import activity.MineWarningActivity
import activity.PersonDataActivity
import activity.SettingActivity
import activity.StrategyAccountActivity
import activity.ThemeActivity
import activity.WebViewActivity
import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.lifecycle.lifecycleScope
import app.UserStore
import base.BaseFragment
import bean.UserBean
import com.dratebex.R
import com.dratebex.databinding.DetailPageBinding4
import com.scwang.smart.refresh.layout.api.RefreshLayout
import http.ApiServiceFactory
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import utils.DeviceInfo
import utils.NetworkMonitor
import utils.ToastUtils

/**
 * 我的页面
 */
class MineFragment @JvmOverloads constructor(
    private val layoutRes: Int = R.layout.layout_id_m2
) : BaseFragment<DetailPageBinding4>(), View.OnClickListener, OnRefreshListener {

    /**
     * Last user shown; null stands for signed out or not yet loaded, and updateUserViews renders
     * the signed-out header for it.
     */
    private var user: UserBean? = null
    /**
     * Set by the host; every refresh request, from the pull gesture or from resuming while logged
     * in, goes through it, and nothing happens while it is null.
     */
    private var listener: RefreshListener? = null

    /**
     * Callback the fragment uses to ask its owner for fresh user data.
     */
    interface RefreshListener {
        fun onRefresh()
    }

    override fun getLayoutRes(): Int = layoutRes

    override fun initData() {}

    override fun initView() {
        // 初始化数据
        if (user == null) {
            // A user passed to setUser before the view existed is kept; the stored user is read
            // only when none was given.
            user = UserStore.getUserBean()
        }
        updateUserViews()

        // 设置监听器
        bindView.refreshLayout.setOnRefreshListener(this)
        // The fragment handles all of these clicks itself and dispatches them by view id in
        // onClick.
        bindView.sixthLayout.setOnClickListener(this)
        bindView.secondLayout.setOnClickListener(this)
        bindView.thirdText.setOnClickListener(this)
        bindView.thirdLayout.setOnClickListener(this)
        bindView.eighthLayout.setOnClickListener(this)
        bindView.firstLayout.setOnClickListener(this)
        bindView.seventhLayout.setOnClickListener(this)
        bindView.valueOne.setOnClickListener(this)
        bindView.valueTwo.setOnClickListener(this)
        bindView.firstText.setOnClickListener(this)
        bindView.labelOne.setOnClickListener(this)
        bindView.fourthLayout.setOnClickListener(this)
        // mine_message is looked up by id rather than through the binding, and requireViewById
        // throws if the layout lacks that view.
        ViewCompat.requireViewById<View>(bindView.root, R.id.mine_message).setOnClickListener(this)
    }
    /**
     * The connectivity type is ignored; the badge is redrawn only while isShow is true.
     */
    override fun network(type: Int) {
        if (isShow) onNetworkChanged()
    }

    /**
     * Branches are keyed by the tapped view's id. Most destinations require a login and otherwise
     * open LoginActivity. The help and feedback pages, app settings, theme and settings screens
     * open for anyone.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.Pk -> {
                // 个人数据明细页
                if (isLogin()) {
                    startActivity(PersonDataActivity::class.java)
                } else {
                    startActivity(LoginActivity::class.java)
                }
            }

            R.id.Wh -> {
                if (isLogin()) {
                    checkAccountStatus()
                } else {
                    startActivity(LoginActivity::class.java)
                }
            }

            R.id.a9 -> {
                // 积分中心
                if (isLogin()) {
                    // Web pages open in WebViewActivity with the full address under the "url" key:
                    // the server base URL followed by a hash route of the in-app web pages.
                    val bundle = Bundle()
                    val url = ApiServiceFactory.getBaseUrl() +"/app_page/#/dashboard/integral/integralCenter"
                    bundle.putString("url", url)
                    startActivity(WebViewActivity::class.java, bundle)
                } else {
                    startActivity(LoginActivity::class.java)
                }
            }

            R.id.uh -> {
                // 提示页
                if (isLogin()) {
                    startActivity(MineWarningActivity::class.java)
                } else {
                    startActivity(LoginActivity::class.java)
                }
            }

            R.id.Tp -> {
                // 问题帮助
                val bundle = Bundle()
                bundle.putString("url", ApiServiceFactory.getBaseUrl() +"/app_page/#/dashboard/questionHelp")
                startActivity(WebViewActivity::class.java, bundle)
            }

            R.id.i1 -> {
                // Opens the system settings screen for this app through DeviceInfo.
                DeviceInfo.openAppSettings(requireActivity())
            }

            R.id.Mp -> {
                // 主题设置
                startActivity(ThemeActivity::class.java)
            }

            R.id.Xp -> {
                // 设置
                startActivity(SettingActivity::class.java)
            }

            R.id.Tr -> {
                // 我的市场
                if (isLogin()) {
                    val bundle = Bundle()
                    val url =ApiServiceFactory.getBaseUrl() +"/app_page/#/dashboard/myMarket"
                    bundle.putString("url", url)
                    startActivity(WebViewActivity::class.java, bundle)
                } else {
                    startActivity(LoginActivity::class.java)
                }
            }

            R.id.be -> {
                // 邀请页
                if (isLogin()) {
                    val bundle = Bundle()
                    val url = ApiServiceFactory.getBaseUrl() +"/app_page/#/dashboard/integral/invitationPage"
                    bundle.putString("url", url)
                    startActivity(WebViewActivity::class.java, bundle)
                } else {
                    startActivity(LoginActivity::class.java)
                }
            }

            R.id.mine_message -> {
                // 消息中心
                startActivity(if (isLogin()) MineMessageActivity::class.java else LoginActivity::class.java)
            }

            R.id.Lj -> {
                // 意见反馈
                val bundle = Bundle()
                bundle.putString("url", ApiServiceFactory.getBaseUrl() +"/app_page/#/dashboard/feedback")
                startActivity(WebViewActivity::class.java, bundle)
            }

            R.id.ij -> {
                // 策略账户
                if (isLogin()) {
                    // Second gate: a signed-in user who has not also logged into the trading
                    // account goes to LoginCounterActivity first.
                    if (!UserStore.isLoginTradeAccount()) {
                        startActivity(LoginCounterActivity::class.java)
                    } else {
                        startActivity(StrategyAccountActivity::class.java)
                    }
                } else {
                    startActivity(LoginActivity::class.java)
                }
            }
        }
    }

    /**
     * Runs on every return to the tab. The badge is always redrawn. Pull-to-refresh is enabled
     * only for a signed-in user, and only then are the listener refresh and the sign-in status
     * check triggered.
     */
    override fun onResume() {
        super.onResume()
        onNetworkChanged()
        if (isLogin()) {
            listener?.onRefresh()
            checkLoginStatus()
            bindView.refreshLayout.setEnableRefresh(true)
        } else {
            bindView.refreshLayout.setEnableRefresh(false)
        }
    }

    /**
     * The spinner is not stopped here; setUser stops it later by calling finishRefresh.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        listener?.onRefresh()
    }

    fun getListener(): RefreshListener? = listener

    fun setListener(listener: RefreshListener?) {
        this.listener = listener
    }

    /**
     * Called by the host with new data. finishRefresh(user != null) reports success only when a
     * user arrived, so passing null ends the refresh as failed. Before the view exists, only
     * isDataInitiated is cleared, and initView later renders the kept user.
     */
    fun setUser(user: UserBean?) {
        this.user = user
        if (isViewInitiated) {
            bindView.refreshLayout.finishRefresh(user != null)
            updateUserViews()
        } else {
            isDataInitiated = false
        }
    }

    /**
     * Redraws the badge that shows while the network is down; MainActivity calls it on every
     * connectivity change.
     */
    fun onNetworkChanged() {
        // post defers the visibility change to the view's message queue, so it runs on the main
        // thread after any pending layout work.
        if (isShow) {
            bindView.fifthLayout.post {
                applyVipBadge()
            }
        }
    }

    /**
     * 检查通过时隐藏标识，否则显示
     */
    private fun applyVipBadge() {
        // The value is the current connectivity: when connected, fifthLayout is hidden, and when
        // offline it is shown.
        val hasPermission = NetworkMonitor.isNetworkConnected()
        bindView.fifthLayout.visibility = if (hasPermission) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    private fun checkAccountStatus() {
        // Runs the fetch on IO. On code 1 it starts a separate sign-in status check and shows a
        // toast on the main thread. Any other code is ignored.
        lifecycleScope.launch {
            val result = withContext(Dispatchers.IO, MineSignInFetchResultCoroutine(mContext, this@MineFragment))
            when (result.code) {
                1 -> {
                    checkLoginStatus()
                    withContext(Dispatchers.Main) {
                        ToastUtils.showToast(ToastUtils.getString(mContext, R.string.stringResId2131887319))
                    }
                }
            }
        }
    }

    private fun checkLoginStatus() {
        // Queries the sign-in status on IO and, on code 1, applies the result on the main thread
        // through UpdateSignState. Any other code leaves the views unchanged.
        lifecycleScope.launch {
            val result = withContext(Dispatchers.IO, SignInRequestLambda(mContext, this@MineFragment))
            when (result.code) {
                1 -> {
                    withContext(Dispatchers.Main, UpdateSignState(result, this@MineFragment))
                }
            }
        }
    }

    private fun updateUserViews() {
        // The mutable field is copied into a local so the null check smart-casts.
        val u = user
        if (u != null) {
            ToastUtils.loadAvatar(bindView.iconView, u.avatar)
            bindView.boldTitle.text = u.nickname
            // strategyLevel picks the badge. At 0 the row is shown without a divider and with the
            // "none" text. At 1 and 2 the divider is shown with different backgrounds and the
            // level text, so level 2, for example, uses drawableSlotFd. Any other value hides the
            // row.
            when (u.strategyLevel) {
                0 -> {
                    bindView.fourthLayout.visibility = View.VISIBLE
                    bindView.divider.visibility = View.GONE
                    bindView.dinText.text = ToastUtils.getString(mContext, R.string.strategyLevelNoneText)
                }

                1 -> {
                    bindView.fourthLayout.visibility = View.VISIBLE
                    bindView.divider.setBackgroundResource(R.drawable.drawableSlotDd)
                    bindView.divider.visibility = View.VISIBLE
                    bindView.dinText.text = ToastUtils.getString(mContext, R.string.strategyLevelText)
                }

                2 -> {
                    bindView.fourthLayout.visibility = View.VISIBLE
                    bindView.divider.setBackgroundResource(R.drawable.drawableSlotFd)
                    bindView.divider.visibility = View.VISIBLE
                    bindView.dinText.text = ToastUtils.getString(mContext, R.string.strategyLevelText)
                }

                else -> {
                    bindView.fourthLayout.visibility = View.GONE
                }
            }
        } else {
            // Signed-out header: default avatar, placeholder name and restyled thirdText, with the
            // strategy row and divider hidden.
            ToastUtils.setPlaceholder(bindView.iconView, R.mipmap.defaultAvatar)
            bindView.boldTitle.text = ToastUtils.getString(mContext, R.string.stringResId2131887322)
            bindView.thirdText.setTextColor(ToastUtils.getColor(mContext, R.color.loggedOutTextColor))
            bindView.thirdText.text = ToastUtils.getString(mContext, R.string.stringResId2131887318)
            bindView.thirdText.background = ToastUtils.getDrawable(mContext, R.drawable.drawableSlotB1)
            bindView.fourthLayout.visibility = View.GONE
            bindView.divider.visibility = View.GONE
            bindView.dinText.text = ToastUtils.getString(mContext, R.string.strategyLevelNoneText)
        }
    }
}
